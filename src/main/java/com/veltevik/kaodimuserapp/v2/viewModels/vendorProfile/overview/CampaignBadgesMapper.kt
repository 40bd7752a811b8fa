/*
 * Extracts the campaign badge list from a business profile, substituting an empty list when
 * campaign_badges or its badges are null, so the result is never null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object CampaignBadgesMapper : Function<BusinessProfile, List<Badge>> {

    override fun apply(input: BusinessProfile): List<Badge> {
        return input.campaign_badges?.badges ?: listOf()
    }
}
