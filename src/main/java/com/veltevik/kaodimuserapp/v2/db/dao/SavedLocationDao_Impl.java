/*
 * Stores saved locations in the savedLocations table through Room. It provides inserts and bulk
 * inserts that replace conflicting rows, two statements that update or delete the whole table, and
 * three queries that return LiveData. Writes bind each object field to a numbered placeholder in a
 * fixed column order. Reads map every column back by name into the fifteen-argument SavedLocation
 * constructor, so the insert column list, the bind indexes and the cursor mapping must change
 * together. Each query registers an invalidation observer on savedLocations, so a tracked write to
 * that table makes active LiveData re-run its query on the database query executor.
 */
package com.veltevik.kaodimuserapp.v2.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each method opens and commits its own transaction, so calling clearPrimaryFlag and then an
 * insert gives two separate commits unless the caller wraps both in an outer transaction on the
 * same database.
 */
public final class SavedLocationDao_Impl extends SavedLocationDao {
  /**
   * Every statement, query and transaction runs against this database, and the three statement
   * helpers below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and reuses it for every row, in both the single insert and
   * the list insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSavedLocation;

  /**
   * acquire hands back a cached compiled statement and release returns it, so each use must pair
   * the two calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPrimaryFlag;

  /**
   * Deletes every row of savedLocations, and is acquired and released the same way as the
   * statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SavedLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedLocation = new EntityInsertionAdapter<SavedLocation>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary-key
        // constraint deletes the old row instead of failing. The fifteen columns map, in this
        // order, to placeholders 1 to 15 in bind.
        return "INSERT OR REPLACE INTO `savedLocations`(`id`,`label_name`,`isPrimary`,`lat`,`lng`,`location_name`,`building_name`,`full_address`,`property_type`,`unit_number`,`block_number`,`has_elevator`,`street_name`,`isLocationValid`,`is_complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLocation value) {
        // Nullable fields bind SQL NULL instead of being unboxed, which would throw on null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLabel_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_name());
        }
        final int _tmp;
        // A primitive boolean becomes 1 or 0, so rows written here never hold NULL in isPrimary;
        // true binds 1.
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLng());
        }
        if (value.getLocation_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation_name());
        }
        if (value.getBuilding_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuilding_name());
        }
        if (value.getFull_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFull_address());
        }
        if (value.getProperty_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProperty_type());
        }
        if (value.getUnit_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnit_number());
        }
        if (value.getBlock_number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlock_number());
        }
        final int _tmp_1;
        // has_elevator is stored the same way, 1 for true and 0 for false.
        _tmp_1 = value.getHas_elevator() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getStreet_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreet_name());
        }
        final int _tmp_2;
        _tmp_2 = value.isLocationValid() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // is_complete is a nullable Boolean with three states: null binds NULL, true binds 1 and
        // false binds 0, and the readers below turn these back into null, true and false.
        final Integer _tmp_3;
        if (value.is_complete() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.is_complete() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
      }
    };
    // There is no WHERE clause, so every row loses its primary flag, including the row that is
    // primary now.
    this.__preparedStmtOfClearPrimaryFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE savedLocations SET isPrimary = 0";
        return _query;
      }
    };
    // There is no WHERE clause, so this removes all rows while the table itself stays.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM savedLocations";
        return _query;
      }
    };
  }

  @Override
  public void insertSavedLocation(SavedLocation savedLocation) {
    // setTransactionSuccessful is reached only if insert returns without throwing, so a failing
    // insert is rolled back when endTransaction runs in finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedLocation.insert(savedLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSavedLocations(List<SavedLocation> savedLocations) {
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so one failing row rolls back the whole list,
      // and an empty list commits with no change.
      __insertionAdapterOfSavedLocation.insert(savedLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPrimaryFlag() {
    // Release comes in finally after endTransaction, so the cached statement goes back whether the
    // update commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPrimaryFlag.acquire();
    __db.beginTransaction();
    try {
      // The count of changed rows that executeUpdateDelete returns is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPrimaryFlag.release(_stmt);
    }
  }

  @Override
  public void clear() {
    // Follows the same acquire, run and release order as clearPrimaryFlag. After the commit,
    // active LiveData from the queries below recompute to null or an empty list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<SavedLocation> getSavedLocation(int savedLocationId) {
    // The id is bound once when the LiveData is built, so each LiveData follows one fixed id and a
    // different id needs a new call.
    final String _sql = "SELECT * FROM savedLocations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, savedLocationId);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active and
    // again after each invalidate, then posts each result to the LiveData.
    return new ComputableLiveData<SavedLocation>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SavedLocation compute() {
        // The observer is created only on the first compute and kept in a field. The tracker holds
        // it weakly, so without this field reference it could be collected and updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("savedLocations") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally even when a column lookup or row read throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // renamed or dropped column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("label_name");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("isPrimary");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
          final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("building_name");
          final int _cursorIndexOfFullAddress = _cursor.getColumnIndexOrThrow("full_address");
          final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfUnitNumber = _cursor.getColumnIndexOrThrow("unit_number");
          final int _cursorIndexOfBlockNumber = _cursor.getColumnIndexOrThrow("block_number");
          final int _cursorIndexOfHasElevator = _cursor.getColumnIndexOrThrow("has_elevator");
          final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
          final int _cursorIndexOfISLocationValid = _cursor.getColumnIndexOrThrow("isLocationValid");
          final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
          final SavedLocation _result;
          // Only the first row is read, and if no row has this id the LiveData receives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // NULL is checked first, so a NULL id becomes null instead of whatever getInt would
            // return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLabel_name;
            // Text columns are read with getString and no NULL check, because Android cursors
            // return null for a NULL text value.
            _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
            final boolean _tmpIsPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
            // Any non-zero value reads as true, so a stored 2 also gives true, and only 0 gives
            // false.
            _tmpIsPrimary = _tmp != 0;
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpLocation_name;
            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
            final String _tmpBuilding_name;
            _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            final String _tmpFull_address;
            _tmpFull_address = _cursor.getString(_cursorIndexOfFullAddress);
            final String _tmpProperty_type;
            _tmpProperty_type = _cursor.getString(_cursorIndexOfPropertyType);
            final String _tmpUnit_number;
            _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            final String _tmpBlock_number;
            _tmpBlock_number = _cursor.getString(_cursorIndexOfBlockNumber);
            final boolean _tmpHas_elevator;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasElevator);
            _tmpHas_elevator = _tmp_1 != 0;
            final String _tmpStreet_name;
            _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
            final boolean _tmpLocationValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfISLocationValid);
            _tmpLocationValid = _tmp_2 != 0;
            final Boolean _tmp_Complete;
            final Integer _tmp_3;
            // The two-step check rebuilds the three states of is_complete: NULL gives null, 0
            // gives false and 1 gives true.
            if (_cursor.isNull(_cursorIndexOfIsComplete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
            }
            if(_tmp_3 == null) {
              _tmp_Complete = null;
            } else {
              _tmp_Complete = _tmp_3 != 0;
            }
            // Arguments must follow the constructor order exactly. Several share a type, so
            // swapping two String fields would still compile and store data in the wrong field.
            _result = new SavedLocation(_tmpId,_tmpLabel_name,_tmpIsPrimary,_tmpLat,_tmpLng,_tmpLocation_name,_tmpBuilding_name,_tmpFull_address,_tmpProperty_type,_tmpUnit_number,_tmpBlock_number,_tmpHas_elevator,_tmpStreet_name,_tmpLocationValid,_tmp_Complete);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize returns the pooled RoomSQLiteQuery only when this LiveData object is garbage
        // collected, because every compute reuses the same statement and it must not be released
        // earlier.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<SavedLocation> getPrimarySavedLocation() {
    // Matches only rows whose isPrimary is exactly 1, and rows written here always hold 1 or 0.
    final String _sql = "SELECT * FROM savedLocations WHERE isPrimary = 1";
    // Zero arguments are declared, so the query text alone defines the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<SavedLocation>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SavedLocation compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("savedLocations") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Uses the same one-time weak observer registration as getSavedLocation, with the field
          // keeping the observer reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("label_name");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("isPrimary");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
          final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("building_name");
          final int _cursorIndexOfFullAddress = _cursor.getColumnIndexOrThrow("full_address");
          final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfUnitNumber = _cursor.getColumnIndexOrThrow("unit_number");
          final int _cursorIndexOfBlockNumber = _cursor.getColumnIndexOrThrow("block_number");
          final int _cursorIndexOfHasElevator = _cursor.getColumnIndexOrThrow("has_elevator");
          final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
          final int _cursorIndexOfISLocationValid = _cursor.getColumnIndexOrThrow("isLocationValid");
          final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
          final SavedLocation _result;
          // If several rows have isPrimary = 1, only the first one the cursor yields is used, and
          // with no ORDER BY that row depends on SQLite. If no row is primary, the LiveData
          // receives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLabel_name;
            _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
            final boolean _tmpIsPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp != 0;
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpLocation_name;
            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
            final String _tmpBuilding_name;
            _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            final String _tmpFull_address;
            _tmpFull_address = _cursor.getString(_cursorIndexOfFullAddress);
            final String _tmpProperty_type;
            _tmpProperty_type = _cursor.getString(_cursorIndexOfPropertyType);
            final String _tmpUnit_number;
            _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            final String _tmpBlock_number;
            _tmpBlock_number = _cursor.getString(_cursorIndexOfBlockNumber);
            final boolean _tmpHas_elevator;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasElevator);
            _tmpHas_elevator = _tmp_1 != 0;
            final String _tmpStreet_name;
            _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
            final boolean _tmpLocationValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfISLocationValid);
            _tmpLocationValid = _tmp_2 != 0;
            final Boolean _tmp_Complete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsComplete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
            }
            if(_tmp_3 == null) {
              _tmp_Complete = null;
            } else {
              _tmp_Complete = _tmp_3 != 0;
            }
            _result = new SavedLocation(_tmpId,_tmpLabel_name,_tmpIsPrimary,_tmpLat,_tmpLng,_tmpLocation_name,_tmpBuilding_name,_tmpFull_address,_tmpProperty_type,_tmpUnit_number,_tmpBlock_number,_tmpHas_elevator,_tmpStreet_name,_tmpLocationValid,_tmp_Complete);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query late, just as getSavedLocation does.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SavedLocation>> getSavedLocations() {
    // There is no filter or ORDER BY, so the list holds every row in whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM savedLocations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SavedLocation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SavedLocation> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("savedLocations") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Uses the same one-time registration as the single-row queries, so edits, inserts and
          // deletes all refresh the list while it is observed.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("label_name");
          final int _cursorIndexOfIsPrimary = _cursor.getColumnIndexOrThrow("isPrimary");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
          final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("building_name");
          final int _cursorIndexOfFullAddress = _cursor.getColumnIndexOrThrow("full_address");
          final int _cursorIndexOfPropertyType = _cursor.getColumnIndexOrThrow("property_type");
          final int _cursorIndexOfUnitNumber = _cursor.getColumnIndexOrThrow("unit_number");
          final int _cursorIndexOfBlockNumber = _cursor.getColumnIndexOrThrow("block_number");
          final int _cursorIndexOfHasElevator = _cursor.getColumnIndexOrThrow("has_elevator");
          final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
          final int _cursorIndexOfISLocationValid = _cursor.getColumnIndexOrThrow("isLocationValid");
          final int _cursorIndexOfIsComplete = _cursor.getColumnIndexOrThrow("is_complete");
          // The list is sized from the row count to avoid regrowth, and an empty table gives an
          // empty list, never null.
          final List<SavedLocation> _result = new ArrayList<SavedLocation>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row once, starting
          // with the first.
          while(_cursor.moveToNext()) {
            final SavedLocation _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLabel_name;
            _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
            final boolean _tmpIsPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp != 0;
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpLocation_name;
            _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
            final String _tmpBuilding_name;
            _tmpBuilding_name = _cursor.getString(_cursorIndexOfBuildingName);
            final String _tmpFull_address;
            _tmpFull_address = _cursor.getString(_cursorIndexOfFullAddress);
            final String _tmpProperty_type;
            _tmpProperty_type = _cursor.getString(_cursorIndexOfPropertyType);
            final String _tmpUnit_number;
            _tmpUnit_number = _cursor.getString(_cursorIndexOfUnitNumber);
            final String _tmpBlock_number;
            _tmpBlock_number = _cursor.getString(_cursorIndexOfBlockNumber);
            final boolean _tmpHas_elevator;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasElevator);
            _tmpHas_elevator = _tmp_1 != 0;
            final String _tmpStreet_name;
            _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
            final boolean _tmpLocationValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfISLocationValid);
            _tmpLocationValid = _tmp_2 != 0;
            final Boolean _tmp_Complete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsComplete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsComplete);
            }
            if(_tmp_3 == null) {
              _tmp_Complete = null;
            } else {
              _tmp_Complete = _tmp_3 != 0;
            }
            _item = new SavedLocation(_tmpId,_tmpLabel_name,_tmpIsPrimary,_tmpLat,_tmpLng,_tmpLocation_name,_tmpBuilding_name,_tmpFull_address,_tmpProperty_type,_tmpUnit_number,_tmpBlock_number,_tmpHas_elevator,_tmpStreet_name,_tmpLocationValid,_tmp_Complete);
            // Each row becomes its own SavedLocation, so a table of three rows yields a list of
            // three in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this LiveData is collected, as in the other two query
        // methods.
        _statement.release();
      }
    }.getLiveData();
  }
}
