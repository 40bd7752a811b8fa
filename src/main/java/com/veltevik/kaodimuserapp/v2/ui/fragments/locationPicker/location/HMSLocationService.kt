/*
 * Implements LocationService on Huawei Mobile Services, combining a fused location provider for
 * the device position with Site Kit for place search. setupClient creates both clients and must
 * run before any other method, because both properties are lateinit. requestLocationUpdate first
 * checks the device location settings. It then registers a high-accuracy callback that, on its
 * first result, reports the last known location and unregisters itself. The two search methods
 * build a request, pass it to searchService and map the response into LocationModel or
 * SavedLocation values, calling onCompleteListener before the success or failure listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.util.Log
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.SearchServiceFactory
import com.huawei.hms.site.api.model.DetailSearchRequest
import com.huawei.hms.site.api.model.DetailSearchResponse
import com.huawei.hms.site.api.model.QuerySuggestionRequest
import com.huawei.hms.site.api.model.QuerySuggestionResponse
import com.huawei.hms.site.api.model.SearchStatus
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.LocationModel
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class HMSLocationService(private val context: Context) : LocationService {

    private val TAG = this.javaClass.simpleName
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var searchService: SearchService

    /**
     * Creates the search service with the URL-encoded site key from resources, then the fused
     * location client. If encoding throws, neither property is assigned, so any later call fails
     * with UninitializedPropertyAccessException.
     */
    override fun setupClient() {
        try
        {
            searchService = SearchServiceFactory.create(
                context,
                URLEncoder.encode(context.getString(R.string.huawei_site_key), "utf-8")
            )

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        }
        catch (e: UnsupportedEncodingException)
        {
            Log.e(TAG, "encode apikey error")
        }
    }

    /**
     * Checks the location settings against the same request that is later subscribed. On success,
     * one position reaches onSuccessListener. On failure, the caller always gets the exception,
     * and for a resolvable error it also gets an intent sender for the settings dialog.
     */
    override fun requestLocationUpdate(
        activity: Activity,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (e: Exception) -> Unit,
        onResolutionRequiredListener: (result: IntentSender) -> Unit
    ) {
        val mLocationRequest = createLocationRequest()
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        builder.alwaysShow = true

        // The settings client is bound to the given activity, while the fused client was created
        // from the service's context in setupClient.
        val task: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
        // Looper.myLooper() is read only when this listener runs, so location callbacks are
        // delivered on the looper of the thread running it.
        task.addOnSuccessListener { locationSettingsResponse ->
            fusedLocationProviderClient.requestLocationUpdates(
                mLocationRequest,
                createLocationCallback(onSuccessListener),
                Looper.myLooper()
            )
        }
        // The when has no else branch, so other status codes skip straight to onFailureListener.
        // After a resolvable error, the caller receives both the resolution callback and the
        // failure callback.
        task.addOnFailureListener { e ->
            val apiException = e as ApiException
            when (apiException.statusCode) {
                // resolution required: let the caller show the settings dialog
                6 -> try {
                    val resolvable = apiException as ResolvableApiException
                    onResolutionRequiredListener.invoke(resolvable.resolution.intentSender)
                } catch (sie: IntentSender.SendIntentException) {
                    Log.d("Result", "PendingIntent unable to execute request.")
                }
            }
            onFailureListener(e)
        }
    }

    /**
     * Looks up one site by model.id and copies its coordinates, formatted address and name into a
     * new SavedLocation.
     */
    override fun getPlacesDetails(
        model: LocationModel,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        val request = DetailSearchRequest()
        request.siteId = model.id

        searchService.detailSearch(
            request,
            object : SearchResultListener<DetailSearchResponse> {

                override fun onSearchResult(response: DetailSearchResponse) {

                    val site = response.site
                    val savedLocation = SavedLocation().apply {
                        lat = site.location.lat
                        lng = site.location.lng
                        full_address = site.formatAddress
                        location_name = site.name
                    }

                    // onCompleteListener runs before the result listener on both paths, so callers
                    // can clear loading state before handling the outcome.
                    onCompleteListener()
                    onSuccessListener(savedLocation)
                }

                override fun onSearchError(searchStatus: SearchStatus) {
                    Log.e(TAG, "onSearchError is: ${searchStatus.errorCode}")
                    // The message joins code and text with a colon and two spaces, for example
                    // "code:  message".
                    val exception = Exception("${searchStatus.errorCode}:  ${searchStatus.errorMessage}")
                    onCompleteListener()

                    onFailureListener(exception)
                }
            }
        )
    }

    /**
     * Suggestions are limited to the country code derived from the session's country name, so they
     * follow the stored session country rather than the device's position.
     */
    override fun findAutoCompletePredictions(
        query: String,
        onSuccessListener: (List<LocationModel>) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        val request = QuerySuggestionRequest()
        request.query = query
        request.countryCode = CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName())

        searchService.querySuggestion(
            request,
            object : SearchResultListener<QuerySuggestionResponse>{

                override fun onSearchResult(response: QuerySuggestionResponse) {
                   // A null site list becomes an empty list and is still reported as a success,
                   // never as a failure.
                   val placesList = response.sites?.map { site ->
                       LocationModel.create(site)
                    } ?: listOf()
                    onCompleteListener()
                    onSuccessListener(placesList)
                }

                override fun onSearchError(searchStatus: SearchStatus) {
                    Log.e(TAG, "onSearchError is: ${searchStatus.errorCode}")
                    val exception = Exception("${searchStatus.errorCode}:  ${searchStatus.errorMessage}")
                    onCompleteListener()
                    onFailureListener(exception)
                }
            }
        )
    }

    /**
     * Reads the cached last location. If it is null, neither success nor failure is reported, and
     * the caller hears nothing.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(onSuccessListener: (SavedLocation) -> Unit) {
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                location?.let {
                    val savedLocation = SavedLocation(lat = it.latitude, lng = it.longitude)
                    onSuccessListener(savedLocation)
                }
            }
    }

    private fun createLocationRequest(): LocationRequest {
        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Both intervals are in milliseconds: 10 s preferred and 2 s fastest.
        mLocationRequest.interval = 10 * 1000
        mLocationRequest.fastestInterval = 2 * 1000
        return mLocationRequest
    }

    /**
     * The callback ignores the positions inside locationResult and reports lastLocation through
     * getCurrentLocation instead. Because it then unregisters itself, each requestLocationUpdate
     * call leads to at most one success call.
     */
    private fun createLocationCallback(onLocationResult: (SavedLocation) -> Unit): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                Log.d("Result", "LocationResult")
                getCurrentLocation(onLocationResult)
                fusedLocationProviderClient.removeLocationUpdates(this) // only need to do 1 time
            }
        }
    }
}
