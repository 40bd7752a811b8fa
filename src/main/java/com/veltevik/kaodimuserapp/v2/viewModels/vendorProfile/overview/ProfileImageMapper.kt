/*
 * Returns the thumbnail URL of the business profile's avatar; the profile itself must be non-null,
 * though the thumb may be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object ProfileImageMapper : Function<BusinessProfile, String?> {

    override fun apply(input: BusinessProfile): String? {
        return input.avatar.thumb
    }
}
