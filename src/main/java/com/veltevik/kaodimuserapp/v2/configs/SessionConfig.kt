package com.veltevik.kaodimuserapp.v2.configs

import com.veltevik.kaodimuserapp.v2.VeltevikUserApp
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

/**
 * The running session: country, user, locale and build details. Callers use both the property
 * and the get/set forms, so the properties carry renamed JVM accessors and the functions keep the
 * plain names that Java sees.
 */
object SessionConfig {

    var scope: String? = null
    var buildType: String? = null
    private var appFlavor: String? = null
    private var appVersion: String? = null
    var appBuildNumber: String? = null
    var packageName: String? = null

    @get:JvmName("countryNameValue") @set:JvmName("countryNameValue")
    var countryName: String = Constants.CONST_MALAYSIA

    @get:JvmName("userIdValue") @set:JvmName("userIdValue")
    var userId: String = ""

    @get:JvmName("analyticsUserIdValue") @set:JvmName("analyticsUserIdValue")
    var analyticsUserId: String = ""

    @get:JvmName("cramerAuthTokenValue") @set:JvmName("cramerAuthTokenValue")
    var cramerAuthToken: String = ""

    var userAuth: Auth? = null

    /**
     * The chosen language; setting it also stores it and turns the app's string resources to it,
     * and null removes the stored one.
     */
    @get:JvmName("localeValue") @set:JvmName("localeValue")
    var locale: ConfigResponse.Locale? = null
        set(value) {
            field = value
            if (value != null) SharedPrefsUtils.saveCurrentLocale(value) else SharedPrefsUtils.clearCurrentLocale()
            value?.let { VeltevikUserApp.useLanguage(it.key) }
        }

    private var trackingCode: String = ""
    private var localeDictionary: Map<String, String>? = null

    var shouldRefreshHomepage: Boolean = false
    var mIsSyncManagerSetup: Boolean = false

    const val amplitudeKey: String = "veltevik-amplitude-key"
    const val facebookAccount: String = "https://www.facebook.com/veltevik"
    const val twitterAccount: String = "https://twitter.com/veltevik"

    /**
     * Currency sign of the session country; unknown countries use Malaysia's.
     */
    @get:JvmName("currencyValue")
    val currency: String
        get() = when (countryName) {
            Constants.CONST_SINGAPORE -> "S$"
            Constants.CONST_INDONESIA -> "Rp"
            Constants.CONST_PHILIPPINES -> "₱"
            else -> "RM"
        }

    fun getCountryName(): String = countryName
    fun getCurrency(): String = currency
    fun getUserId(): String = userId
    fun setUserId(id: String?) { userId = id ?: "" }
    fun setAnalyticsUserId(id: String?) { analyticsUserId = id ?: "" }
    fun getCramerAuthToken(): String = cramerAuthToken
    fun setLocale(locale: ConfigResponse.Locale?) { this.locale = locale }
    fun getTrackingCode(): String = trackingCode
    fun setTrackingCode(code: String?) { trackingCode = code ?: "" }
    fun getAppFlavor(): String? = appFlavor
    fun setAppFlavor(flavor: String?) { appFlavor = flavor }
    fun getAppVersion(): String? = appVersion
    fun getLocaleDictionary(): Map<String, String>? = localeDictionary
    fun setLocaleDictionary(dictionary: Map<String, String>?) { localeDictionary = dictionary }

    fun initSession(scope: String, buildType: String, appFlavor: String, appVersion: String,
                    appBuildNumber: String, packageName: String, country: String, auth: Auth?) {
        this.scope = scope
        this.buildType = buildType
        this.appFlavor = appFlavor
        this.appVersion = appVersion
        this.appBuildNumber = appBuildNumber
        this.packageName = packageName
        this.countryName = country
        this.userAuth = auth
    }

    /**
     * Drops the signed-in user; the country, build details and locale stay for the next sign-in.
     */
    fun clearSession() {
        userAuth = null
        userId = ""
        analyticsUserId = ""
        cramerAuthToken = ""
        trackingCode = ""
        shouldRefreshHomepage = false
        mIsSyncManagerSetup = false
    }
}
