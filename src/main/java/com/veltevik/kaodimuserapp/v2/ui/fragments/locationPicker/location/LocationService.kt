/*
 * Callback-based contract for the location picker: setting up clients, getting one device position
 * with a settings-resolution path, and searching places by query and by id. All results arrive
 * through listener lambdas, not return values, and setupClient is expected to run first.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location

import android.app.Activity
import android.content.IntentSender
import com.veltevik.kaodimuserapp.v2.data.model.LocationModel
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

interface LocationService {
    fun setupClient()
    fun requestLocationUpdate(
        activity: Activity,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (e: Exception) -> Unit,
        onResolutionRequiredListener: (result: IntentSender) -> Unit)

    fun getPlacesDetails(
        model: LocationModel,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (exception: Exception) -> Unit,
        onCompleteListener: () -> Unit
    )

    fun findAutoCompletePredictions(
        query: String,
        onSuccessListener:  (List<LocationModel>) -> Unit,
        onFailureListener: (e: Exception) -> Unit,
        onCompleteListener: () -> Unit
    )
}
