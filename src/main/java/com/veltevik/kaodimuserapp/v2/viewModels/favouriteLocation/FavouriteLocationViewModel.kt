/*
 * Fetches the saved locations through a repository injected after construction and publishes them,
 * optionally mirroring them into the database. Both repositories arrive through the init methods.
 * Without the save-location repository, getSavedLocationsFromAPI does nothing; without the
 * database repository, the copy is skipped. The mirror happens only once
 * observeUpdateAllItemsInDatabase has set its flag. The flag is read when a result arrives, not
 * when the fetch starts.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetSavedLocationsResponse
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.saveLocationRepository.SaveLocationRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The user's saved locations from the server, kept in the local database for the pickers.
 */
class FavouriteLocationViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private var saveLocationRepository: SaveLocationRepository? = null
    private var databaseRepository: DatabaseRepository? = null
    /**
     * Read at result time, so setting it while a fetch is in flight still updates the database for
     * that fetch.
     */
    private var keepDatabaseUpdated = false

    val savedLocationsResponse = MutableLiveData<List<SavedLocation>>()
    val error = MutableLiveData<ResourceError>()
    val loading = MutableLiveData<Boolean>()

    fun initSavedRepository(saveLocationRepository: SaveLocationRepository) {
        this.saveLocationRepository = saveLocationRepository
    }

    fun initDatabaseRepository(databaseRepository: DatabaseRepository) {
        this.databaseRepository = databaseRepository
    }

    /** Each list fetched replaces the database's copy. */
    fun observeUpdateAllItemsInDatabase() {
        keepDatabaseUpdated = true
    }

    fun getSavedLocationsFromAPI() {
        // With no repository this returns before loading is touched, so no spinner starts.
        val call = saveLocationRepository?.getSavedLocations() ?: return
        call.observeForever(object : Observer<Resource<GetSavedLocationsResponse>> {
            override fun onChanged(resource: Resource<GetSavedLocationsResponse>?) {
                resource ?: return
                loading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                // Detached at the first final result, so each fetch publishes or writes at most
                // once.
                call.removeObserver(this)
                if (resource.status == Resource.Status.SUCCESS) {
                    // A success without data becomes an empty list. With the flag set, that
                    // empties the database copy.
                    val locations = resource.data?.saved_locations ?: emptyList()
                    if (keepDatabaseUpdated) databaseRepository?.let {
                        // Cleared before inserting, so locations no longer returned do not remain.
                        // The database is written before the list is published.
                        it.clearSavedLocations()
                        it.insertSavedLocations(locations)
                    }
                    savedLocationsResponse.value = locations
                } else {
                    // Failures leave both the published list and the database unchanged.
                    error.value = resource.resourceError
                }
            }
        })
    }
}
