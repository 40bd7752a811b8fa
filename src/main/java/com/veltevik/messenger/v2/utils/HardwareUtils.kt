package com.veltevik.messenger.v2.utils

import android.content.Context

/**
 * The messenger's name for the app's check: Google Play services or, without it, Huawei's.
 */
object HardwareUtils {
    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        com.veltevik.kaodimuserapp.v2.utils.HardwareUtils.isGooglePlayServicesAvailable(context)
}
