/*
 * Fulfils the saved-location contract by calling the API service exposed by the HttpClient and
 * wrapping each returned request in its own NetworkCall, whose makeCall produces the LiveData
 * handed back. Each method builds its request first, so the API method runs before makeCall
 * receives it. The six NetworkCall fields are the only state, and cancel() acts on two of them.
 */
package com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.BooleanResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetSavedLocationsResponse
import com.veltevik.kaodimuserapp.v2.data.model.LatLong
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class SaveLocationRepositoryImpl(var httpClient: HttpClient) : SaveLocationRepository {

    /**
     * One NetworkCall per endpoint, created with the repository, so repeated calls to the same
     * method go through the same instance.
     */
    private val validateServiceAreaCall: NetworkCall<BooleanResponse> = NetworkCall()
    private val postSaveLocationCall: NetworkCall<SavedLocation> = NetworkCall()
    private val getSavedLocationCall: NetworkCall<SavedLocation> = NetworkCall()
    private val getSavedLocationsCall: NetworkCall<GetSavedLocationsResponse> = NetworkCall()
    private val updateSavedLocationCall: NetworkCall<SavedLocation> = NetworkCall()
    private val deleteSavedLocationCall: NetworkCall<BooleanResponse> = NetworkCall()

    /**
     * A getter rather than a stored value: it reads httpClient on every access, so assigning a new
     * httpClient affects the next request.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    override fun validateServiceArea(lat: Double, lng: Double): LiveData<Resource<BooleanResponse>> {
        // The service-area endpoint takes a single LatLong body, so the two coordinates are packed
        // into one before the request is built.
        val latLong = LatLong(
                lat = lat,
                lng = lng
        )
       return validateServiceAreaCall.makeCall(apiService.postServiceAreaValidation(latLong))
    }

    override fun postSaveLocation(savedLocation: SavedLocation): LiveData<Resource<SavedLocation>> {
        return postSaveLocationCall.makeCall(apiService.postSavedLocation(savedLocation))
    }

    override fun getSavedLocation(id: Int): LiveData<Resource<SavedLocation>> {
        return getSavedLocationCall.makeCall(apiService.getSavedLocation(id))
    }

    override fun getSavedLocations(): LiveData<Resource<GetSavedLocationsResponse>> {
        return getSavedLocationsCall.makeCall(apiService.getSavedLocations())
    }

    override fun updateSavedLocation(id: Int, savedLocation: SavedLocation): LiveData<Resource<SavedLocation>> {
        return updateSavedLocationCall.makeCall(apiService.updateSavedLocation(id,savedLocation))
    }

    override fun deleteSavedLocation(id: Int): LiveData<Resource<BooleanResponse>> {
       return deleteSavedLocationCall.makeCall(apiService.deleteSavedLocation(id))
    }

    /**
     * Cancels only the service-area validation and create requests, through their NetworkCall
     * instances.
     */
    override fun cancel() {
        validateServiceAreaCall.cancel()
        postSaveLocationCall.cancel()
    }
}
