/*
 * Room DAO for the saved_location table. Reads return LiveData that emits again when the table
 * changes, and they hide rows with isDeleted = 1. Inserts replace a row whose key already exists.
 */
package com.veltevik.kaodimuserapp.v2.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

@Dao
abstract class SavedLocationDao {

    /**
     * Primary locations come first, then the newest by createdStamp within each group.
     */
    @Query("select * from saved_location where isDeleted = 0 order by isPrimary DESC,createdStamp DESC")
    abstract fun getSavedLocations(): LiveData<List<SavedLocation>>

    /**
     * When no live primary row exists, the LiveData emits null.
     */
    @Query("select * from saved_location where isPrimary = 1 and isDeleted = 0")
    abstract fun getPrimarySavedLocation(): LiveData<SavedLocation?>

    @Query("select * from saved_location where id = :id and isDeleted = 0")
    abstract fun getSavedLocation(id: Int): LiveData<SavedLocation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSavedLocation(savedLocation: SavedLocation)

    /**
     * Clears the flag on every non-deleted primary row, so a following insert with isPrimary = 1
     * leaves a single primary; this is a separate call and is not in a transaction with that
     * insert.
     */
    @Query("UPDATE saved_location set isPrimary = 0 where isPrimary = 1 and isDeleted = 0")
    abstract fun clearPrimaryFlag()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSavedLocations(savedLocations: List<SavedLocation>)

    /**
     * Soft-deleted rows (isDeleted = 1) survive this delete.
     */
    @Query("DELETE FROM saved_location where isDeleted <> 1")
    abstract fun clear()
}
