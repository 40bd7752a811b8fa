package com.veltevik.kaodimuserapp.v2.utils

import android.app.NotificationManager
import android.content.Context

object NotificationUtils {

    /**
     * Removes every notification of the app from the status bar.
     */
    fun clearAllNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
