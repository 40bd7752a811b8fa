/*
 * Inverts the profile's is_available flag, so an available vendor maps to false and an unavailable
 * one to true.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object VendorIsUnavailableMapper : Function<BusinessProfile, Boolean> {

    override fun apply(input: BusinessProfile): Boolean {
        return !input.is_available
    }
}
