/*
 * Gives place suggestions from two map SDKs, Google Places predictions and Huawei Site results,
 * one shape through two create factories.
 */
package com.veltevik.kaodimuserapp.v2.data.model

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

        fun create(model: AutocompletePrediction): LocationModel {

            // Predictions carry no coordinates, so lat and lng keep their 0.0 defaults. Passing
            // null applies no highlight style to the text.
            return LocationModel(model.placeId, model.getPrimaryText(null), model.getSecondaryText(null))
        }

        fun create(model: Site): LocationModel {

            // Site results carry a location, so the coordinates are filled here. Plain name
            // strings are wrapped as unstyled spans.
            return LocationModel(model.siteId, SpannableString(model.name), SpannableString(model.formatAddress), model.location.lat, model.location.lng)
        }
    }
}
