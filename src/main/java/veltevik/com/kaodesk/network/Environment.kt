/*
 * Builds the helpdesk base URL from the session's country and app flavor, unless a system property
 * names a server outright; SessionConfig is read on every call.
 */
package veltevik.com.kaodesk.network

import android.util.Log
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.utils.Constants

class Environment {

    private var baseUrl = "https://@.support.*.helpdesk.example/"
    private val CONST_INDONESIA_DOMEN = "id"
    private val CONST_MALAYSIA_DOMEN = "my"
    private val CONST_SINGAPORE_DOMEN = "sg"
    private val CONST_PHILIPPINES_DOMEN = "ph"

    private val CONST_ENV_STAGING = "staging"
    private val CONST_ENV_BETA = "beta"
    private val CONST_ENV_OMEGA = "omega"

    fun getBaseUrl(): String {
        Log.d("COUNTERNAME", "GETBASE URL : + " + SessionConfig.country)
        Log.d("COUNTERNAME", "GETDOMEN : + " + getDomen())
        // A server set for this machine (system property "veltevik.server") replaces the country hosts.
        val server = System.getProperty("veltevik.server", "")
        if (server.isNotEmpty()) return if (server.endsWith("/")) server else "$server/"
        // For Indonesia with no flavor, the host becomes id.support.helpdesk.example; with a
        // staging flavor, it becomes id.support.staging.helpdesk.example.
        return baseUrl.replace("@", getDomen()).replace("*.", getEnvironment())
    }

    fun getDomen(): String {
        return if (SessionConfig.country == Constants.CONST_INDONESIA) {
            CONST_INDONESIA_DOMEN
        } else if (SessionConfig.country == Constants.CONST_PHILIPPINES) {
            CONST_PHILIPPINES_DOMEN
        } else if (SessionConfig.country == Constants.CONST_SINGAPORE) {
            CONST_SINGAPORE_DOMEN
        } else {
            // Any other country value falls back to the Malaysia code from Constants, not the
            // local constant.
            Constants.CONST_MALAYSIA_DOMEN
        }
    }

    fun getEnvironment(): String {
        //** set environment **//
        if (SessionConfig.appFlavor != null) {
            if (SessionConfig.appFlavor!!.contains(CONST_ENV_STAGING, true))
                return CONST_ENV_STAGING + "."
            else if (SessionConfig.appFlavor!!.contains(CONST_ENV_BETA, true))
                return CONST_ENV_STAGING + "."
            else if (SessionConfig.appFlavor!!.contains(CONST_ENV_OMEGA, true))
                return CONST_ENV_STAGING + "."
        }

        return ""
    }
}
