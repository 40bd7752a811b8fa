/*
 * Returns the profile's reviews_total value unchanged, or null when no profile is supplied,
 * instead of throwing on a null input.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ProfileRatingMapper : Function<BusinessProfile?, Int?> {

    override fun apply(input: BusinessProfile?): Int? {
        return input?.reviews_total
    }
}
