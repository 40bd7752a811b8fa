/*
 * Returns the profile's reviews_count value unchanged, or null when the profile is null, matching
 * the nullable style of ProfileRatingMapper.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ProfileReviewNumberMapper : Function<BusinessProfile?, Int?> {

    override fun apply(input: BusinessProfile?): Int? {
        return input?.reviews_count
    }
}
