/*
 * Holds a place's id, name, address and coordinates, built by one of two create overloads from
 * different place sources.
 */
package com.veltevik.messenger.v2.models

import android.text.SpannableString
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.huawei.hms.site.api.model.Site

class LocationModel(
    val id: String,
    val name: SpannableString,
    val address: SpannableString,
    var lat: Double? = 0.0,
    var lng: Double? = 0.0
) {
    companion object {

        /**
         * Primary and secondary text become name and address; no coordinates are passed, so lat
         * and lng stay at their 0.0 defaults.
         */
        fun create(model: AutocompletePrediction) : LocationModel{
            return LocationModel(
                model.placeId,
                model.getPrimaryText(null),
                model.getSecondaryText(null))
        }
        /**
         * Name and formatted address are wrapped in SpannableString, and lat and lng are copied
         * from the site's location.
         */
        fun create(model: Site) : LocationModel{
            return LocationModel(
                model.siteId,
                SpannableString(model.name),
                SpannableString(model.formatAddress),
                model.location.lat,
                model.location.lng
            )
        }
    }
}
