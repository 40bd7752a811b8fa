package com.veltevik.kaodimuserapp.v2.utils

import android.content.Context
import android.content.pm.PackageManager

object HardwareUtils {

    private const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"

    /**
     * True when Google Play services is installed and enabled; devices without it (Huawei) use
     * the HMS push, maps and location services instead.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        return try {
            context.packageManager.getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun hasCameraHardware(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }
}
