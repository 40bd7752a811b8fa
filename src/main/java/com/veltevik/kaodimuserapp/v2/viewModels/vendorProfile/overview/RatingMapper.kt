/*
 * Passes through the profile's ratings object as is; unlike the name and review mappers, it
 * requires a non-null profile but allows null ratings.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.model.Rating

internal object RatingMapper : Function<BusinessProfile, Rating?>{

    override fun apply(input: BusinessProfile): Rating? {
      return input.ratings
    }
}
