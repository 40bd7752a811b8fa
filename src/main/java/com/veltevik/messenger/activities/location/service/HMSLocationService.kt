/*
 * Implements the same place search on Huawei Site Kit. setupClient builds the SearchService from
 * the API key held by the session. Each lookup builds a request plus an anonymous
 * SearchResultListener, and that listener maps the result to a SavedLocation or a list of
 * LocationModel. No session token is kept between calls. In every callback, onCompleteListener
 * fires before the success or failure listener. Search errors reach the caller as a plain
 * Exception carrying the status code and message.
 */
package com.veltevik.messenger.activities.location.service

import android.content.Context
import android.util.Log
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.SearchServiceFactory
import com.huawei.hms.site.api.model.DetailSearchRequest
import com.huawei.hms.site.api.model.DetailSearchResponse
import com.huawei.hms.site.api.model.QuerySuggestionRequest
import com.huawei.hms.site.api.model.QuerySuggestionResponse
import com.huawei.hms.site.api.model.SearchStatus
import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.LocationModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class HMSLocationService(private val context: Context): LocationService {

    private lateinit var searchService: SearchService
    private val TAG = javaClass.simpleName

    override fun setupClient() {
        try {
            // A missing key is encoded as an empty string. The key is URL-encoded with UTF-8
            // before it is passed to the factory.
            val encodedApiKey = URLEncoder.encode(MessengerSessionManager.getInstance()?.huaweiApiKey ?: "", "utf-8")
            searchService = SearchServiceFactory.create(context, encodedApiKey)
        } catch (e: UnsupportedEncodingException) {
            // An encoding failure is only logged here; nothing is rethrown to the caller.
            Log.e(TAG, "encode apikey error")
        }
    }

    override fun getPlacesDetails(
        model: LocationModel,
        onSuccessListener: (SavedLocation) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        // create listener
        val resultListener = object : SearchResultListener<DetailSearchResponse> {
            override fun onSearchResult(response: DetailSearchResponse) {
                response.let {
                    // Copies the site's coordinates, formatted address and name into a new
                    // SavedLocation.
                    val locationData = SavedLocation().apply {
                        val site = it.site
                        lat = site.location.lat
                        lng = site.location.lng
                        full_address = site.formatAddress
                        location_name = site.name
                    }
                    // Completion is signalled before the result is delivered, which is the reverse
                    // of the order in the Google implementation.
                    onCompleteListener()
                    onSuccessListener(locationData)
                }
            }

            override fun onSearchError(searchStatus: SearchStatus) {
                searchStatus.let {
                    Log.e(TAG, "onSearchError is: " + it.errorCode)
                    onCompleteListener()
                    // The message is the error code, a colon, two spaces and then the error
                    // message, for example code 5 with message "x" gives "5:  x".
                    onFailureListener(Exception("${it.errorCode}:  ${it.errorMessage}"))
                }
            }

        }


        // request
        val request = DetailSearchRequest().apply {
            // The model id is used as the Site Kit site id.
            siteId = model.id
        }

        searchService.detailSearch(request, resultListener)
    }

    override fun findAutoCompletePredictions(
        query: String,
        onSuccessListener: (List<LocationModel>) -> Unit,
        onFailureListener: (Exception) -> Unit,
        onCompleteListener: () -> Unit
    ) {
        val resultListener = object : SearchResultListener<QuerySuggestionResponse> {
            override fun onSearchResult(response: QuerySuggestionResponse) {
                response.let {
                    // A null site list becomes an empty list, so success always receives a list.
                    val model = it.sites?.map { site ->
                        LocationModel.create(site)
                    } ?: emptyList()
                    onCompleteListener()
                    onSuccessListener(model)
                }
            }

            override fun onSearchError(searchStatus: SearchStatus) {
                searchStatus.let {
                    Log.e(TAG, "onSearchError is: " + it.errorCode)
                    onCompleteListener()
                    onFailureListener(Exception("${it.errorCode}:  ${it.errorMessage}"))
                }
            }
        }

        // request
        val request = QuerySuggestionRequest().apply {
            setQuery(query)
            // Uses the same country mapping as the Google service.
            countryCode = getCountry()
        }

        searchService.querySuggestion(request, resultListener)
    }

    /**
     * INDONESIA gives ID, SINGAPORE SG and PHILIPPINES PH; any other non-null country gives MY,
     * and no country gives an empty string.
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
