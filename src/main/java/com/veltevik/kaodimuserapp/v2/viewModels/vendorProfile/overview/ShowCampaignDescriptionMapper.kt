/*
 * Decides whether the campaign description should show: true only when a description exists and
 * contains non-whitespace text, so null, empty or blank descriptions give false.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ShowCampaignDescriptionMapper : Function<BusinessProfile, Boolean> {

    override fun apply(input: BusinessProfile): Boolean {
        return input.campaign_badges?.description.isNullOrBlank().not()
    }
}
