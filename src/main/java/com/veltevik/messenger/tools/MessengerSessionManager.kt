/*
 * Holds the messaging session state: configuration from init, a user id, and auth and user records
 * kept as JSON strings that Gson parses on each read. One shared instance is created lazily
 * through the companion object. init must run before lateinit fields such as baseUrl are read, and
 * saveUser before getUser. clearSession empties the base URL and drops the Retrofit clients, then
 * unregisters all push tokens through FCM or HMS. Once that finishes, it logs out and may clear
 * the sync cache.
 */
package com.veltevik.messenger.tools

import android.content.Context

import com.google.gson.Gson
import com.veltevik.messenger.api.RetroGenerator
import com.veltevik.messenger.interfaces.MessengerObserver
import com.veltevik.messenger.interfaces.analyticsCallback.UserMessengerAnalyticsCallBack
import com.veltevik.messenger.interfaces.analyticsCallback.VendorMessengerAnalyticsCallBack
import com.veltevik.messenger.models.Auth
import com.veltevik.messenger.models.User
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.utils.ConnectionManager
import com.veltevik.messenger.v2.utils.PreferenceUtils
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.syncmanager.SendBirdSyncManager

class MessengerSessionManager private constructor() {
    lateinit var app_type: String
    var localeDictionary: Map<String, String>? = null
    lateinit var currency: String
    lateinit var baseUrl: String
    lateinit var appVersion: String
    lateinit var user_id: String
    /**
     * Stored raw, so each getAuth call builds a new Auth object and edits to it are never written
     * back here.
     */
    private var authJson: String? =null
    private var userJson: String? = null
    var vendorAnalyticsCallback: VendorMessengerAnalyticsCallBack? = null
    var userAnalyticsCallback: UserMessengerAnalyticsCallBack? = null
    var observer: MessengerObserver? = null
    var isSendbirdConnected = false
    var isInitialised = false
    var country: String? = null
    var locale: String? = null
    var appBuildNumber: String = ""
    var packageName : String = ""

    var huaweiApiKey: String? = null

    fun getAuth():Auth? {
        // Returns null when nothing was saved or after saveAuth(null).
        return if(authJson != null) Gson().fromJson(authJson, Auth::class.java) else null
    }

    /**
     * Expects userJson to have been set through saveUser first.
     */
    fun getUser(): User {
        return Gson().fromJson(userJson, User::class.java)
    }

    fun init(baseUrl: String,
             appVersion: String,
             appBuildNumber: String,
             packageName: String,
             currency: String,
             app_type: String,
             country:String,
             huaweiApiKey: String?,
             context : Context) {
        this.baseUrl = baseUrl
        this.appVersion = appVersion
        this.appBuildNumber = appBuildNumber
        this.packageName = packageName
        this.currency = currency
        this.app_type = app_type
        this.country = country
        this.huaweiApiKey = huaweiApiKey
        ServiceLocator.provideContext(context)
        // Set only after every field is assigned and the context is handed to ServiceLocator, and
        // clearSession leaves it true.
        isInitialised = true
    }

    fun setUserId(user_id: String) {
        this.user_id = user_id
    }

    fun saveAuth(authJson: String?) {
        this.authJson = authJson
    }

    fun saveUser(userJson: String) {
        this.userJson = userJson
    }

    // After the push tokens are gone, log out and clear the sync cache if the sync manager is in use.
    private val onUnregisterPushTokenAll: SendBird.UnregisterPushTokenHandler =
        object : SendBird.UnregisterPushTokenHandler {
            override fun onUnregistered(e: SendBirdException?) {
                // A failed unregister is only printed, and logout still runs, so the session ends
                // either way.
                e?.printStackTrace()
                ConnectionManager.logout(object : SendBird.DisconnectHandler {
                    override fun onDisconnected() {
                        var userId = PreferenceUtils.getUserId()
                        // Goes through the companion instance, creating one if none exists, and
                        // clears the cache for the stored user id only when an observer is
                        // attached and reports the sync manager set.
                        if(instance?.observer != null && instance!!.observer!!.getSyncManagerSet()) {
                            SendBirdSyncManager.getInstance().clearCache(userId)
                        }
                        // Runs after the disconnect callback, whether or not the cache was
                        // cleared.
                        PreferenceUtils.setConnected(false)
                    }
                })
            }
        }

    private fun clearHMSSession() {
        SendBird.HMS.unregisterPushTokenAllForCurrentUser(onUnregisterPushTokenAll)
    }

    private fun clearFCMSession() {
        SendBird.unregisterPushTokenAllForCurrentUser(onUnregisterPushTokenAll)
    }

    /**
     * isGoogle true selects the FCM unregister and false the HMS one. Both share one handler, so
     * logout and cache clearing behave the same. The URL and Retrofit reset happen at once, before
     * the asynchronous unregister completes.
     */
    fun clearSession(isGoogle: Boolean) {
        baseUrl = ""
        RetroGenerator.clearRetrofit()
        ServiceLocator.clearRetrofit()
        if(isGoogle) {
            clearFCMSession()
        } else {
            clearHMSSession()
        }
    }

    fun trackAnalyticsForViewingQuote(analytics: HashMap<String, Any>, vendorId : Int, vendorName: String) {
        // Every tracking method is a no-op until userAnalyticsCallback is assigned.
        userAnalyticsCallback?.userViewedQuotation(analytics,vendorId, vendorName)
    }

    fun trackAnalyticsForBookingQuotation(analytics: HashMap<String, Any>, vendorId : Int, vendorName: String) {
        userAnalyticsCallback?.userBookedQuotation(analytics, vendorId, vendorName)
    }

    fun trackAnalyticsForCallingVendor(analytics: HashMap<String, Any>, vendorId : Int, vendorName: String) {
        userAnalyticsCallback?.userCalledVendor(analytics, vendorId, vendorName)
    }

    fun trackAnalyticsForViewingChat() {
        userAnalyticsCallback?.userChatView()
    }

    companion object {
        @Volatile
        private var config: MessengerSessionManager? = null

        val instance: MessengerSessionManager?
            @JvmName("instanceOrCreate") get() {
                if (config == null) {
                    config = MessengerSessionManager()
                }
                return config
            }

        /**
         * Returns the same object as instance, creating it if needed.
         */
        fun getInstance(): MessengerSessionManager? = instance
    }
}
