/*
 * Compact vendor card built from a notified match, keeping the match id, business name, average
 * rating and avatar thumb.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.v2.data.dataModels.RemindableNotifiedMatches

class TopVendorProfileModel(
    val serviceMatchId: Int,
    val name: String,
    val ratingAverage: Float,
    val image: String?
) {
    companion object {
        fun create(remindable: RemindableNotifiedMatches) =
            TopVendorProfileModel(
                remindable.id,
                remindable.business_profile.name,
                remindable.business_profile.rating_average,
                remindable.business_profile.avatar.thumb
            )
    }
    val ratingAverageInString : String get() {
        // One decimal place in the default locale, e.g. 4.56 becomes "4.6".
        return "%.1f".format(ratingAverage)
    }
}
