/*
 * Converts the profile's similar business profiles into SimilarVendorProfileModel items for
 * display.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.model.SimilarVendorProfileModel

internal object SimilarTopVendorsMapper : Function<BusinessProfile, List<SimilarVendorProfileModel>> {
    override fun apply(profile: BusinessProfile): List<SimilarVendorProfileModel> {
        // Each entry goes through SimilarVendorProfileModel.create in its original order; an empty
        // source list yields an empty result list.
        return profile.similar_business_profiles.map { SimilarVendorProfileModel.create(it) }
    }
}
