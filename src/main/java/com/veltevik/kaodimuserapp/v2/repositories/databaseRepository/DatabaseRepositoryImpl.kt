/*
 * Backs DatabaseRepository with two DAOs, one for saved locations and one for vendor searches,
 * taken once from AppDatabase at construction. Reads pass straight through and return the DAO's
 * LiveData unchanged. Every write is wrapped in a task on the disk-IO executor, so the method
 * returns before the database changes, and the results appear later through the observed LiveData.
 */
package com.veltevik.kaodimuserapp.v2.repositories.databaseRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.db.AppDatabase
import com.veltevik.kaodimuserapp.v2.executors.AppExecutors

class DatabaseRepositoryImpl(database: AppDatabase, executors: AppExecutors) : DatabaseRepository {

    private val savedLocationDao = database.savedLocationDao()
    private val vendorSearchDao = database.vendorSearchDao()
    /**
     * Shared by all six write methods, which keeps database work off the calling thread, such as
     * the UI thread.
     */
    private val executor = executors.diskIO

    /**
     * There is no executor hop here: the LiveData comes straight from the DAO and is returned as
     * is.
     */
    override fun getSavedLocation(id: Int): LiveData<SavedLocation> {
        return savedLocationDao.getSavedLocation(id)
    }

    override fun getSavedLocations(): LiveData<List<SavedLocation>> {
        return savedLocationDao.getSavedLocations()
    }

    override fun getPrimarySavedLocations(): LiveData<SavedLocation?> {
        return savedLocationDao.getPrimarySavedLocation()
    }

    override fun insertSavedLocation(savedLocation: SavedLocation) {
        executor.execute {
            savedLocationDao.insertSavedLocation(savedLocation)
        }
    }

    override fun insertSavedLocations(savedLocations: List<SavedLocation>) {
        executor.execute {
            savedLocationDao.insertSavedLocations(savedLocations)
        }
    }

    /**
     * Queued like every write, so a following insertSavedLocation runs after it only if the
     * executor runs tasks in submission order.
     */
    override fun clearPrimaryFlag() {
        executor.execute {
            savedLocationDao.clearPrimaryFlag()
        }
    }

    override fun clearSavedLocations() {
        executor.execute {
            savedLocationDao.clear()
        }
    }

    override fun getRecentVendorSearches(): LiveData<List<BusinessProfileDatabase>> {
        return vendorSearchDao.getRecentVendorSearch()
    }

    override fun insertRecentVendorSearch(businessProfile: BusinessProfileDatabase) {
        executor.execute {
            vendorSearchDao.insertRecentVendorSearch(businessProfile)
        }
    }

    override fun insertRecentVendorSearches(businessProfiles: List<BusinessProfileDatabase>) {
        executor.execute {
            vendorSearchDao.insertRecentVendorSearches(businessProfiles)
        }
    }

    override fun clearRecentVendorSearches() {
        executor.execute {
            vendorSearchDao.clear()
        }
    }

}
