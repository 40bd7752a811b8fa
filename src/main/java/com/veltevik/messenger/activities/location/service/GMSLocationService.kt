/*
 * Searches places through the Google Places SDK and turns the results into app models. setupClient
 * must run first, because it creates the client and the first session token, and both are
 * lateinit. findAutoCompletePredictions sends the typed query, limited to the session's country,
 * and maps each prediction to a LocationModel. getPlacesDetails then fetches the name, address and
 * coordinates for one chosen id, using the same token. When that fetch ends, it swaps in a fresh
 * token.
 */
package com.veltevik.messenger.activities.location.service

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.LocationModel

class GMSLocationService(private val context: Context) : LocationService {

    /**
     * Only these three fields are requested, and they are exactly the ones read into SavedLocation
     * below.
     */
    private val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
    private lateinit var placesClient: PlacesClient
    /**
     * Shared by prediction and detail requests so they count as one session; replaced after every
     * detail fetch.
     */
    private lateinit var autoCompleteSessionToken: AutocompleteSessionToken

    /**
     * Call before any lookup; both lookups read the fields set here.
     */
    override fun setupClient(){
        placesClient = Places.createClient(context)
        generateAutoCompleteToken()
    }

    override fun getPlacesDetails(
        model: LocationModel,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        // The current token ties this fetch to the predictions requested with it.
        val request = FetchPlaceRequest.builder(model.id, fields).setSessionToken(autoCompleteSessionToken).build()
        placesClient.fetchPlace(request).apply {
            addOnSuccessListener { response ->
                val locationData = SavedLocation().apply {
                    lat = response.place.latLng!!.latitude
                    lng = response.place.latLng!!.longitude
                    full_address = response.place.address
                    location_name = response.place.name
                }
                onSuccessListener(locationData)
            }
            addOnFailureListener { exception ->
                onFailureListener(exception)
            }
            // Runs after success and after failure, so the token is renewed either way and the
            // next search starts a new session.
            addOnCompleteListener {
                generateAutoCompleteToken()
                onCompleteListener()
            }
        }
    }

    override fun findAutoCompletePredictions(
        query: String,
        onSuccessListener: (List<LocationModel>) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        val request = FindAutocompletePredictionsRequest.builder().apply {
            setQuery(query)
            // The qualified reference calls the service's private helper from inside the builder's
            // apply block.
            setCountry(this@GMSLocationService.getCountry())
        }.apply {
            setSessionToken(autoCompleteSessionToken)
        }.build()
        placesClient.findAutocompletePredictions(request).apply {
            addOnSuccessListener { response ->
                val locationModel = response.autocompletePredictions?.map { model ->
                   LocationModel.create(model)
                } ?: emptyList()
                onSuccessListener(locationModel)
            }
            addOnFailureListener { exception ->
                onFailureListener(exception)
            }
            addOnCompleteListener {
                onCompleteListener()
            }
        }
    }

    private fun generateAutoCompleteToken(){
        autoCompleteSessionToken = AutocompleteSessionToken.newInstance()
    }

    /**
     * Maps the session country to a region code: INDONESIA gives ID, SINGAPORE SG, PHILIPPINES PH,
     * and any other non-null value MY. When no country is set it returns an empty string.
     */
    private fun getCountry(): String {
        return if (MessengerSessionManager.getInstance()?.country != null) {
            when (MessengerSessionManager.getInstance()?.country) {
                Constants.INDONESIA -> "ID"
                Constants.SINGAPORE -> "SG"
                Constants.PHILIPPINES -> "PH"
                else -> "MY"
            }
        } else ""
    }
}
