/*
 * Stores recent vendor searches in the vendorSearch table and reads them back for display. Writes
 * go through one insertion adapter that maps each BusinessProfileDatabase field to a numbered
 * placeholder. Each write (single insert, list insert or clear) runs in its own transaction on the
 * shared database. getRecentVendorSearch returns LiveData whose query runs on the database query
 * executor and reruns whenever the invalidation tracker reports a change to vendorSearch, so the
 * inserts and clear here refresh any observer with no further calls.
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

import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VendorSearchDao_Impl extends VendorSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBusinessProfileDatabase;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public VendorSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessProfileDatabase = new EntityInsertionAdapter<BusinessProfileDatabase>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's primary key or unique constraint, SQLite replaces
        // that row, so storing the same vendor again refreshes it instead of failing. The
        // placeholder order must match the bind indices below.
        return "INSERT OR REPLACE INTO `vendorSearch`(`id`,`name`,`reviewsCount`,`ratingAverage`,`image`,`location`,`slug`,`isChampion`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessProfileDatabase value) {
        stmt.bindLong(1, value.getId());
        // Nullable text columns are bound with bindNull when absent, so missing values are stored
        // as SQL NULL and come back as null from getString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getReviewsCount());
        stmt.bindDouble(4, value.getRatingAverage());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and the read path turns any non-zero value back into
        // true.
        _tmp = value.isChampion() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTimestamp());
      }
    };
    // A single statement object is shared by every clear call, and acquire and release hand it out
    // so it is not compiled on each call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vendorSearch";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentVendorSearch(BusinessProfileDatabase businessProfileDatabase) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessProfileDatabase.insert(businessProfileDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecentVendorSearches(List<BusinessProfileDatabase> businessProfileDatabaseList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through rolls back
      // every row of this call.
      __insertionAdapterOfBusinessProfileDatabase.insert(businessProfileDatabaseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is released in the finally block after endTransaction, so it returns to the
    // shared pool even when the delete fails.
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
  public LiveData<List<BusinessProfileDatabase>> getRecentVendorSearch() {
    // Results come newest first, five rows at most: with timestamps 10, 20, 30, 40, 50 and 60
    // stored, the result holds 60, 50, 40, 30 and 20.
    final String _sql = "SELECT * FROM vendorSearch ORDER BY timestamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BusinessProfileDatabase>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BusinessProfileDatabase> compute() {
        // The observer is created and registered on the first compute only. The field keeps a
        // strong reference because the tracker holds it weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("vendorSearch") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so compute runs again and fresh rows are posted to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("reviewsCount");
          final int _cursorIndexOfRatingAverage = _cursor.getColumnIndexOrThrow("ratingAverage");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfIsChampion = _cursor.getColumnIndexOrThrow("isChampion");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final List<BusinessProfileDatabase> _result = new ArrayList<BusinessProfileDatabase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BusinessProfileDatabase _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpReviewsCount;
            _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
            final float _tmpRatingAverage;
            // The column was bound with bindDouble but is read back as a float, so any precision
            // beyond float is lost.
            _tmpRatingAverage = _cursor.getFloat(_cursorIndexOfRatingAverage);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final boolean _tmpIsChampion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChampion);
            _tmpIsChampion = _tmp != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new BusinessProfileDatabase(_tmpId,_tmpName,_tmpReviewsCount,_tmpRatingAverage,_tmpImage,_tmpLocation,_tmpSlug,_tmpIsChampion,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is handed back only when this object is finalized, not after each
        // compute, because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
