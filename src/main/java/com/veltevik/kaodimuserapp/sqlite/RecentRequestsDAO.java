/*
 * Records the service types the user has requested in the recent table and reads back the latest
 * ones as ServiceType objects. Each method opens the database through the DatabaseHandler built in
 * the constructor. The autoincrement id column records insertion order, and the read side sorts on
 * it to find the newest rows.
 */
package com.veltevik.kaodimuserapp.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltevik.kaodimuserapp.models.ServiceType;
import com.veltevik.kaodimuserapp.sqlite.tables.RecentRequests;

import java.util.ArrayList;

public class RecentRequestsDAO {
    private Context context;
    private DatabaseHandler handler;

    public RecentRequestsDAO(Context context){
        this.context = context;
        handler = new DatabaseHandler(context);
    }


    public void saveRequest(ServiceType type){
        SQLiteDatabase db = handler.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id column is left out, so SQLite assigns the next autoincrement value, and that
        // value marks this row as the newest.
        values.put(RecentRequests.KEY_SERVICE_TYPE_ID,type.id);
        values.put(RecentRequests.KEY_SERVICE_TYPE_NAME,type.name);
        values.put(RecentRequests.KEY_SERVICE_TYPE_SLUG,type.slug);

        // Inserting Row
        db.insertOrThrow(RecentRequests.TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    /**
     * An empty table gives an empty list. If the table holds rows with ids 1 to 5, the list holds
     * ids 5, 4 and 3 in that order.
     */
    public ArrayList<ServiceType> getRecentRequests(){
        ArrayList<ServiceType> contactList = new ArrayList<ServiceType>();
        // Three most recent rows
        String selectQuery = "SELECT * FROM " + RecentRequests.TABLE_NAME +
                " ORDER BY " + RecentRequests.KEY_ID +
                " DESC" +
                " LIMIT 3";
        SQLiteDatabase db = handler.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);
        try {
            // looping through all rows and adding to list
            if(cursor.moveToFirst()) {
                do {
                    ServiceType requests = new ServiceType();
                    // Columns are read by position. Position 0 is the id, and positions 1 to 3
                    // follow the serviceId, serviceName and slug order of the CREATE TABLE
                    // statement, which SELECT * keeps.
                    requests.id = cursor.getString(1);
                    requests.name = cursor.getString(2);
                    requests.slug = cursor.getString(3);
                    contactList.add(requests);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return contactList;
    }
}
