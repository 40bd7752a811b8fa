/*
 * Wraps Google Play location services and the Places SDK behind LocationService. setupClient
 * builds the Places client, the fused-location client and a first autocomplete session token; it
 * must run before any other method, since those fields are lateinit and would otherwise throw on
 * access. Autocomplete queries and place-detail fetches share one session token, which is replaced
 * only when a fetch finishes, so a run of predictions followed by one fetch forms a single
 * session. Device location is reported after a settings check and one update, and is read from the
 * last known location.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.LocationModel
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import java.util.concurrent.TimeUnit

class GMSLocationService(private val context: Context) : LocationService {
    private lateinit var placesClient: PlacesClient
    private lateinit var autoCompleteSessionToken: AutocompleteSessionToken
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * LAT_LNG must stay in this list, because the success handler below asserts latLng is
     * non-null.
     */
    private val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME,  Place.Field.LAT_LNG)

    override fun setupClient() {
        placesClient = Places.createClient(context)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        generateAutoCompleteToken()
    }

    override fun requestLocationUpdate(
        activity: Activity,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onResolutionRequiredListener: (IntentSender) -> Unit
    ) {
        val locationRequest = createLocationRequest()
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Asks Play services to always show the settings dialog when a resolution is needed.
        builder.setAlwaysShow(true)

        val task = LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())

        // Task listeners added without an executor run on the main thread, so Looper.myLooper()
        // here gives the main looper and location callbacks arrive there.
        task.addOnSuccessListener {
            // All location settings are satisfied.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                createLocationCallback(onSuccessListener),
                Looper.myLooper()
            )
        }

        // For RESOLUTION_REQUIRED the intent sender goes to the caller to launch.
        // onFailureListener then runs for every failure, resolvable ones included, so a caller may
        // get both calls for one request.
        task.addOnFailureListener { exception ->
            if ((exception as ApiException).statusCode == CommonStatusCodes.RESOLUTION_REQUIRED)
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
                try {
                    // Hand the resolution's intent sender to the caller.
                    onResolutionRequiredListener(
                        (exception as ResolvableApiException).resolution.intentSender
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.d("Result", "PendingIntent unable to execute request.")
                }
            onFailureListener(exception)

        }
    }

    override fun getPlacesDetails(
        model: LocationModel,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        // Reusing the session token links this fetch to the autocomplete queries that produced
        // model.id.
        val placeRequest = FetchPlaceRequest.builder(model.id, fields)
            .setSessionToken(autoCompleteSessionToken).build()

        placesClient.fetchPlace(placeRequest).apply {
            addOnSuccessListener {

                val location = SavedLocation()

                // The non-null assertion relies on LAT_LNG being requested in fields.
                location.lat = it.place.latLng!!.latitude
                location.lng = it.place.latLng!!.longitude
                location.full_address = it.place.address
                location.building_name = it.place.name
                // The place name fills both building_name and location_name.
                location.location_name = it.place.name

                onSuccessListener(location)
            }
            addOnFailureListener {
                onFailureListener(it)
            }
            // The complete listener runs after success or failure, so a new token is made either
            // way and the next query starts a new session.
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
        val placesRequest = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountry(CountryUtils.getCountryCodeFromCountryName(SessionConfig.countryName))
            .setSessionToken(autoCompleteSessionToken).build()

        placesClient.findAutocompletePredictions(placesRequest).apply {
            addOnSuccessListener { locationResponse ->
                val locationModelList =
                    locationResponse.autocompletePredictions?.map { LocationModel.create(it) }
                        ?: listOf()
                onSuccessListener(locationModelList)
            }
            addOnFailureListener {
                onFailureListener(it)
            }

            addOnCompleteListener {
                onCompleteListener()
            }
        }
    }

    // Invoke generateAutoCompleteToken() after each AutoComplete session
    private fun generateAutoCompleteToken() {
        // Replaces the token shared by findAutoCompletePredictions and getPlacesDetails.
        autoCompleteSessionToken = AutocompleteSessionToken.newInstance()
    }

    /**
     * The lint permission check is silenced, so callers must hold location permission before this
     * runs.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(onSuccessListener: (SavedLocation) -> Unit) {
        // When lastLocation yields null the listener is never invoked, and the caller gets no
        // result for that request.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                val savedLocation = SavedLocation(
                    lat = location.latitude,
                    lng = location.longitude
                )


                onSuccessListener(savedLocation)
            }
        }
    }

    private fun createLocationRequest(): LocationRequest {
        // Asks for high accuracy, every 10 000 ms, and never faster than every 2 000 ms. Updates
        // are removed after the first callback, so in practice this yields one fix.
        return LocationRequest().apply {
            // Sets the desired interval for active location updates.
            interval = TimeUnit.SECONDS.toMillis(10)

            // Sets the fastest rate for active location updates.
            fastestInterval = TimeUnit.SECONDS.toMillis(2)

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun createLocationCallback(onLocationResult: (SavedLocation) -> Unit): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                Log.d("Result", "LocationResult")
                // The locationResult payload is not read; the reported coordinates come from
                // lastLocation instead.
                getCurrentLocation(onLocationResult)
                // Unregistering this callback after its first result makes each
                // requestLocationUpdate a one-shot request.
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }
}
