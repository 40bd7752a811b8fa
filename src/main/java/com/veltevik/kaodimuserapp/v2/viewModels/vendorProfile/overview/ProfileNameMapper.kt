/*
 * Returns the business profile's name, passing through null both for a null profile and a null
 * name.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ProfileNameMapper : Function<BusinessProfile?, String?> {

    override fun apply(input: BusinessProfile?): String? {
        return input?.name
    }
}
