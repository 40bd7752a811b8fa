/*
 * Implements the location lookups by handing each AdaAPIService request to its own NetworkCall and
 * returning the LiveData that makeCall gives back. None of the three methods maps or inspects the
 * result, so callers receive the Resource as makeCall emits it. Each NetworkCall field is created
 * once and reused for every request of its kind.
 */
package com.veltevik.kaodimuserapp.v2.repositories.LocationRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.ServiceAreaSearchResult
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceRequestBody
import com.veltevik.kaodimuserapp.v2.data.model.DistanceResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class LocationRepositoryImpl(var httpClient: HttpClient): LocationRepository {

    /**
     * This is read again on every access, so assigning a new httpClient makes later calls use that
     * client's service.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    private val distanceCalculationCall: NetworkCall<DistanceResponse> = NetworkCall()
    private val getServiceAreasByNameCall: NetworkCall<ServiceAreaSearchResult> = NetworkCall()
    private val getPreferredLocationCall: NetworkCall<SavedLocation> = NetworkCall()

    override fun getLocationDistance(distanceRequestBody: DistanceRequestBody): LiveData<Resource<DistanceResponse>> {
        return distanceCalculationCall.makeCall(apiService.getDistance(distanceRequestBody))
    }

    override fun getServiceAreasByName(name: String): LiveData<Resource<ServiceAreaSearchResult>> {
        return getServiceAreasByNameCall.makeCall(apiService.getServiceAreasByName(name))
    }

    override fun getPrefferedLocation(): LiveData<Resource<SavedLocation>> {
        return getPreferredLocationCall.makeCall(apiService.getPrefferedLocation())
    }
}
