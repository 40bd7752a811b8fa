/*
 * Defines local persistence for saved locations and recent vendor searches. Reads come back as
 * LiveData to observe, while inserts and clears return nothing, so callers see changes only
 * through the observed results.
 */
package com.veltevik.kaodimuserapp.v2.repositories.databaseRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

interface DatabaseRepository {
    fun getSavedLocation(id: Int): LiveData<SavedLocation>

    fun getSavedLocations(): LiveData<List<SavedLocation>>

    /**
     * Despite the plural name, this yields a single nullable location rather than a list.
     */
    fun getPrimarySavedLocations(): LiveData<SavedLocation?>

    fun insertSavedLocation(savedLocation: SavedLocation)

    fun insertSavedLocations(savedLocations: List<SavedLocation>)

    fun clearPrimaryFlag()

    fun clearSavedLocations()

    fun insertRecentVendorSearch(businessProfile: BusinessProfileDatabase)

    fun insertRecentVendorSearches(businessProfiles: List<BusinessProfileDatabase>)

    fun clearRecentVendorSearches()

    fun getRecentVendorSearches(): LiveData<List<BusinessProfileDatabase>>
}
