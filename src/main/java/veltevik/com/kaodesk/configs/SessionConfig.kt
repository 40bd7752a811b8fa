/*
 * Keeps the library's process-wide session state in one mutable singleton. setup records build
 * details, derives the chat key from the build type and checks readiness; initSession later
 * updates only the country and checks again. Both use checkInit, which sets isInit once the scope
 * and country pass validation. clearSession resets user and country data but keeps build details
 * and the key, so a later initSession can make the session ready again. Nothing here is
 * synchronized itself; the KaoDesk companion serialises its own calls into this object.
 */
package veltevik.com.kaodesk.configs

import veltevik.com.kaodesk.data.model.Auth
import veltevik.com.kaodesk.data.model.ZendeskUser
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.utils.Constants

object SessionConfig {

    var buildType: String? = null

    var appFlavor: String? = null

    var scope: String? = null

    var appVersion: String? = null

    var appBuildNumber: String? = null

    var packageName: String? = null

    var country: String? = null

    private var lang: String = Constants.CONST_LANG_EN

    /**
     * Only checkInit sets this to true and only clearSession sets it back to false.
     */
    var isInit: Boolean = false

    private var auth: Auth? = null

    /**
     * Stays empty until setup runs getZopimKeyBasedOnBuild.
     */
    var zopimKey: String = ""

    var isLoggedInFromLibrary: Boolean = false

    var isRefreshOverviewScreen: Boolean = false

    var tags = ArrayList<String>()

    var zendeskUser: ZendeskUser? = null

    var locale: String? = null

    var localeDictionary: Map<String?, String?>? = null

    /**
     * Scope, build fields, zopimKey, locale and localeDictionary survive this reset, so calling
     * initSession with a supported country afterwards restores isInit without another setup.
     */
    fun clearSession() {
        country = null
        lang = Constants.CONST_LANG_EN
        isInit = false
        zendeskUser = null
        auth = null
        isLoggedInFromLibrary = false
        isRefreshOverviewScreen = false
        tags.clear()
        ServiceLocator.clear()
    }

    fun getCountryCode(): String {

        // A null or unknown country falls back to Malaysia, e.g. country = null gives "my".
        return when (country) {
            Constants.CONST_MALAYSIA -> "my"
            Constants.CONST_SINGAPORE -> "sg"
            Constants.CONST_INDONESIA -> "id"
            Constants.CONST_PHILIPPINES -> "ph"
            else -> "my"
        }
    }

    fun getFlavorForDeeplink(): String {
        // appFlavor must already be set by setup or the !! throws; the checks run in order, so a
        // flavour containing several names returns the first match.
        return when {
            appFlavor!!.contains(Constants.VELTEVIK) -> Constants.VELTEVIK
            appFlavor!!.contains(Constants.BERES) -> Constants.BERES
            appFlavor!!.contains(Constants.GAWIN) -> Constants.GAWIN
            else -> Constants.VELTEVIK
        }
    }

    fun initSession(country: String) {
        this.country = country
        checkInit()
    }

    fun setVisitorInfo(user: ZendeskUser?) {
        zendeskUser = user
    }

    fun setup(
        scope: String,
        buildType: String,
        appFlavor: String,
        appVersion: String,
        appBuildNumber: String,
        packageName: String,
        country: String?
    ) {
        this.scope = scope
        this.buildType = buildType
        this.appFlavor = appFlavor
        this.appVersion = appVersion
        this.appBuildNumber = appBuildNumber
        this.packageName = packageName
        this.country = country

        this.zopimKey = getZopimKeyBasedOnBuild()
        checkInit()
    }

    fun getZopimKeyBasedOnBuild(): String {
        // The check is a case-sensitive substring test, e.g. "debug" and "stagingdebug" select the
        // debug key, while "Debug" selects the release key.
        return if (buildType!!.contains("debug"))
            Constants.CONST_ZOPIM_KEY_DEBUG
        else {
            Constants.CONST_ZOPIM_KEY_RELEASE
        }
    }

    fun setUserAuth(auth: Auth) {
        this.auth = auth
    }

    fun getUserAuth(): Auth? = auth

    private fun checkInit() {
        // Both conditions are needed, e.g. scope CONST_SCOPE_PRO with country CONST_MALAYSIA sets
        // isInit, while a null country or any other scope leaves it as it was.
        if (scope == Constants.CONST_SCOPE_PRO || scope == Constants.CONST_SCOPE_USER) {
            country?.let {
                if (checkCountry(it)) isInit = true
            }
        }
    }

    fun checkCountry(country: String): Boolean {
        when (country) {
            Constants.CONST_MALAYSIA -> return true
            Constants.CONST_INDONESIA -> return true
            Constants.CONST_SINGAPORE -> return true
            Constants.CONST_PHILIPPINES -> return true
        }
        return false
    }

    fun getLang(): String {
        // Once Indonesia is seen, lang stays the Indonesian code even if country changes later,
        // until clearSession resets it to English.
        if (country == Constants.CONST_INDONESIA) {
            lang = Constants.CONST_LANG_ID
        }
        return lang
    }
    fun getZopimInitKey(): String {
        return zopimKey
    }
}
