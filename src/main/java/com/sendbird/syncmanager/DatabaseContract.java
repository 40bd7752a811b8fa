/*
 * Defines the SQLite schema for a local cache: table and column names grouped per table, plus the
 * CREATE TABLE statements built from them. Every table has a user_id column that is part of its
 * composite primary key, so rows for different users can sit side by side in one database without
 * key collisions. Each create statement uses IF NOT EXISTS, so running it against an existing
 * database leaves that table and its data untouched. Serialized objects go in BLOB columns next to
 * the fields stored separately as keys or indexed values.
 */
package com.sendbird.syncmanager;

import android.provider.BaseColumns;

/**
 * Holds constants only; the private constructor stops anyone from creating an instance.
 */
final class DatabaseContract {
    private DatabaseContract() {

    }

    /**
     * BaseColumns adds the _ID and _COUNT constant names, but the tables here are keyed by their
     * own composite primary keys.
     */
    static class GroupChannelEntry implements BaseColumns {
        static final String TABLE_NAME = "group_channel";

        static final String COLUMN_NAME_CHANNEL_URL = "channel_url";
        static final String COLUMN_NAME_USER_ID = "user_id";
        static final String COLUMN_NAME_CREATED_AT = "created_at";
        static final String COLUMN_NAME_SERIALIZED_DATA = "serialized_data";
    }

    /**
     * Column names for delivered messages; rows are keyed by message_id plus user_id (see
     * CREATE_SUCCEEDED_MESSAGE_TABLE).
     */
    static class SucceededMessageEntry implements BaseColumns {
        static final String TABLE_NAME = "message";

        static final String COLUMN_NAME_MESSAGE_ID = "message_id";
        static final String COLUMN_NAME_USER_ID = "user_id";
        static final String COLUMN_NAME_CREATED_AT = "created_at";
        static final String COLUMN_NAME_UPDATED_AT = "updated_at";
        static final String COLUMN_NAME_CHANNEL_URL = "channel_url";
        static final String COLUMN_NAME_SERIALIZED_DATA = "serialized_data";
        /**
         * SQLite has no boolean type, so these two flags are declared INTEGER.
         */
        static final String COLUMN_NAME_IS_DELETED = "is_deleted";
        static final String COLUMN_NAME_IS_VISIBLE = "is_visible";
    }

    /**
     * Failed messages are keyed by request_id plus user_id rather than by a message id.
     */
    static class FailedMessageEntry implements BaseColumns {
        static final String TABLE_NAME = "failed_message";

        static final String COLUMN_NAME_USER_ID = "user_id";
        static final String COLUMN_NAME_REQUEST_ID = "request_id";
        static final String COLUMN_NAME_CREATED_AT = "created_at";
        static final String COLUMN_NAME_UPDATED_AT = "updated_at";
        static final String COLUMN_NAME_CHANNEL_URL = "channel_url";
        static final String COLUMN_NAME_SERIALIZED_DATA = "serialized_data";
    }

    /**
     * Each chunk row records a start_at/end_at range for one channel, keyed by chunk_id plus
     * user_id.
     */
    static class MessageChunkEntry implements BaseColumns {
        static final String TABLE_NAME = "message_chunk";

        static final String COLUMN_NAME_CHUNK_ID = "chunk_id";
        static final String COLUMN_NAME_USER_ID = "user_id";
        static final String COLUMN_NAME_CHANNEL_URL = "channel_url";
        static final String COLUMN_NAME_START_AT = "start_at";
        static final String COLUMN_NAME_END_AT = "end_at";
        static final String COLUMN_NAME_FILTER = "filter";
        /**
         * Both sync flags default to 0 in the table, so an insert that leaves them out stores 0.
         */
        static final String COLUMN_NAME_START_SYNCED = "start_synced";
        static final String COLUMN_NAME_END_SYNCED = "end_synced";
    }

    /**
     * Stores channel-list query state; the key combines user, order, custom types and
     * include_empty, so each distinct combination gets its own row per user.
     */
    static class QueryEntry implements BaseColumns {
        static final String TABLE_NAME = "group_channel_list_query";

        static final String COLUMN_NAME_USER_ID = "user_id";
        static final String COLUMN_NAME_CUSTOM_TYPES = "custom_types";
        static final String COLUMN_NAME_INCLUDE_EMPTY = "include_empty";
        /**
         * The column is named channel_order because ORDER is an SQL keyword and would need quoting
         * as a bare name.
         */
        static final String COLUMN_NAME_ORDER = "channel_order";
        static final String COLUMN_NAME_SAVE_POINT = "save_point";
        static final String COLUMN_NAME_SERIALIZED_DATA = "serialized_data";
    }

    /**
     * The composite key (channel_url, user_id) lets the same channel be cached once per user;
     * inserting the same pair again breaks the key unless the insert uses a conflict clause.
     */
    static final String CREATE_CHANNEL_TABLE = "CREATE TABLE IF NOT EXISTS " + GroupChannelEntry.TABLE_NAME + " (" +
            GroupChannelEntry.COLUMN_NAME_CHANNEL_URL + " TEXT, " +
            GroupChannelEntry.COLUMN_NAME_USER_ID + " TEXT, " +
            GroupChannelEntry.COLUMN_NAME_CREATED_AT + " INTEGER, " +
            GroupChannelEntry.COLUMN_NAME_SERIALIZED_DATA + " BLOB, " +
            "PRIMARY KEY (" + GroupChannelEntry.COLUMN_NAME_CHANNEL_URL + ", " + GroupChannelEntry.COLUMN_NAME_USER_ID + "))";

    /**
     * message_id is INTEGER but is not the sole key, so it does not act as SQLite's rowid alias;
     * the pair with user_id is the key.
     */
    static final String CREATE_SUCCEEDED_MESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS " + SucceededMessageEntry.TABLE_NAME + " (" +
            SucceededMessageEntry.COLUMN_NAME_MESSAGE_ID + " INTEGER, " +
            SucceededMessageEntry.COLUMN_NAME_USER_ID + " TEXT, " +
            SucceededMessageEntry.COLUMN_NAME_CREATED_AT + " INTEGER, " +
            SucceededMessageEntry.COLUMN_NAME_UPDATED_AT + " INTEGER, " +
            SucceededMessageEntry.COLUMN_NAME_CHANNEL_URL + " TEXT, " +
            SucceededMessageEntry.COLUMN_NAME_SERIALIZED_DATA + " BLOB, " +
            SucceededMessageEntry.COLUMN_NAME_IS_DELETED + " INTEGER, " +
            SucceededMessageEntry.COLUMN_NAME_IS_VISIBLE + " INTEGER," +
            "PRIMARY KEY (" + SucceededMessageEntry.COLUMN_NAME_MESSAGE_ID + ", " + SucceededMessageEntry.COLUMN_NAME_USER_ID + "))";

    static final String CREATE_FAILED_MESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS " + FailedMessageEntry.TABLE_NAME + " (" +
            FailedMessageEntry.COLUMN_NAME_USER_ID + " TEXT, " +
            FailedMessageEntry.COLUMN_NAME_REQUEST_ID + " TEXT, " +
            FailedMessageEntry.COLUMN_NAME_CREATED_AT + " INTEGER, " +
            FailedMessageEntry.COLUMN_NAME_UPDATED_AT + " INTEGER, " +
            FailedMessageEntry.COLUMN_NAME_CHANNEL_URL + " TEXT, " +
            FailedMessageEntry.COLUMN_NAME_SERIALIZED_DATA + " BLOB, " +
            "PRIMARY KEY (" + FailedMessageEntry.COLUMN_NAME_REQUEST_ID + ", " + FailedMessageEntry.COLUMN_NAME_USER_ID + "))";


    /**
     * chunk_id is TEXT, so chunk identifiers are strings chosen by the code that writes this
     * table.
     */
    static final String CREATE_CHUNK_TABLE = "CREATE TABLE IF NOT EXISTS " + MessageChunkEntry.TABLE_NAME + " (" +
            MessageChunkEntry.COLUMN_NAME_CHUNK_ID + " TEXT, " +
            MessageChunkEntry.COLUMN_NAME_USER_ID + " TEXT, " +
            MessageChunkEntry.COLUMN_NAME_CHANNEL_URL + " TEXT, " +
            MessageChunkEntry.COLUMN_NAME_START_AT + " INTEGER, " +
            MessageChunkEntry.COLUMN_NAME_END_AT + " INTEGER, " +
            MessageChunkEntry.COLUMN_NAME_FILTER + " TEXT, " +
            MessageChunkEntry.COLUMN_NAME_START_SYNCED + " INTEGER DEFAULT 0, " +
            MessageChunkEntry.COLUMN_NAME_END_SYNCED + " INTEGER DEFAULT 0, " +
            "PRIMARY KEY (" + MessageChunkEntry.COLUMN_NAME_CHUNK_ID + ", " + MessageChunkEntry.COLUMN_NAME_USER_ID + "))";

    /**
     * Because custom_types and include_empty are part of the key, two queries that differ only in
     * those fields are stored as separate rows.
     */
    static final String CREATE_QUERY_TABLE = "CREATE TABLE IF NOT EXISTS " + QueryEntry.TABLE_NAME + " (" +
            QueryEntry.COLUMN_NAME_USER_ID + " TEXT, " +
            QueryEntry.COLUMN_NAME_CUSTOM_TYPES + " TEXT, " +
            QueryEntry.COLUMN_NAME_INCLUDE_EMPTY + " INTEGER, " +
            QueryEntry.COLUMN_NAME_ORDER + " INTEGER, " +
            QueryEntry.COLUMN_NAME_SAVE_POINT + " TEXT, " +
            QueryEntry.COLUMN_NAME_SERIALIZED_DATA + " BLOB, " +
            "PRIMARY KEY (" + QueryEntry.COLUMN_NAME_USER_ID + ", " + QueryEntry.COLUMN_NAME_ORDER + ", " + QueryEntry.COLUMN_NAME_CUSTOM_TYPES + ", " + QueryEntry.COLUMN_NAME_INCLUDE_EMPTY + "))";
}
