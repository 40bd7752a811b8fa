/*
 * Exposes the profile's is_champion flag as a nullable Boolean, giving null instead of false when
 * the whole profile is null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile

internal object IsChampionsMapper : Function<BusinessProfile?, Boolean?> {

    override fun apply(input: BusinessProfile?): Boolean? {
        return input?.is_champion
    }
}
