/*
 * Defines the Room database that stores saved locations and business profile rows and hands out
 * their two DAOs. Callers share one instance through getInstance, which builds it on first use and
 * returns the cached one afterward.
 */
package com.veltevik.kaodimuserapp.v2.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.db.dao.SavedLocationDao
import com.veltevik.kaodimuserapp.v2.db.dao.VendorSearchDao

@Database(
    entities = [
        SavedLocation::class,
        BusinessProfileDatabase::class
    ], version = 2, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun savedLocationDao(): SavedLocationDao
    abstract fun vendorSearchDao(): VendorSearchDao

    companion object {
        private var INSTANCE: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                // The destructive fallback means a version bump without a migration drops and
                // recreates the tables, losing stored rows.
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "veltevik-db"
                ).fallbackToDestructiveMigration()
                INSTANCE = builder.build()
            }
            return INSTANCE!!
        }
    }
}
