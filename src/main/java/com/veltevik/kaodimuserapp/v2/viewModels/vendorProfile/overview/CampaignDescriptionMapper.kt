/*
 * Pulls the campaign description from a business profile, returning an empty string instead of
 * null whenever the badges object or description is absent.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object CampaignDescriptionMapper : Function<BusinessProfile, String?> {

    override fun apply(input: BusinessProfile): String {
        return input.campaign_badges?.description ?: ""
    }
}
