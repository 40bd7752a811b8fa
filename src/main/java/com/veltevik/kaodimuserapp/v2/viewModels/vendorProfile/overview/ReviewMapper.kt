/*
 * Returns the profile's own reviews list directly, so callers receive the same ArrayList instance
 * or null when the profile has no reviews.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.model.Review

internal object ReviewMapper : Function<BusinessProfile, ArrayList<Review>?> {

    override fun apply(input: BusinessProfile): ArrayList<Review>? {
        return input.reviews
    }
}
