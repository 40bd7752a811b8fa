/*
 * Strips build-flavour words from version names and compares build numbers to decide whether an
 * update exists.
 */
package com.veltevik.kaodimuserapp.helpers

object VersionHelper {

    private var CONST_ALPHA = "alpha"
    private var CONST_OMEGA = "omega"
    private var CONST_BETA = "beta"
    private var CONST_STAGING = "staging"

    fun getVersionName(versionName: String): String {

        var name = versionName
        // Removes every occurrence anywhere in the string, so "2.1.0beta" becomes "2.1.0".
        name = name.replace(CONST_ALPHA, "")
        name = name.replace(CONST_BETA, "")
        name = name.replace(CONST_OMEGA, "")
        name = name.replace(CONST_STAGING, "")

        return name
    }

    fun checkForUpdate(remoteBuildNumber: Int, localBuildNumber: Int): Boolean {
        // Only a strictly higher remote number counts, so equal numbers mean no update.
        return localBuildNumber < remoteBuildNumber
    }
}
