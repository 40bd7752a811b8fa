/*
 * Counts service types beyond the top ones: service_types_count 7 with 3 top types gives 4; a
 * longer top list gives a negative number.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object MoreServiceTypeCountMapper : Function<BusinessProfile, Int> {

    override fun apply(input: BusinessProfile): Int {
        return input.service_types_count - input.top_service_types.size
    }
}
