/*
 * Declares saved-location operations, each returning a LiveData of Resource that callers observe
 * for one remote request's outcome: a service-area check by coordinates, and create, read, list,
 * update and delete of saved locations by integer id.
 */
package com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.BooleanResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetSavedLocationsResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface SaveLocationRepository {

    fun validateServiceArea(lat: Double, lng: Double): LiveData<Resource<BooleanResponse>>
    fun postSaveLocation(savedLocation: SavedLocation): LiveData<Resource<SavedLocation>>

    fun getSavedLocation(id: Int): LiveData<Resource<SavedLocation>>
    fun getSavedLocations(): LiveData<Resource<GetSavedLocationsResponse>>

    fun updateSavedLocation(id: Int, savedLocation: SavedLocation): LiveData<Resource<SavedLocation>>
    fun deleteSavedLocation(id: Int): LiveData<Resource<BooleanResponse>>

    /**
     * The contract fixes no set of requests that must be stopped; which ones are stopped is left
     * to each implementation.
     */
    fun cancel()

}
