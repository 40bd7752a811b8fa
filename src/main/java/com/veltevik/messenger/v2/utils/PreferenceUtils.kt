package com.veltevik.messenger.v2.utils

import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

/**
 * The chat account and read marks, kept in the app's preferences (set up at the app's start), so
 * signing out clears them with the rest.
 */
object PreferenceUtils {

    private const val USER_ID = "messenger_user_id"
    private const val ACCESS_TOKEN = "messenger_access_token"
    private const val CONNECTED = "messenger_connected"
    private const val LAST_READ = "messenger_last_read_"

    private val sp get() = SharedPrefsUtils.getSp()

    fun getUserId(): String = sp.getString(USER_ID, "") ?: ""

    fun setUserId(userId: String?) = sp.edit().putString(USER_ID, userId).apply()

    fun getAccessToken(): String? = sp.getString(ACCESS_TOKEN, null)

    fun setAccessToken(accessToken: String?) = sp.edit().putString(ACCESS_TOKEN, accessToken).apply()

    fun getConnected(): Boolean = sp.getBoolean(CONNECTED, false)

    fun setConnected(connected: Boolean) = sp.edit().putBoolean(CONNECTED, connected).apply()

    /**
     * When the user last read the channel, in milliseconds; Long.MAX_VALUE for never.
     */
    fun getLastRead(channelUrl: String?): Long = sp.getLong(LAST_READ + channelUrl, Long.MAX_VALUE)

    fun setLastRead(channelUrl: String?, lastRead: Long) = sp.edit().putLong(LAST_READ + channelUrl, lastRead).apply()
}
