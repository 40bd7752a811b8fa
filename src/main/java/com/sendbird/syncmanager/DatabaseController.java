/*
 * Keeps a per-user local SQLite cache of group channels, sent messages, failed messages, message
 * chunks and saved channel-list queries, each stored as a serialized blob plus a few plain columns
 * used for matching and ordering. One shared helper is created by init and fetched with
 * getInstance, which throws until init has run. Most package-level operations start their own
 * background thread, call synchronized private helpers that build and run the SQL, convert the
 * rows, and report through the given handler on that thread; any exception reaches the handler as
 * a database IO error. Every table's primary key includes user_id, so several users share one
 * database file and clearCache can wipe one user or all.
 */
package com.sendbird.syncmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends SQLiteOpenHelper, so the file is opened lazily by the first getReadableDatabase or
 * getWritableDatabase call, and onCreate or onUpgrade run at that moment on whichever thread makes
 * that call.
 */
class DatabaseController extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseController";

    private static final String DATABASE_NAME = "sync_manager.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version, so each
     * bump needs a matching step in onUpgrade, and onCreate must build the same final schema for
     * fresh installs.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * The one shared helper; written by init and deinit and read by getInstance without a lock.
     */
    private static DatabaseController sInstance;

    /**
     * Private so instances only come from init; the null argument selects the default cursor
     * factory.
     */
    private DatabaseController(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Throws a RuntimeException instead of returning null, so init must have run before any cache
     * call.
     */
    static DatabaseController getInstance() {
        if (sInstance == null) {
            throw new RuntimeException("DatabaseController hans't been initialized. Try DatabaseController.init first");
        }
        return sInstance;
    }

    /**
     * Synchronized so two threads racing through the first call create only one helper; later
     * calls keep the existing helper and ignore the new context.
     */
    static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseController(context);
        }
    }

    /**
     * Only clears the static reference, so getInstance throws until the next init, which builds a
     * fresh helper over the same database file.
     */
    static void deinit() {
        sInstance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds the complete current schema at once, so a fresh install at version 4 never runs
        // the upgrade steps. IF NOT EXISTS makes each statement a no-op when the table is already
        // there, and any column change here also needs a new upgrade step for existing installs.
        String sql = "CREATE TABLE IF NOT EXISTS group_channel " +
                "(" +
                "channel_url TEXT, " +
                "user_id TEXT, " +
                "created_at INTEGER, " +
                "serialized_data BLOB, " +
                "PRIMARY KEY (channel_url, user_id)" +
                ")";
        db.execSQL(sql);

        // Message rows are keyed by server message id per user; is_deleted marks soft deletion and
        // is_visible hides rows, and every succeeded-message read below filters on both flags.
        sql = "CREATE TABLE IF NOT EXISTS message " +
                "(" +
                "message_id INTEGER, " +
                "user_id TEXT, " +
                "created_at INTEGER, " +
                "updated_at INTEGER, " +
                "channel_url TEXT, " +
                "serialized_data BLOB, " +
                "is_deleted INTEGER, " +
                "is_visible INTEGER," +
                "PRIMARY KEY (message_id, user_id)" +
                ")";
        db.execSQL(sql);

        // Failed sends are keyed by request id per user instead of a server message id.
        sql = "CREATE TABLE IF NOT EXISTS failed_message " +
                "(" +
                "user_id TEXT, " +
                "request_id TEXT, " +
                "created_at INTEGER, " +
                "updated_at INTEGER, " +
                "channel_url TEXT, " +
                "serialized_data BLOB, " +
                "PRIMARY KEY (request_id, user_id)" +
                ")";
        db.execSQL(sql);

        // Each chunk holds a channel URL, a start_at/end_at range, a filter as JSON text and two
        // sync flags stored as 0 or 1 that default to 0.
        sql = "CREATE TABLE IF NOT EXISTS message_chunk " +
                "(" +
                "chunk_id TEXT, " +
                "user_id TEXT, " +
                "channel_url TEXT, " +
                "start_at INTEGER, " +
                "end_at INTEGER, " +
                "filter TEXT, " +
                "start_synced INTEGER DEFAULT 0, " +
                "end_synced INTEGER DEFAULT 0, " +
                "PRIMARY KEY (chunk_id, user_id)" +
                ")";
        db.execSQL(sql);

        // A saved channel-list query is identified by user, custom types text, include-empty flag
        // and order code; save_point and the serialized query ride along in the same row.
        sql = "CREATE TABLE IF NOT EXISTS group_channel_list_query " +
                "(" +
                "user_id TEXT, " +
                "custom_types TEXT, " +
                "include_empty INTEGER, " +
                "channel_order INTEGER, " +
                "save_point TEXT, " +
                "serialized_data BLOB, " +
                "PRIMARY KEY (user_id, channel_order, custom_types, include_empty)" +
                ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps are cumulative and run in ascending order: a database at version 1 runs steps 2, 3
        // and 4, one at version 3 runs only step 4. Later steps rely on earlier ones having run,
        // so a new step goes at the end with the next number.
        Logger.d(TAG, "onUpgrade. oldVersion = " + oldVersion + ", newVersion = " + newVersion);

        if (oldVersion < 2) {
            upgradeToVersion2(db);
        }

        if (oldVersion < 3) {
            upgradeToVersion3(db);
        }

        if (oldVersion < 4) {
            upgradeToVersion4(db);
        }
        Logger.d(TAG, "onUpgrade. finished.");
    }

    /**
     * Closes the helper's database when the instance is finalized; while sInstance still refers to
     * it the helper stays reachable and is not finalized.
     */
    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Adds the timestamp columns older schemas lacked, then backfills them by deserializing every
     * stored blob. New columns start at 0, so a row whose backfill fails keeps 0.
     */
    private void upgradeToVersion2(SQLiteDatabase db) {
        Logger.d(TAG, "upgradeToVersion2");

        // add created_at to channel table
        String sql = "ALTER TABLE group_channel ADD COLUMN created_at INTEGER DEFAULT 0;";
        db.execSQL(sql);

        // add updated_at to message table
        sql = "ALTER TABLE message ADD COLUMN updated_at INTEGER DEFAULT 0;";
        db.execSQL(sql);

        // update channel data
        try {
            // Reads every row for every user; each channel is rebuilt from its blob and both
            // created_at and a freshly serialized blob are written back under the same key.
            Cursor cursor = db.query(
                    "group_channel",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            // getCount guards against an empty table; moveToNext then walks from before the first
            // row to the last.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(cursor.getColumnIndex("user_id"));
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    GroupChannel channel = GroupChannel.buildFromSerializedData(blob);

                    ContentValues values = new ContentValues();
                    values.put("created_at", channel.getCreatedAt());
                    values.put("serialized_data", channel.serialize());

                    // The key uses the URL from the deserialized channel rather than the stored
                    // channel_url column, so the two must agree for the update to touch the row.
                    db.update("group_channel", values, "channel_url = ? AND user_id = ?", new String[]{channel.getUrl(), userId});
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // A failure is printed and swallowed, so the message backfill below and the later
            // upgrade steps still run.
            e.printStackTrace();
        }

        // update message data
        try {
            // Message rows only get updated_at backfilled; their blobs are left as stored.
            Cursor cursor = db.query(
                    "message",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(cursor.getColumnIndex("user_id"));
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    BaseMessage message = BaseMessage.buildFromSerializedData(blob);

                    ContentValues values = new ContentValues();
                    values.put("updated_at", message.getUpdatedAt());

                    // All bind arguments are strings; the INTEGER column's affinity lets the text
                    // id compare equal to the stored number.
                    db.update("message", values, "message_id = ? AND user_id = ?", new String[]{String.valueOf(message.getMessageId()), userId});
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Version 3 only adds the channel-list-query table, with the same definition onCreate uses.
     */
    private void upgradeToVersion3(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS group_channel_list_query " +
                "(" +
                "user_id TEXT, " +
                "custom_types TEXT, " +
                "include_empty INTEGER, " +
                "channel_order INTEGER, " +
                "save_point TEXT, " +
                "serialized_data BLOB, " +
                "PRIMARY KEY (user_id, channel_order, custom_types, include_empty)" +
                ")";
        db.execSQL(sql);
    }

    /**
     * Version 4 only adds the failed_message table, again matching onCreate.
     */
    private void upgradeToVersion4(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS failed_message " +
                "(" +
                "user_id TEXT, " +
                "request_id TEXT, " +
                "created_at INTEGER, " +
                "updated_at INTEGER, " +
                "channel_url TEXT, " +
                "serialized_data BLOB, " +
                "PRIMARY KEY (request_id, user_id)" +
                ")";
        db.execSQL(sql);
    }

    /*
     *  Channel
     * */
    void getAllChannels(String userId, final ChannelContainer.GetChannelsHandler handler) {
        // Returns at once; the query, blob decoding and handler call all happen on a new thread,
        // so the result never arrives before this method returns.
        Logger.d(TAG, "getAllChannels. userId = " + userId);

        // Copied to a final local so the anonymous Runnable can capture it.
        final String _userId = userId;

        new Thread(new Runnable() {
            public void run() {
                try {
                    // The cursor belongs to this method and is closed on both the empty path and
                    // after the loop.
                    Cursor cursor = getAllChannelsFromDb(_userId);
                    // No rows yields an empty list with no error, never null; null is only passed
                    // on the error path below.
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(new ArrayList<GroupChannel>(), null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    List<GroupChannel> channelList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));

                        // Rows with a null blob are skipped and any channel that doesn't
                        // deserialize to a GroupChannel is dropped, so the list can be shorter
                        // than the row count.
                        if (blob != null) {
                            BaseChannel channel = BaseChannel.buildFromSerializedData(blob);
                            if (channel instanceof GroupChannel) {
                                channelList.add((GroupChannel) channel);
                            }
                        }
                    }
                    cursor.close();

                    if (handler != null) {
                        handler.onResult(channelList, null);
                    }

                } catch (Exception e) {
                    // Any exception, including a decoding failure partway through the loop, lands
                    // here: partial results are discarded and the handler gets null with a
                    // database IO error.
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void getChannel(String userId, String channelUrl, final ChannelContainer.GetChannelHandler handler) {
        Logger.d(TAG, "getChannel. userId = " + userId + " , channelUrl = " + channelUrl);

        final String _userId = userId;
        final String _channelUrl = channelUrl;

        new Thread(new Runnable() {
            public void run() {
                try {
                    // The helper limits the query to one row, so at most one channel is read.
                    Cursor cursor = getChannelFromDb(_userId, _channelUrl);
                    // A channel that isn't cached reports (null, null); callers tell it apart from
                    // the error case only by the second argument.
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(null, null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    // From the initial position this lands on the first and only row; getCount
                    // above already proved it exists.
                    cursor.moveToNext();
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));

                    if (handler != null) {
                        // The handler runs before the cursor is closed; the blob has already been
                        // copied out of it.
                        handler.onResult((GroupChannel) BaseChannel.buildFromSerializedData(blob), null);
                    }

                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void upsertChannels(String userId, final List<GroupChannel> channels, final ChannelContainer.UpdateChannelHandler handler) {
        // channels.size() runs on the caller's thread, so a null list throws here before any
        // thread starts.
        Logger.d(TAG, "upsertChannels. userId = " + userId + " , channel list size = " + channels.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<GroupChannel> upsertResult = new ArrayList<>();

                    // Each channel is tried as an insert first; a key collision makes the insert
                    // helper return -1 and the row is then overwritten by the update.
                    for (GroupChannel channel : channels) {
                        long result = insertChannelToDb(_userId, channel);

                        // Example: channel A isn't cached and B is. A's insert returns a row id
                        // and A goes straight into the result; B's insert returns -1, and B joins
                        // the result only if its update changes a row.
                        if (result == -1) {
                            // An update that changes 0 rows drops the channel from upsertResult
                            // without any error.
                            if (updateChannelToDb(_userId, channel) > 0) {
                                upsertResult.add(channel);
                            }
                        } else {
                            upsertResult.add(channel);
                        }
                    }

                    // Only channels actually written are reported, and the entries are the
                    // caller's own objects rather than re-read copies.
                    if (handler != null) {
                        handler.onResult(upsertResult, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void deleteChannel(String userId, final String channelUrl, final CompletionHandler handler) {
        Logger.d(TAG, "deleteChannel. userId = " + userId + " , channel url = " + channelUrl);

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The deleted-row count is ignored, so deleting a channel that isn't cached
                    // still completes with no error.
                    deleteChannelFromDb(_userId, channelUrl);

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void deleteChannels(String userId, final List<String> channelUrls, final CompletionHandler handler) {
        Logger.d(TAG, "deleteChannels. userId = " + userId + " , channel url list size = " + channelUrls.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Rows are deleted one at a time without a transaction; if one delete throws,
                    // the earlier ones stay deleted and the handler gets the error.
                    for (String channelUrl : channelUrls) {
                        deleteChannelFromDb(_userId, channelUrl);
                    }

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    /**
     * Synchronized on the helper, like every private database helper here, so none of them run at
     * the same time. The caller owns and closes the cursor; with no ORDER BY the row order is
     * whatever SQLite returns.
     */
    private synchronized Cursor getAllChannelsFromDb(String userId) {
        String whereClause = "user_id = ?";
        String[] whereArgs = new String[]{userId};

        return getReadableDatabase().query(
                "group_channel",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );
    }

    /**
     * Bind order is channelUrl then userId, matching the placeholders; the trailing "1" is the
     * LIMIT.
     */
    private synchronized Cursor getChannelFromDb(String userId, String channelUrl) {
        String whereClause = "channel_url = ? AND user_id = ?";
        String[] whereArgs = new String[]{channelUrl, userId};

        return getReadableDatabase().query(
                "group_channel",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null,
                "1"
        );
    }

    /**
     * Returns the new row id, or -1 when insertOrThrow fails for any reason, typically because the
     * (channel_url, user_id) key already exists; the exception is swallowed so the caller can fall
     * back to an update.
     */
    private synchronized long insertChannelToDb(String userId, GroupChannel channel) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("channel_url", channel.getUrl());
        values.put("created_at", channel.getCreatedAt());
        values.put("serialized_data", channel.serialize());

        long result = -1L;
        try {
            result = database.insertOrThrow("group_channel", null, values);
        } catch (Exception e) { }

        return result;
    }

    /**
     * Overwrites created_at and the blob with no timestamp check, so the last write wins; returns
     * the number of rows changed, 0 when the channel isn't cached for this user.
     */
    private synchronized int updateChannelToDb(String userId, GroupChannel channel) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("created_at", channel.getCreatedAt());
        values.put("serialized_data", channel.serialize());

        String whereClause = "channel_url = ? AND user_id = ?";
        String[] whereArgs = new String[]{channel.getUrl(), userId};

        return database.update("group_channel", values, whereClause, whereArgs);
    }

    /**
     * Removes only this user's row; other users' copies of the same channel stay in the table.
     */
    private synchronized int deleteChannelFromDb(String userId, String channelUrl) {
        SQLiteDatabase database = getWritableDatabase();

        return database.delete("group_channel", "channel_url = ? AND user_id = ?", new String[]{channelUrl, userId});
    }

    /*
     *  Message
     * */
    void getMessagesByChunk(String userId, final MessageChunk chunk, final MessageContainer.GetMessagesHandler handler) {
        // chunk is dereferenced here on the caller's thread, so a null chunk throws before the
        // thread starts.
        Logger.d(TAG, "getMessagesByChunk. userId = " + userId + " , channelUrl = " + chunk.getChannelUrl());

        final String _userId = userId;

        new Thread(new Runnable() {
            public void run() {
                try {
                    // Reads the chunk's channel messages with created_at inside the closed range
                    // [startAt, endAt], skipping soft-deleted and hidden rows, oldest first.
                    Cursor cursor = getMessagesBetweenTimestampFromDb(_userId, chunk.getChannelUrl(), chunk.getStartAt(), chunk.getEndAt());
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(new ArrayList<BaseMessage>(), null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    List<BaseMessage> messageList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                        // Rows with a null blob are skipped, so the list may be shorter than the
                        // row count.
                        if (blob != null) {
                            messageList.add(BaseMessage.buildFromSerializedData(blob));
                        }
                    }

                    if (handler != null) {
                        handler.onResult(messageList, null);
                    }

                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    /**
     * isNext picks the direction: true reads messages created at or after ts, false at or before
     * it. Both directions come back oldest first with no row limit.
     */
    void getSucceededMessagesByTimestamp(String userId, String channelUrl, long ts, boolean isNext, final MessageContainer.GetMessagesHandler handler) {
        Logger.d(TAG, "getSucceededMessagesByTimestamp. userId = " + userId + " , channelUrl = " + channelUrl);

        final String _userId = userId;

        new Thread(new Runnable() {
            public void run() {
                try {
                    Cursor cursor = getSucceededMessagesByTimestampFromDb(_userId, channelUrl, ts, isNext);
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(new ArrayList<BaseMessage>(), null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    List<BaseMessage> messageList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                        if (blob != null) {
                            messageList.add(BaseMessage.buildFromSerializedData(blob));
                        }
                    }

                    if (handler != null) {
                        handler.onResult(messageList, null);
                    }

                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void getPreviousSucceededMessageByTimestamp(String userId, String channelUrl, long ts, final MessageContainer.GetSingleMessageHandler handler) {
        Logger.d(TAG, "getPreviousSucceededMessageByTimestamp. userId = " + userId + ", channelUrl = " + channelUrl);
        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so the finally block can close it on every path,
                // including the early return and exceptions.
                Cursor cursor = null;

                try {
                    cursor = getPreviousSucceededMessageByTimestampFromDb(_userId, channelUrl, ts);
                    // No match reports (null, null); the finally block still closes an empty
                    // cursor.
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(null, null);
                        }

                        return;
                    }

                    cursor.moveToNext();
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    // A row with a null blob yields a null message but is still reported without
                    // an error.
                    BaseMessage message = null;
                    if (blob != null) {
                        message = BaseMessage.buildFromSerializedData(blob);
                    }

                    if (handler != null) {
                        handler.onResult(message, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }).start();
    }

    void upsertSucceededMessages(String userId, final List<BaseMessage> messages, final boolean isVisible, final MessageContainer.UpsertMessageHandler handler) {
        Logger.d(TAG, "upsertSucceededMessages. userId = " + userId + " , message list size = " + messages.size() + " , isVisible = " + isVisible);

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<BaseMessage> insertedMessages = new ArrayList<>();
                    List<BaseMessage> updatedMessages = new ArrayList<>();

                    for (BaseMessage message : messages) {
                        // Messages with id 0 are skipped without touching the database;
                        // upsertFailedMessages is the method that accepts ids that aren't
                        // positive.
                        if (message.getMessageId() == 0) {
                            continue;
                        }

                        // Insert first; -1 means a key conflict or another insert failure, and the
                        // message then goes through the timestamp-guarded update.
                        long result = insertSucceededMessageToDb(_userId, message, isVisible);
                        if (result == -1) {
                            // The update only applies when the stored updated_at is older, so a
                            // stale or same-version copy changes nothing and appears in neither
                            // list. Example: stored updated_at 200 and incoming 150 or 200 give 0
                            // rows and the message is skipped; incoming 250 gives 1 row and it is
                            // reported as updated.
                            if (updateSucceededMessageToDb(_userId, message, isVisible) > 0) {
                                updatedMessages.add(message);
                            }
                        } else if (result > 0) {
                            insertedMessages.add(message);
                        } else {
                            Logger.e(TAG, "upsertSucceededMessages with messageId = 0");
                        }
                    }

                    // Both lists hold the caller's own message objects in input order, split by
                    // whether the row was created or refreshed.
                    if (handler != null) {
                        handler.onResult(insertedMessages, updatedMessages, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void removeSucceededMessages(String userId, final List<Long> messageIds, final MessageContainer.DeleteMessageHandler handler) {
        Logger.d(TAG, "removeSucceededMessages. userId = " + userId + " , message list size = " + messageIds.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<BaseMessage> removedMessages = new ArrayList<>();

                    for (Long messageId : messageIds) {
                        // The Long is unboxed for the comparison, so id 0 is skipped and a null
                        // entry throws, which the catch reports as the database error.
                        if (messageId == 0) {
                            continue;
                        }

                        // Soft delete: the row stays with is_deleted = 1, and the stored message
                        // comes back, or null when this user has no row for the id.
                        BaseMessage message = removeSucceededMessageFromDb(_userId, messageId);
                        if (message != null) {
                            removedMessages.add(message);
                        }
                    }

                    // Only ids that had a cached row appear, each as the message decoded from its
                    // stored blob.
                    if (handler != null) {
                        handler.onResult(removedMessages, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void getFailedMessages(String userId, String channelUrl, final MessageContainer.GetMessagesHandler handler) {
        Logger.d(TAG, "getFailedMessages. userId = " + userId + " , channelUrl = " + channelUrl);

        final String _userId = userId;

        new Thread(new Runnable() {
            public void run() {
                try {
                    // No deleted or visible filter applies, since failed_message has no such
                    // columns; rows come oldest first by created_at.
                    Cursor cursor = getFailedMessagesFromDb(_userId, channelUrl);
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(new ArrayList<BaseMessage>(), null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    List<BaseMessage> messageList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                        if (blob != null) {
                            messageList.add(BaseMessage.buildFromSerializedData(blob));
                        }
                    }

                    if (handler != null) {
                        handler.onResult(messageList, null);
                    }

                    cursor.close();

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void upsertFailedMessages(String channelUrl, String userId, final List<BaseMessage> messages, final MessageContainer.UpsertMessageHandler handler) {
        Logger.d(TAG, "upsertFailedMessages. userId = " + userId + " , message list size = " + messages.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<BaseMessage> insertedMessages = new ArrayList<>();
                    List<BaseMessage> updatedMessages = new ArrayList<>();

                    for (BaseMessage message : messages) {
                        // Any message with a positive server id is skipped; only ids of 0 or below
                        // are stored as failed.
                        if (message.getMessageId() > 0) {
                            continue;
                        }

                        // The insert helper returns 0 when the derived request id is empty, -1
                        // when the insert fails (typically an existing request_id), or else the
                        // new row id.
                        long result = insertFailedMessageToDb(_userId, message);
                        if (result == -1) {
                            // The failed-message update guards with updated_at <=, so re-saving
                            // the same version does rewrite the row. Example: stored 200 and
                            // incoming 200 give 1 row, reported as updated; incoming 150 gives 0
                            // rows and the message is dropped.
                            if (updateFailedMessageToDb(_userId, message) > 0) {
                                updatedMessages.add(message);
                            }
                        } else if (result > 0) {
                            insertedMessages.add(message);
                        } else {
                            // Reached when the insert helper returned 0 for an empty request id;
                            // the message lands in neither list.
                            Logger.e(TAG, "upsertFailedMessages with messageId = 0");
                        }
                    }

                    if (handler != null) {
                        handler.onResult(insertedMessages, updatedMessages, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void removeFailedMessages(String userId, final List<String> requestIds, final CompletionHandler handler) {
        Logger.d(TAG, "removeFailedMessages. userId = " + userId + " , message list size = " + requestIds.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String requestId : requestIds) {
                        // Empty request ids are skipped; a null entry throws on isEmpty and is
                        // reported as the database error.
                        if (requestId.isEmpty()) {
                            continue;
                        }

                        // Hard delete, unlike succeeded messages; the removed-row count is
                        // ignored, so unknown ids still complete without error.
                        removeFailedMessageFromDb(_userId, requestId);
                    }

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void removeExpiredFailedMessages(String userId, final MessageContainer.RemoveExpiredMessagesHandler handler) {
        Logger.d(TAG, "removeExpiredFailedMessages. userId = " + userId);

        final String _userId = userId;
        // The retention setting is read on the caller's thread when this method runs, not later on
        // the background thread.
        final int retentionDays = SendBirdSyncManager.getInstance().getOptions().getFailedMessageRetentionDays();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, List<String>> removedMessages = new HashMap<>();
                    long currentTimestamp = System.currentTimeMillis();
                    // 24L makes the product a long, so large retention values don't overflow int.
                    // Example: 30 days is 30 * 86,400,000 = 2,592,000,000 ms, above the int
                    // maximum of 2,147,483,647; with a current time of 3,000,000,000 the deadline
                    // is 408,000,000.
                    long deadline = currentTimestamp - (retentionDays * 24L * 60 * 60 * 1000);

                    // Rows strictly older than the deadline are expired, so a message created
                    // exactly at the deadline survives. Their ids are read before the delete
                    // because the delete only returns a count.
                    Cursor expiredCursor = getExpiredFailedMessageFromDb(_userId, deadline);
                    // With nothing expired the handler gets an empty map and the current time as
                    // the oldest timestamp.
                    if (expiredCursor == null || expiredCursor.getCount() == 0) {
                        if (expiredCursor != null) {
                            expiredCursor.close();
                        }
                        handler.onResult(removedMessages, System.currentTimeMillis(), null);
                        return;
                    }

                    // Groups the expired request ids by channel URL, in created_at order within
                    // each channel.
                    while (expiredCursor.moveToNext()) {
                        String requestId = expiredCursor.getString(expiredCursor.getColumnIndex("request_id"));
                        String url = expiredCursor.getString(expiredCursor.getColumnIndex("channel_url"));

                        if (!removedMessages.containsKey(url)) {
                            removedMessages.put(url, new ArrayList<String>());
                        }

                        removedMessages.get(url).add(requestId);
                    }
                    expiredCursor.close();

                    // Deletes with the same user and deadline condition that built the map; the
                    // map matches the deleted rows unless another thread changes the table between
                    // these two synchronized calls.
                    removeExpiredFailedMessagesFromDb(_userId, deadline);
                    // After the delete, the oldest remaining failed message's created_at becomes
                    // the reported timestamp; with none left it stays at the current time.
                    Cursor oldestCursor = getOldestFailedMessageFromDb(_userId);
                    long timestamp = System.currentTimeMillis();

                    if (oldestCursor != null && oldestCursor.getCount() > 0) {
                        if (oldestCursor.moveToNext()) {
                            timestamp = oldestCursor.getLong(oldestCursor.getColumnIndex("created_at"));
                        }
                    }

                    if (oldestCursor != null) {
                        oldestCursor.close();
                    }

                    if (handler != null) {
                        handler.onResult(removedMessages, timestamp, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void removeExceedingMaxCountFailedMessages(String userId, String channelUrl, final MessageContainer.RemoveExceedingMessagesHandler handler) {
        Logger.d(TAG, "removeExceedingMaxCountFailedMessages. userId = " + userId + ", channelUrl = " + channelUrl);

        final String _userId = userId;
        final String _channelUrl = channelUrl;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The per-channel cap is read on the background thread when it runs.
                    int maxFailedMessageCount = SendBirdSyncManager.getInstance().getOptions().getMaxFailedMessageCountPerChannel();
                    long currentFailedMessageCount = getFailedMessageCount(_userId, _channelUrl);
                    List<String> deletedMessages = new ArrayList<>();

                    // Example: 25 failed messages with a cap of 20 give an excess of 5, so the 5
                    // oldest by created_at are fetched and removed. At or under the cap nothing is
                    // deleted and the handler gets an empty list.
                    if (currentFailedMessageCount > maxFailedMessageCount) {
                        long outOfFailedMessageCount = currentFailedMessageCount - maxFailedMessageCount;

                        Cursor cursor = getOldestFailedMessageOfChannelFromDb(_userId, _channelUrl, outOfFailedMessageCount);
                        while (cursor != null && cursor.moveToNext()) {
                            String requestId = cursor.getString(cursor.getColumnIndex("request_id"));
                            // A request id is reported only if its delete hit a row, so the list
                            // matches what was actually removed.
                            if (removeFailedMessageFromDb(_userId, requestId) > 0) {
                                deletedMessages.add(requestId);
                            }
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (handler != null) {
                        handler.onResult(deletedMessages, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    /**
     * Both bounds are inclusive, so a message at exactly start or end is returned. The bind array
     * must follow the placeholder order: channelUrl, userId, start, end.
     */
    private synchronized Cursor getMessagesBetweenTimestampFromDb(String userId, String channelUrl, long start, long end) {
        String whereClause = "channel_url = ? AND user_id = ? AND created_at >= ? AND created_at <= ? AND is_deleted = 0 AND is_visible = 1";
        String[] whereArgs = new String[]{channelUrl, userId, String.valueOf(start), String.valueOf(end)};
        String orderBy = "created_at ASC";

        return getReadableDatabase().query(
                "message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy
        );
    }

    /**
     * The direction clause is appended after the fixed filters, so ts is the last placeholder and
     * the third bind argument; the trailing AND in the base clause is what joins them.
     */
    private synchronized Cursor getSucceededMessagesByTimestampFromDb(String userId, String channelUrl, long ts, boolean next) {
        String whereClause = "channel_url = ? AND user_id = ? AND is_deleted = 0 AND is_visible = 1 AND ";
        String whereArgs[] = new String[]{channelUrl, userId, String.valueOf(ts)};
        String orderBy = "created_at ASC";

        if (next) {
            whereClause += "created_at >= ?";
        } else {
            whereClause += "created_at <= ?";
        }

        return getReadableDatabase().query(
                "message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy
        );
    }

    /**
     * The base clause has two placeholders while args already holds three values; appending the
     * created_at condition makes them line up, so the clause and the array change together.
     */
    private synchronized Cursor getPreviousSucceededMessageByTimestampFromDb(String userId, String channelUrl, long ts) {
        String whereClause = "channel_url = ? AND user_id = ? AND is_deleted = 0 AND is_visible = 1";
        String[] args = new String[]{channelUrl, userId, String.valueOf(ts)};
        String orderBy = "created_at DESC";

        whereClause += " AND created_at <= ?";

        return getReadableDatabase().query(
                "message",
                null,
                whereClause,
                args,
                null,
                null,
                orderBy,
                "1" // last one message
        );
    }

    /**
     * New rows always start as not deleted, with is_visible taken from the caller. Returns -1 on
     * any insert failure, typically when (message_id, user_id) already exists.
     */
    private synchronized long insertSucceededMessageToDb(String userId, BaseMessage message, boolean isVisible) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("user_id", userId);
        values.put("message_id", message.getMessageId());
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("serialized_data", message.serialize());
        values.put("is_deleted", 0);
        values.put("is_visible", isVisible ? 1 : 0);

        long result = -1L;
        try {
            result = database.insertOrThrow("message", null, values);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * user_id is only matched, not rewritten. is_visible is only ever raised to 1 here, so a
     * visible row stays visible when a hidden copy is upserted, and is_deleted is untouched, so a
     * soft-deleted row stays deleted when its content is refreshed.
     */
    private synchronized int updateSucceededMessageToDb(String userId, BaseMessage message, boolean isVisible) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("message_id", message.getMessageId());
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("serialized_data", message.serialize());

        if (isVisible) {
            values.put("is_visible", 1);
        }

        // The strict updated_at < guard keeps the newest version; an equal timestamp does not
        // overwrite.
        String whereClause = "message_id = ? AND user_id = ? AND updated_at < ?";
        String[] whereArgs = new String[]{String.valueOf(message.getMessageId()), userId, String.valueOf(message.getUpdatedAt())};

        return database.update("message", values, whereClause, whereArgs);
    }

    /**
     * Marks the row deleted, then re-reads it by the same key to return the stored message. The
     * re-read has no is_deleted filter, so a message removed twice is returned both times.
     */
    private synchronized BaseMessage removeSucceededMessageFromDb(String userId, Long messageId) {
        BaseMessage updatedMessage = null;
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("is_deleted", 1);

        String whereClause = "message_id = ? AND user_id = ?";
        String[] whereArgs = new String[]{String.valueOf(messageId), userId};

        database.update("message", values, whereClause, whereArgs);

        // The key matches at most one row, so the ordering doesn't change which row is read.
        Cursor cursor = database.query(
                "message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                "created_at ASC"
        );

        if (cursor != null) {
            if (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));

                updatedMessage = BaseMessage.buildFromSerializedData(blob);
            }
            cursor.close();
        }

        return updatedMessage;
    }

    /**
     * Returns every failed message of the user in the channel, oldest first, with no limit.
     */
    private synchronized Cursor getFailedMessagesFromDb(String userId, String channelUrl) {
        String whereClause = "channel_url = ? AND user_id = ?";
        String[] whereArgs = new String[]{channelUrl, userId};
        String orderBy = "created_at ASC";

        return getReadableDatabase().query(
                "failed_message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy
        );
    }

    /**
     * The count becomes the LIMIT text, so only that many oldest rows come back; the only caller
     * passes the positive excess over the cap.
     */
    private synchronized Cursor getOldestFailedMessageOfChannelFromDb(String userId, String channelUrl, long count) {
        String whereClause = "channel_url = ? AND user_id = ?";
        String whereArgs[] = new String[]{channelUrl, userId};
        String orderBy = "created_at ASC";

        return getReadableDatabase().query(
                "failed_message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy,
                String.valueOf(count) // limit
        );
    }

    /**
     * The single oldest failed message of the user across all channels;
     * removeExpiredFailedMessages reads its created_at.
     */
    private synchronized Cursor getOldestFailedMessageFromDb(String userId) {
        String whereClause = "user_id = ?";
        String[] whereArgs = new String[]{userId};
        String orderBy = "created_at ASC";

        return getReadableDatabase().query(
                "failed_message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy,
                "1" // limit
        );
    }

    /**
     * DatabaseUtils.queryNumEntries runs a COUNT query with this condition and returns the total
     * as a long.
     */
    private synchronized long getFailedMessageCount(String userId, String channelUrl) {
        String whereClause = "channel_url = ? AND user_id = ?";
        String[] whereArgs = new String[]{channelUrl, userId};

        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "failed_message", whereClause, whereArgs);
    }

    /**
     * Uses the same condition as removeExpiredFailedMessagesFromDb, so the listed rows are the
     * ones that delete removes; ordered oldest first.
     */
    private synchronized Cursor getExpiredFailedMessageFromDb(String userId, long deadline) {
        String whereClause = "user_id = ? AND created_at < ?";
        String whereArgs[] = new String[]{userId, String.valueOf(deadline)};
        String orderBy = "created_at ASC";

        return getWritableDatabase().query(
                "failed_message",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy
        );
    }

    /**
     * Returns 0 without writing when the derived request id is empty, -1 when the insert fails
     * (the stack trace is printed, unlike the other insert helpers), otherwise the new row id.
     */
    private synchronized long insertFailedMessageToDb(String userId, BaseMessage message) {
        String requestId = SyncManagerUtils.getRequestId(message);
        if (requestId.isEmpty()) {
            return 0;
        }

        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("user_id", userId);
        values.put("request_id", requestId);
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("serialized_data", message.serialize());

        long result = -1L;
        try {
            result = database.insertOrThrow("failed_message", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 0 for an empty request id. user_id is only matched, not rewritten, and the <= guard
     * lets an equal updated_at overwrite the row.
     */
    private synchronized int updateFailedMessageToDb(String userId, BaseMessage message) {
        String requestId = SyncManagerUtils.getRequestId(message);
        if (requestId.isEmpty()) {
            return 0;
        }

        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("request_id", requestId);
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("serialized_data", message.serialize());

        String whereClause = "request_id = ? AND user_id = ? AND updated_at <= ?";
        String[] whereArgs = new String[]{requestId, userId, String.valueOf(message.getUpdatedAt())};

        return database.update("failed_message", values, whereClause, whereArgs);
    }

    /**
     * Deletes by request id for this user only; given the key, the count returned is 0 or 1.
     */
    private synchronized int removeFailedMessageFromDb(String userId, String requestId) {
        SQLiteDatabase database = getWritableDatabase();
        return database.delete("failed_message", "request_id = ? AND user_id = ?", new String[]{requestId, userId});
    }

    /**
     * Same user and strict created_at < deadline condition as getExpiredFailedMessageFromDb.
     */
    private synchronized int removeExpiredFailedMessagesFromDb(String userId, long deadline) {
        SQLiteDatabase database = getWritableDatabase();
        return database.delete("failed_message", "user_id = ? AND created_at < ?", new String[]{userId, String.valueOf(deadline)});
    }

    /*
    *  Message Chunk
    * */
    void getAllMessageChunks(String userId, final MessageChunkContainer.GetMessageChunksHandler handler) {
        Logger.d(TAG, "getAllMessageChunks. userId = " + userId);

        final String _userId = userId;

        new Thread(new Runnable() {
            public void run() {
                try {
                    // Reads all of the user's chunks across channels, in no set order.
                    Cursor cursor = getAllMessageChunksFromDb(_userId);
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(new ArrayList<MessageChunk>(), null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    List<MessageChunk> chunkList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        String chunkId = cursor.getString(cursor.getColumnIndex("chunk_id"));
                        String channelUrl = cursor.getString(cursor.getColumnIndex("channel_url"));
                        long start = cursor.getLong(cursor.getColumnIndex("start_at"));
                        long end = cursor.getLong(cursor.getColumnIndex("end_at"));
                        String filterJson = cursor.getString(cursor.getColumnIndex("filter"));
                        // The filter was stored as JSON by the insert and update helpers and is
                        // rebuilt from that text here.
                        MessageFilter filter = new MessageFilter(filterJson);
                        // Flags are stored as 1 or 0; any other value reads back as false.
                        boolean isStartSynced = cursor.getInt(cursor.getColumnIndex("start_synced")) == 1;
                        boolean isEndSynced = cursor.getInt(cursor.getColumnIndex("end_synced")) == 1;

                        MessageChunk chunk = new MessageChunk(chunkId, channelUrl, start, end, filter, isStartSynced, isEndSynced);
                        chunkList.add(chunk);
                    }

                    if (handler != null) {
                        handler.onResult(chunkList, null);
                    }

                    cursor.close();

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void upsertChunk(String userId, final MessageChunk chunk, final CompletionHandler handler) {
        Logger.d(TAG, "upsertChunk. userId = " + userId + " , channelUrl = " + chunk.getChannelUrl());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Insert, then on -1 overwrite every column by chunk_id and user; the update's
                    // row count is ignored, so an update that changes nothing still completes
                    // without error.
                    long result = insertChunkToDb(_userId, chunk);
                    if (result == -1) {
                        updateChunkToDb(_userId, chunk);
                    }

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void deleteChunks(String userId, final List<MessageChunk> chunkList, final CompletionHandler handler) {
        Logger.d(TAG, "deleteChunks. userId = " + userId + " , chunk list size = " + chunkList.size());

        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each chunk is deleted by its id and the user; chunks that aren't stored are
                    // ignored, and a throw stops the loop with the earlier deletes kept.
                    for (MessageChunk chunk : chunkList) {
                        deleteChunkFromDb(_userId, chunk);
                    }

                    if (handler != null) {
                        handler.onCompleted(null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    /**
     * The caller owns and closes the returned cursor.
     */
    private synchronized Cursor getAllMessageChunksFromDb(String userId) {
        String whereClause = "user_id = ?";
        String[] whereArgs = new String[]{userId};

        return getReadableDatabase().query(
                "message_chunk",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );
    }

    /**
     * Writes every chunk column; returns -1 on any insert failure, typically when (chunk_id,
     * user_id) already exists.
     */
    private synchronized long insertChunkToDb(String userId, MessageChunk chunk) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("chunk_id", chunk.getChunkId());
        values.put("channel_url", chunk.getChannelUrl());
        values.put("start_at", chunk.getStartAt());
        values.put("end_at", chunk.getEndAt());
        // getFilter() is dereferenced, so a chunk without a filter throws; toJson produces the
        // text that getAllMessageChunks parses back.
        values.put("filter", chunk.getFilter().toJson());
        values.put("start_synced", chunk.isStartSynced() ? 1 : 0);
        values.put("end_synced", chunk.isEndSynced() ? 1 : 0);

        long result = -1L;
        try {
            result = database.insertOrThrow("message_chunk", null, values);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Rewrites every column, including the key columns with their current values, so the row ends
     * the same as a fresh insert would leave it.
     */
    private synchronized int updateChunkToDb(String userId, MessageChunk chunk) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("chunk_id", chunk.getChunkId());
        values.put("channel_url", chunk.getChannelUrl());
        values.put("start_at", chunk.getStartAt());
        values.put("end_at", chunk.getEndAt());
        values.put("filter", chunk.getFilter().toJson());
        values.put("start_synced", chunk.isStartSynced() ? 1 : 0);
        values.put("end_synced", chunk.isEndSynced() ? 1 : 0);

        String whereClause = "chunk_id = ? AND user_id = ?";
        String[] whereArgs = new String[]{chunk.getChunkId(), userId};

        return database.update("message_chunk", values, whereClause, whereArgs);
    }

    private synchronized int deleteChunkFromDb(String userId, MessageChunk chunk) {
        SQLiteDatabase database = getWritableDatabase();

        return database.delete("message_chunk", "chunk_id = ? AND user_id = ?", new String[]{chunk.getChunkId(), userId});
    }

    /*
     *  Group Channel List Query
     * */
    void getGroupChannelListQueryFromDb(String userId, List<String> customTypes, boolean isIncludeEmpty, GroupChannelListQuery.Order order, final ChannelContainer.GetGroupChannelListQueryHandler handler) {
        // This package-level method shares its name with the private cursor helper below; the
        // Runnable reaches the helper through the overload that takes no handler.
        Logger.d(TAG, "getGroupChannelListQueryFromDb. customTypes = " + customTypes + ", includeEmpty = " + isIncludeEmpty);

        final String _userId = userId;
        final List<String> _customTypes = customTypes;
        final boolean _isIncludeEmpty = isIncludeEmpty;
        final GroupChannelListQuery.Order _order = order;

        new Thread(new Runnable() {
            public void run() {
                try {
                    Cursor cursor = getGroupChannelListQueryFromDb(_userId, _customTypes, _isIncludeEmpty, _order);
                    // No saved query reports three nulls, the same shape as the error path but
                    // without the exception.
                    if (cursor == null || cursor.getCount() == 0) {
                        if (handler != null) {
                            handler.onResult(null, null, null);
                        }

                        if (cursor != null) {
                            cursor.close();
                        }
                        return;
                    }

                    // Only the first matching row is read; with all four key columns matched there
                    // is at most one.
                    if (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                        String savePoint = cursor.getString(cursor.getColumnIndex("save_point"));

                        // The query is rebuilt from its blob and returned together with the stored
                        // save point.
                        GroupChannelListQuery query = GroupChannelListQuery.buildFromSerializedData(blob);

                        if (handler != null) {
                            handler.onResult(query, savePoint, null);
                        }
                    }

                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler != null) {
                        handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void upsertGroupChannelListQuery(String userId, final GroupChannelListQuery query, final String savePoint, final CompletionHandler handler) {
        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Insert first, then on -1 update using the key derived from the query itself;
                    // the update count is ignored.
                    long result = insertGroupChannelListQueryToDb(_userId, query, savePoint);
                    if (result == -1) {
                        updateGroupChannelListToDb(_userId, query, savePoint);
                    }

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    void deleteGroupChannelListQuery(String userId, final GroupChannelListQuery query, final CompletionHandler handler) {
        final String _userId = userId;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The delete helper matches custom types and include-empty only, so saved rows
                    // for every order with those values are removed together.
                    deleteGroupChannelListQueryFromDb(_userId, query.getCustomTypesFilter(), query.isIncludeEmpty());

                    if (handler != null) {
                        handler.onCompleted(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_DATABASE_IO_ERROR));
                    }
                }
            }
        }).start();
    }

    /**
     * custom_types and channel_order are written through SyncManagerUtils, so the lookup passes
     * its arguments through the same conversions to compare equal; include_empty is bound as "1"
     * or "0".
     */
    private synchronized Cursor getGroupChannelListQueryFromDb(String userId, List<String> customTypes, boolean includeEmpty, GroupChannelListQuery.Order order) {
        String whereClause = "user_id = ? AND custom_types = ? AND include_empty = ? AND channel_order = ?";
        String[] whereArgs = new String[]{
                userId,
                SyncManagerUtils.concatenateCustomTypes(customTypes),
                String.valueOf(includeEmpty ? 1 : 0),
                String.valueOf(SyncManagerUtils.orderToCode(order))
        };

        return getReadableDatabase().query(
                "group_channel_list_query",
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );
    }

    /**
     * Builds the same key columns the lookup matches on; returns -1 on any insert failure,
     * typically an existing key.
     */
    private synchronized long insertGroupChannelListQueryToDb(String userId, GroupChannelListQuery query, String savePoint) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("custom_types", SyncManagerUtils.concatenateCustomTypes(query.getCustomTypesFilter()));
        values.put("include_empty", query.isIncludeEmpty() ? 1 : 0);
        values.put("channel_order", SyncManagerUtils.orderToCode(query.getOrder()));
        values.put("serialized_data", query.serialize());
        values.put("save_point", savePoint);

        long result = -1L;
        try {
            result = database.insertOrThrow("group_channel_list_query", null, values);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Rewrites all columns, including the key columns with the values already matched, so the row
     * keeps its key.
     */
    private synchronized int updateGroupChannelListToDb(String userId, GroupChannelListQuery query, String savePoint) {
        SQLiteDatabase database = getWritableDatabase();

        // Computed once for the where arguments; the values below recompute it the same way.
        String customTypes = SyncManagerUtils.concatenateCustomTypes(query.getCustomTypesFilter());

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("custom_types", SyncManagerUtils.concatenateCustomTypes(query.getCustomTypesFilter()));
        values.put("include_empty", query.isIncludeEmpty() ? 1 : 0);
        values.put("channel_order", SyncManagerUtils.orderToCode(query.getOrder()));
        values.put("serialized_data", query.serialize());
        values.put("save_point", savePoint);

        // Rows are matched by user, custom types, include-empty and channel_order, so only the
        // row for the query's own order is updated.
        String whereClause = "user_id = ? AND custom_types = ? AND include_empty = ? AND channel_order = ?";
        String[] whereArgs = new String[]{userId, customTypes, query.isIncludeEmpty() ? "1" : "0", String.valueOf(SyncManagerUtils.orderToCode(query.getOrder()))};

        return database.update("group_channel_list_query", values, whereClause, whereArgs);
    }

    /**
     * Returns the number of rows removed; channel_order is not part of the match.
     */
    private synchronized int deleteGroupChannelListQueryFromDb(String userId, List<String> customTypes, boolean includeEmpty) {
        SQLiteDatabase database = getWritableDatabase();

        return database.delete(
                "group_channel_list_query",
                "user_id = ? AND custom_types = ? AND include_empty = ?",
                new String[]{userId, SyncManagerUtils.concatenateCustomTypes(customTypes), includeEmpty ? "1" : "0"}
        );
    }

    /*
     *  Common
     * */
    synchronized void clearCache() {
        // Runs on the caller's thread, unlike the handler-based methods, and is synchronized so it
        // doesn't interleave with the private helpers. Empties all five tables for every user
        // without dropping them.
        SQLiteDatabase database = getWritableDatabase();

        database.delete("group_channel", null, null);
        database.delete("message", null, null);
        database.delete("message_chunk", null, null);
        database.delete("group_channel_list_query", null, null);
        database.delete("failed_message", null, null);
    }

    synchronized void clearCache(String userId) {
        // Same five tables, but only this user's rows are removed; other users' cached data stays.
        SQLiteDatabase database = getWritableDatabase();

        database.delete("group_channel", "user_id = ?", new String[]{userId});
        database.delete("message", "user_id = ?", new String[]{userId});
        database.delete("message_chunk", "user_id = ?", new String[]{userId});
        database.delete("group_channel_list_query", "user_id = ?", new String[]{userId});
        database.delete("failed_message", "user_id = ?", new String[]{userId});
    }
}
