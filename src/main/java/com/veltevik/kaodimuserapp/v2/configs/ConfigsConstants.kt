package com.veltevik.kaodimuserapp.v2.configs

import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

object ConfigsConstants {

    /**
     * The country the user picked at start, or the session's country when none is stored.
     */
    fun getCountry(): String =
        SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_COUNTRY).ifEmpty { SessionConfig.countryName }
}
