package com.veltevik.kaodimuserapp.v2

import android.app.Application
import android.content.res.Configuration
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.functions.AppStateHandler
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import veltevik.com.kaodesk.configs.KaoDesk
import java.util.Locale

/**
 * Sets up what every screen relies on before the first one opens: the service locator, the
 * stored session (country, sign-in, language), the helpdesk client and the analytics services.
 */
class VeltevikUserApp : Application() {

    private var tracker: Tracker? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        ServiceLocator.provideApplication(this)
        SharedPrefsUtils.initSharedUtils(this)
        restoreSession()
        AppStateHandler.init(this)

        // The country is null until the user has picked one; the start screen then passes it on.
        val country = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_COUNTRY).ifEmpty { null }
        KaoDesk.initialize(this, Constants.CONST_SCOPE_USER, BuildConfig.BUILD_TYPE, BuildConfig.FLAVOR,
            BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString(), BuildConfig.APPLICATION_ID, country)

        ServiceLocator.provideAnalytics(true)
    }

    /**
     * The stored country, token and language of the last run become the session's.
     */
    private fun restoreSession() {
        val auth = if (SharedPrefsUtils.isLoginDataExist()) SharedPrefsUtils.getAuth() else null
        SessionConfig.initSession(Constants.CONST_SCOPE_USER, BuildConfig.BUILD_TYPE, BuildConfig.FLAVOR,
            BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString(), BuildConfig.APPLICATION_ID,
            SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_COUNTRY).ifEmpty { SessionConfig.countryName }, auth)
        SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_ID).takeIf { it.isNotEmpty() }?.let { SessionConfig.setUserId(it) }
        val locale = SharedPrefsUtils.getCurrentLocale()
        if (locale.key.isNotEmpty()) {
            SessionConfig.locale = locale
        }
    }

    /**
     * The screen-view tracker, made on first use.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID)
        }
        return tracker!!
    }

    companion object {
        private const val TRACKING_ID = "UA-00000000-1"
        private var instance: VeltevikUserApp? = null

        /**
         * The app's string resources, which texts fall back on (res/values-ms, ...), in the chosen
         * language; the screens opened afterwards share them.
         */
        @Suppress("DEPRECATION")
        fun useLanguage(key: String) {
            val resources = instance?.resources ?: return
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(Locale(key))
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
