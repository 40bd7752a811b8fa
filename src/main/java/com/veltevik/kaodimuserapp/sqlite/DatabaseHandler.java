/*
 * Opens the app's SQLite database at schema version 2. It creates the recent table the first time
 * the database is opened, and on any upgrade it drops and recreates that table.
 */
package com.veltevik.kaodimuserapp.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veltevik.kaodimuserapp.sqlite.tables.RecentRequests;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "veltevikUserDb";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(RecentRequests.CREATE_RECENT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version bump empties the table, so stored recent requests are lost. For example,
        // moving from version 1 to 2 starts with no rows.
        db.execSQL("DROP TABLE IF EXISTS " + RecentRequests.TABLE_NAME);
        onCreate(db);
    }
}
