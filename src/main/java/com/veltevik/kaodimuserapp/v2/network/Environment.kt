/*
 * Builds the API base URLs from the session country and the app flavor. In each template, "@" is
 * replaced by a two-letter country subdomain and "*." by an environment prefix. A non-empty
 * BuildConfig.SERVER_URL bypasses this and is returned by both methods.
 */
package com.veltevik.kaodimuserapp.v2.network

import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.utils.Constants

class Environment {

    private var baseUrl = "https://@.*.veltevik.com"
    private var baseUrlCramer = "https://@.cs.*.veltevik.com"

    private val CONST_INDONESIA_DOMEN =
        "ID".toLowerCase()
    private val CONST_MALAYSIA_DOMEN =
        "MY".toLowerCase()
    private val CONST_SINGAPORE_DOMEN =
        "SG".toLowerCase()
    private val CONST_PHILIPPINES_DOMEN =
        "PH".toLowerCase()

    private val CONST_ENV_STAGING = "staging"
    private val CONST_ENV_BETA = "beta"
    private val CONST_ENV_OMEGA = "omega"
    private val CONST_ENV_PROD = "ada"

    fun getBaseUrl(): String {
        if (BuildConfig.SERVER_URL.isNotEmpty()) return BuildConfig.SERVER_URL
        return baseUrl.replace("@", getDomen()).replace("*.", getEnvironment())
    }

    fun getBaseUrlCramer(): String {
        if (BuildConfig.SERVER_URL.isNotEmpty()) return BuildConfig.SERVER_URL
        return baseUrlCramer.replace("@", getDomen()).replace("*.", getEnvironment())
            .replace("ada.", "")
    }

    /**
     * Any country other than the three matched, including a null one, falls back to "my".
     */
    fun getDomen(): String {
        return if (SessionConfig.getCountryName() == Constants.CONST_INDONESIA) {
            // INDONESIA
            CONST_INDONESIA_DOMEN // ID
        } else if (SessionConfig.getCountryName() == Constants.CONST_PHILIPPINES) {
            // PHILIPPINES
            CONST_PHILIPPINES_DOMEN // PH
        } else if(SessionConfig.getCountryName() == Constants.CONST_SINGAPORE){
            CONST_SINGAPORE_DOMEN // SG
        }else {
            // DEFAULT MALAYSIA
            CONST_MALAYSIA_DOMEN // MY
        }
    }

    fun getEnvironment(): String {
        if (SessionConfig.getAppFlavor() != null) {
            SessionConfig.getAppFlavor()?.let {
                return if (it.contains(CONST_ENV_STAGING, true)) {
                    // STAGING
                    "$CONST_ENV_STAGING."
                } else if (it.contains(CONST_ENV_BETA, true)) {
                    // BETA
                    "$CONST_ENV_BETA."
                } else if (it.contains(CONST_ENV_OMEGA, true)) {
                    // OMEGA
                    "$CONST_ENV_OMEGA."
                } else {
                    // DEFAULT PROD
                    "$CONST_ENV_PROD."
                }
            }
        }

        return ""
    }
}
