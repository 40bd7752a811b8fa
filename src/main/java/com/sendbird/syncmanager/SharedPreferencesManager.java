package com.sendbird.syncmanager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the change-log tokens between runs: the current user's channel change-log token and the
 * message change-log token of each channel. init must run before getInstance.
 */
class SharedPreferencesManager {
    private static final String PREFERENCE_NAME = "com.sendbird.syncmanager";
    private static final String KEY_CHANNEL_CHANGE_LOG_TOKEN = "channel_change_log_token_";
    private static final String KEY_MESSAGE_CHANGE_LOG_TOKEN = "message_change_log_token_";

    private static SharedPreferencesManager sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreferencesManager(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesManager(context.getApplicationContext());
        }
    }

    static SharedPreferencesManager getInstance() {
        if (sInstance == null) {
            throw new RuntimeException(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
        }
        return sInstance;
    }

    /**
     * Tokens are kept per user, so another user's sync starts from its own point.
     */
    String getChannelChangeLogToken() {
        return mPreferences.getString(KEY_CHANNEL_CHANGE_LOG_TOKEN + SendBirdSyncManager.getInstance().getUserId(), null);
    }

    void setChannelChangeLogToken(String token) {
        mPreferences.edit().putString(KEY_CHANNEL_CHANGE_LOG_TOKEN + SendBirdSyncManager.getInstance().getUserId(), token).apply();
    }

    void removeMessageChangeLogToken(String channelUrl) {
        mPreferences.edit().remove(KEY_MESSAGE_CHANGE_LOG_TOKEN + channelUrl).apply();
    }

    void clearCache() {
        mPreferences.edit().clear().apply();
    }
}
