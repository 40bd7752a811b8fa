/*
 * Common contract for either map provider: call setupClient first, then search predictions and
 * fetch details, with each result reported through success, failure and completion callbacks.
 */
package com.veltevik.messenger.activities.location.service

import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.v2.models.LocationModel

interface LocationService {
    fun setupClient()
    fun getPlacesDetails(model: LocationModel, onSuccessListener: (SavedLocation) -> Unit, onFailureListener: (Exception) -> Unit, onCompleteListener: () -> Unit)
    fun findAutoCompletePredictions(query: String, onSuccessListener: (List<LocationModel>) -> Unit, onFailureListener: (Exception) -> Unit, onCompleteListener: () -> Unit)
}
