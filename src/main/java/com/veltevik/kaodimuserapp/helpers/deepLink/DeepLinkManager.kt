/*
 * Turns an incoming deep-link string into a route name plus decoded query parameters, and hands
 * the result to a DeepLinkHelperInterface callback for launch. Callers first use splitSchemeString
 * to strip the scheme, which also resets exceptionMessage to the raw link. They then pass the
 * stripped string to checkHost, which appends the source, checks the route against a fixed list
 * and builds the parameter map. Login state and build type then pick either a plain next-intent
 * launch or a check of the link's k_country against the stored country, which may switch the base
 * URL or fall back to the dashboard.
 */
package com.veltevik.kaodimuserapp.helpers.deepLink

import android.net.Uri
import android.util.Log
import com.veltevik.kaodimuserapp.general.ExtraKeeper
import java.net.URLDecoder

class DeepLinkManager {
    /**
     * Assigned only inside checkHost, so calling setDataForNextIntent or the country checks before
     * checkHost throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkHelperInterface: DeepLinkHelperInterface

    private var mHost: String? = null

    /**
     * Holds context for the error reports: splitSchemeString overwrites it with the raw link and
     * setDeeplinkSource appends to it, so the call order decides what gets reported.
     */
    var exceptionMessage: String = ""

    fun checkHost(host: String, loginExist: Boolean, country: String, isVeltevikBuild: Boolean, fabricExceptionMessageSource: String, deepLinkhelperInterface: DeepLinkHelperInterface) {
        // Stays empty on the fallback paths, so launchAppWithoutDP gets no parameters.
        var keyValue = HashMap<Any, Any>()
        this.deepLinkHelperInterface = deepLinkhelperInterface
        this.setDeeplinkSource(fabricExceptionMessageSource)

        // Computed before the empty check; an empty host splits to an empty array, which is why
        // deepLinkData[0] is only read in the else branch.
        val deepLinkData = getDeepLinkAttribute(host)

        if (host.isEmpty()) {
            deepLinkHelperInterface.setExceptionHostEmpty("DeepLink name is empty: $host")
            deepLinkHelperInterface.launchAppWithoutDP(host, keyValue, loginExist)

        } else {
            val exitsDeepLink = checkDeepLinkExists(deepLinkData[0])
            if (exitsDeepLink) {
                setDataForNextIntent(deepLinkData, keyValue, loginExist, country, isVeltevikBuild)

            } else {
                deepLinkHelperInterface.setDeepLinkNotExist("DeepLink Not Exist in the dictionary: $host")
                deepLinkHelperInterface.launchAppWithoutDP(host, keyValue, loginExist)
            }
        }
    }

    protected fun setDeeplinkSource(deeplinkSource: String) {
        // Appends without clearing, so repeated checkHost calls on the shared instance add one
        // source entry each unless splitSchemeString reset the text in between.
        exceptionMessage += "," + ExtraKeeper.SOURCE + deeplinkSource
    }

    fun getDeepLinkAttribute(host: String): Array<out String> {
        // For example, "job-request?a=1?b=2" becomes ["job-request", "a=1", "b=2"], and index 0 is
        // the route.
        return host.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    fun checkDeepLinkExists(deepLink: String): Boolean {
        var exists = false

        // An exact, case-sensitive match, so "Dashboard" or "dashboard/" is treated as unknown.
        when (deepLink) {
            "country-selection",
            "language-selection",
            "support",
            "recommendations",
            "payment-summary",
            "web-browser",
            "view-review",
            "dashboard",
            "requests-ongoing",
            "review",
            "vendor-profile",
            "job-request",
            "help-article",
            "requests",
            "select-job-request-option",
            "service-type-area",
            "question-set",
            "user-profile",
            "more",
            "vendor-directory",
            "inbox",
            "login",
            "inbox-message",
            "job-request-info",
            "referandearn",
            "booked-vendor-directory",
            "job-request-details",
            "announcements",
            "favourite-vendor-directory",
            "live-chat",
            "requests-draft",
            "notifications",
            "requests-history",
            "settings",
            "select-job-request",
            "ticket-comment",
            "report-issues",
            "payment-option",
            "payment-result",
            "service-type-group" ->
                exists = true
            else -> exists = false
        }
        return exists
    }

    fun setDataForNextIntent(dpData: Array<out String>, keyValue: HashMap<*, *>, loginExist: Boolean, country: String, isVeltevikBuild: Boolean) {
        var set = keyValue
        // With no query parts, the empty map from checkHost is forwarded instead.
        if (dpData.size > 1) {
            set = getKeyValue(dpData)
        }
        deepLinkCheckCountryForLogin(loginExist, country, isVeltevikBuild, set, dpData[0])
        deepLinkHelperInterface.startIntent(set)
    }

    fun getKeyValue(data: Array<out String>): HashMap<*, *> {
        var keyValue: HashMap<Any, Any> = HashMap<Any, Any>()
        // Skips index 0, which is the route.
        for (i in 1..data.size - 1) {
            val newArray: Array<out String> = data[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Parts without "=" are dropped, and only the first two pieces are used, so "x=a=b"
            // maps x to "a".
            if (newArray.size > 1) {
                keyValue.put(decodeURL(newArray[0]), decodeURL(newArray[1]))
            }

        }
        return keyValue
    }

    fun splitSchemeString(data: String, flavor: String): String {
        this.exceptionMessage = data
        var trimmed: String = splitFlavorString(flavor);

        var trimOptions: String = "$trimmed://"
        // Query parameters are turned into '?'-separated parts for getDeepLinkAttribute
        var unEscapeString = data.replace('&', '?')
        // After the replace no '&' is left, so this yields the whole string as one element.
        val array = unEscapeString.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        return array[0].replace(trimOptions, "").trim { it <= ' ' }
    }

    private fun decodeURL(url: String): String {
        return URLDecoder.decode(url, "UTF-8")
    }

    /**
     * Only the first matching suffix is removed, so "veltevikBeta" becomes "veltevik".
     */
    fun splitFlavorString(flavor: String): String {
        var trimmed: String = flavor;
        if (flavor.contains("Beta")) {
            trimmed = trimmed.replace("Beta", "")
        } else if (flavor.contains("Staging")) {
            trimmed = trimmed.replace("Staging", "")
        } else if (flavor.contains("Omega")) {
            trimmed = trimmed.replace("Omega", "")
        }
        return trimmed.trim { it <= ' ' }
    }

    fun setDeepLinkBaseUrl(attributes: HashMap<*, *>, isVeltevikBuild: Boolean, deepLink: String) {
        if (!isVeltevikBuild) {
            deepLinkHelperInterface.setNextIntent(deepLink, attributes, false)
        } else {
            // Values come from getKeyValue as decoded strings, so the link must carry k_country as
            // lowercase "sg" or "my". Any other value matches no branch, and nothing is launched.
            if (attributes["k_country"] != null) {
                when (attributes["k_country"]!!.toString()) {
                    "sg" -> {
                        deepLinkHelperInterface.setSGBaseURL()
                        deepLinkHelperInterface.setNextIntent(deepLink, attributes, false)
                    }
                    "my" -> {
                        deepLinkHelperInterface.setMyBaseURl()
                        deepLinkHelperInterface.setNextIntent(deepLink, attributes, false)
                    }
                    else -> {

                    }
                }
            } else {
                // exceptionMessage supplies the raw link and source for the report.
                deepLinkHelperInterface.setExceptionCountryParam("DeepLink k_country key doesn't exist:" + exceptionMessage)
                Log.d("DeepLinkManager", ":" + deepLink)
                deepLinkHelperInterface.launchAppWithoutDP(deepLink, attributes, false)
            }
        }
    }

    fun deepLinkCheckCountryForLogin(loginExist: Boolean, country: String, isVeltevikBuild: Boolean, keyValue: HashMap<*, *>, deepLink: String) {

        // A logged-in user on a Veltevik build must open links for the stored country.
        if (loginExist == false) {
            setDeepLinkBaseUrl(keyValue, isVeltevikBuild, deepLink)

        } else {
            if (isVeltevikBuild) {
                checkCountryEqualsShareDataCountry(keyValue, country, deepLink)

            } else {
                deepLinkHelperInterface.setNextIntent(deepLink, keyValue, true)
            }
        }
    }


    fun checkCountryEqualsShareDataCountry(keyValue: HashMap<*, *>, country: String, host: String) {
        var scheme: String = ""
        // Only "Malaysia" and "Singapore" map to a code. For any other country the scheme stays
        // "", so a link that has k_country never matches and goes to the dashboard.
        if (country.equals("Malaysia")) {
            scheme = "my"
            deepLinkHelperInterface.setMyBaseURl()

        } else if (country.equals("Singapore")) {
            scheme = "sg"
            deepLinkHelperInterface.setSGBaseURL()

        }
        if (keyValue["k_country"] != null) {
            // For example, a stored country of "Singapore" with k_country "my" sends the user to
            // the dashboard rather than the link target.
            if (!keyValue["k_country"]!!.equals(scheme)) {
                deepLinkHelperInterface.navigateMainDashBoard()
            } else {
                deepLinkHelperInterface.setNextIntent(host, keyValue, true)
            }

        } else {
            deepLinkHelperInterface.setExceptionCountryParam("DeepLink k_country key doesn't exist:" + exceptionMessage)
            deepLinkHelperInterface.navigateMainDashBoard()
        }
    }

    fun splitTrackingCode(data: String): String? {
        Log.d("StartActivityDeepLink", "data " + data)

        var data = Uri.parse(data)
        // Returns null when the link has no "code" query parameter.
        return data.getQueryParameter("code")
    }

    companion object {

        private var instance: DeepLinkManager? = null

        /**
         * The first call creates the instance and later calls return it, so exceptionMessage and
         * the helper interface carry over between links.
         */
        fun getInstance(): DeepLinkManager {
            if (instance == null) {
                instance = DeepLinkManager()
            }
            return instance as DeepLinkManager
        }
    }
}
