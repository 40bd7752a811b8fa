/*
 * Uses the same subtraction as MoreServiceTypeCountMapper and gives true only when it is positive,
 * e.g. count 5 with 3 top types.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ShowMoreServiceTypeCountMapper : Function<BusinessProfile, Boolean> {

    override fun apply(input: BusinessProfile): Boolean {
        return (input.service_types_count - input.top_service_types.size) > 0
    }
}
