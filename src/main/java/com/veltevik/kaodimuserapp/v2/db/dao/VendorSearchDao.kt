/*
 * Room DAO for recent vendor searches in business_profile. Reads list non-deleted rows newest
 * first, inserts replace on key conflict, and clear keeps only soft-deleted rows.
 */
package com.veltevik.kaodimuserapp.v2.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase

@Dao
abstract class VendorSearchDao {

    @Query("select * from business_profile where isDeleted = 0 order by timeStamp DESC")
    abstract fun getRecentVendorSearch(): LiveData<List<BusinessProfileDatabase>>


    /**
     * Re-inserting a row with an existing key replaces it, so a newer timeStamp moves it to the
     * top of getRecentVendorSearch.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insertRecentVendorSearch(vendorSearch: BusinessProfileDatabase?)

    @Insert(onConflict = REPLACE)
    abstract fun insertRecentVendorSearches(vendorSearch: List<BusinessProfileDatabase>?)

    @Query("DELETE FROM business_profile where isDeleted <> 1")
    abstract fun clear()
}
