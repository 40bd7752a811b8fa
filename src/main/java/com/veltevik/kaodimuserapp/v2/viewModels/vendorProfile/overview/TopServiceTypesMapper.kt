/*
 * Turns the profile's top service types into a list of their names, keeping order and any null
 * names.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object TopServiceTypesMapper : Function<BusinessProfile, List<String?>> {

    override fun apply(input: BusinessProfile): List<String?> {
        return input.top_service_types.map { it.name }
    }
}
