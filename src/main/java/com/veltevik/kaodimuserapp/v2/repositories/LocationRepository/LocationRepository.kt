/*
 * Declares location lookups that each return LiveData of a Resource: the distance for a request
 * body, service areas searched by name, and the preferred saved location. Callers observe the
 * returned LiveData to get results and errors.
 */
package com.veltevik.kaodimuserapp.v2.repositories.LocationRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.ServiceAreaSearchResult
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceRequestBody
import com.veltevik.kaodimuserapp.v2.data.model.DistanceResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface LocationRepository {
    fun getLocationDistance(distanceRequestBody: DistanceRequestBody): LiveData<Resource<DistanceResponse>>
    fun getServiceAreasByName(name: String): LiveData<Resource<ServiceAreaSearchResult>>
    fun getPrefferedLocation(): LiveData<Resource<SavedLocation>>
}
