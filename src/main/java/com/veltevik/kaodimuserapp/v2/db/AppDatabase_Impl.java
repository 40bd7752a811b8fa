/*
 * Room database implementation for two tables, savedLocations and vendorSearch. createOpenHelper
 * builds an open helper whose delegate creates, drops and validates the schema at version 11, and
 * whose open hook stores the live database and starts change tracking. The invalidation tracker
 * watches both tables so observers learn of writes, clearAllTables empties both in one transaction
 * and then compacts the file, and each DAO accessor lazily builds one shared DAO bound to this
 * database.
 */
package com.veltevik.kaodimuserapp.v2.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.veltevik.kaodimuserapp.v2.db.dao.SavedLocationDao;
import com.veltevik.kaodimuserapp.v2.db.dao.SavedLocationDao_Impl;
import com.veltevik.kaodimuserapp.v2.db.dao.VendorSearchDao;
import com.veltevik.kaodimuserapp.v2.db.dao.VendorSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked","deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance; volatile so a thread that reads a non-null value outside the lock sees a
  // fully built object.
  private volatile SavedLocationDao _savedLocationDao;

  private volatile VendorSearchDao _vendorSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 11 given to the delegate is the schema version; the first hash passed at the end must
    // equal the one written to room_master_table in createAllTables, since the open helper
    // compares them when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must stay in step with the column map in validateMigration or validation throws; here id
        // is a nullable INTEGER primary key, while vendorSearch below declares id NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `savedLocations` (`id` INTEGER, `label_name` TEXT, `isPrimary` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `location_name` TEXT, `building_name` TEXT, `full_address` TEXT, `property_type` TEXT, `unit_number` TEXT, `block_number` TEXT, `has_elevator` INTEGER NOT NULL, `street_name` TEXT, `isLocationValid` INTEGER NOT NULL, `is_complete` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendorSearch` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `reviewsCount` INTEGER NOT NULL, `ratingAverage` REAL NOT NULL, `image` TEXT, `location` TEXT, `slug` TEXT NOT NULL, `isChampion` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // IF NOT EXISTS and INSERT OR REPLACE let this run on a file that already holds these
        // tables or this row without failing.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d8a4ea7cdc8f1b696dcf0695d0a458cc\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `savedLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `vendorSearch`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Listeners are optional, so a null list is skipped; each registered callback is told
        // once, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both see
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives name, SQL type, whether NOT NULL is required, and primary key position
        // (1 for id, 0 otherwise); TableInfo.read builds the same shape from the real file, and
        // any difference in columns, nullability, keys or indices makes equals fail and throws.
        final HashMap<String, TableInfo.Column> _columnsSavedLocations = new HashMap<String, TableInfo.Column>(15);
        _columnsSavedLocations.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSavedLocations.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0));
        _columnsSavedLocations.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0));
        _columnsSavedLocations.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsSavedLocations.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsSavedLocations.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0));
        _columnsSavedLocations.put("building_name", new TableInfo.Column("building_name", "TEXT", false, 0));
        _columnsSavedLocations.put("full_address", new TableInfo.Column("full_address", "TEXT", false, 0));
        _columnsSavedLocations.put("property_type", new TableInfo.Column("property_type", "TEXT", false, 0));
        _columnsSavedLocations.put("unit_number", new TableInfo.Column("unit_number", "TEXT", false, 0));
        _columnsSavedLocations.put("block_number", new TableInfo.Column("block_number", "TEXT", false, 0));
        _columnsSavedLocations.put("has_elevator", new TableInfo.Column("has_elevator", "INTEGER", true, 0));
        _columnsSavedLocations.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0));
        _columnsSavedLocations.put("isLocationValid", new TableInfo.Column("isLocationValid", "INTEGER", true, 0));
        _columnsSavedLocations.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedLocations = new TableInfo("savedLocations", _columnsSavedLocations, _foreignKeysSavedLocations, _indicesSavedLocations);
        final TableInfo _existingSavedLocations = TableInfo.read(_db, "savedLocations");
        if (! _infoSavedLocations.equals(_existingSavedLocations)) {
          throw new IllegalStateException("Migration didn't properly handle savedLocations(com.veltevik.kaodimuserapp.v2.data.model.SavedLocation).\n"
                  + " Expected:\n" + _infoSavedLocations + "\n"
                  + " Found:\n" + _existingSavedLocations);
        }
        // Same check for vendorSearch, where every column except image and location is NOT NULL,
        // matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVendorSearch = new HashMap<String, TableInfo.Column>(9);
        _columnsVendorSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVendorSearch.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsVendorSearch.put("reviewsCount", new TableInfo.Column("reviewsCount", "INTEGER", true, 0));
        _columnsVendorSearch.put("ratingAverage", new TableInfo.Column("ratingAverage", "REAL", true, 0));
        _columnsVendorSearch.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsVendorSearch.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsVendorSearch.put("slug", new TableInfo.Column("slug", "TEXT", true, 0));
        _columnsVendorSearch.put("isChampion", new TableInfo.Column("isChampion", "INTEGER", true, 0));
        _columnsVendorSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorSearch = new TableInfo("vendorSearch", _columnsVendorSearch, _foreignKeysVendorSearch, _indicesVendorSearch);
        final TableInfo _existingVendorSearch = TableInfo.read(_db, "vendorSearch");
        if (! _infoVendorSearch.equals(_existingVendorSearch)) {
          throw new IllegalStateException("Migration didn't properly handle vendorSearch(com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase).\n"
                  + " Expected:\n" + _infoVendorSearch + "\n"
                  + " Found:\n" + _existingVendorSearch);
        }
      }
    }, "d8a4ea7cdc8f1b696dcf0695d0a458cc", "4cb76747309219145811b398b20bbaa8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables named here notify observers; a new entity table must be added here
    // as well.
    return new InvalidationTracker(this, "savedLocations","vendorSearch");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `savedLocations`");
      _db.execSQL("DELETE FROM `vendorSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when a delete throws; the checkpoint moves write-ahead
      // log pages into the main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller holds an outer transaction, one
      // is still open after endTransaction and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SavedLocationDao savedLocationDao() {
    // Double-checked locking: the fast path reads without the lock, and the second null check
    // inside it stops two threads from each building a DAO, so every caller gets the same
    // instance.
    if (_savedLocationDao != null) {
      return _savedLocationDao;
    } else {
      synchronized(this) {
        if(_savedLocationDao == null) {
          _savedLocationDao = new SavedLocationDao_Impl(this);
        }
        return _savedLocationDao;
      }
    }
  }

  @Override
  public VendorSearchDao vendorSearchDao() {
    // Same lazy single-instance pattern as savedLocationDao, locking on this database object.
    if (_vendorSearchDao != null) {
      return _vendorSearchDao;
    } else {
      synchronized(this) {
        if(_vendorSearchDao == null) {
          _vendorSearchDao = new VendorSearchDao_Impl(this);
        }
        return _vendorSearchDao;
      }
    }
  }
}
