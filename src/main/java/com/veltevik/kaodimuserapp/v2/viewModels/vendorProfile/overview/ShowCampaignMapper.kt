/*
 * Reports whether a campaign is present at all, true exactly when campaign_badges is non-null,
 * whatever its title, description or badges hold.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ShowCampaignMapper : Function<BusinessProfile, Boolean> {

    override fun apply(input: BusinessProfile): Boolean {
        return input.campaign_badges != null
    }
}
