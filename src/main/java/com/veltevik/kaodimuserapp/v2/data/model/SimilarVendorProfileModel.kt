/*
 * Compact view of a business profile for a list of similar vendors.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfile

class SimilarVendorProfileModel(
    val id: Int,
    val name: String,
    val slug: String,
    val image: String?
) {
    companion object {
        /**
         * Copies id, name and slug, and uses the avatar's thumb as the image.
         */
        fun create(model: BusinessProfile) =
            SimilarVendorProfileModel(
                model.id,
                model.name,
                model.slug,
                model.avatar.thumb
            )
    }
}
