/*
 * Defines the recent table's name, its column names and its CREATE TABLE statement.
 * DatabaseHandler uses them to build the table, and RecentRequestsDAO uses them to write and query
 * it.
 */
package com.veltevik.kaodimuserapp.sqlite.tables;

public class RecentRequests {
    public static String TABLE_NAME = "recent";

    public static String KEY_ID = "id";
    public static String KEY_SERVICE_TYPE_ID = "serviceId";
    public static String KEY_SERVICE_TYPE_NAME = "serviceName";
    public static String KEY_SERVICE_TYPE_SLUG = "slug";

    /**
     * The column order here sets the positions RecentRequestsDAO reads by index.
     */
    public static String CREATE_RECENT_TABLE = "CREATE TABLE "+ TABLE_NAME +
            "("+ KEY_ID +" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+ KEY_SERVICE_TYPE_ID +" TEXT, "+ KEY_SERVICE_TYPE_NAME +" TEXT, "
            + KEY_SERVICE_TYPE_SLUG +" TEXT)";
}
