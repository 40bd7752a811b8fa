package com.veltevik.kaodimuserapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.classes.NotificationObserver
import com.veltevik.kaodimuserapp.classes.NotificationSubject
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.StartActivity
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

/**
 * What the push services (FCM and HMS) share: a chat message goes to the screen in front as an
 * in-app banner, or, with no screen listening, to the status bar like the app's own messages. A
 * tap on a notification opens the app through its launcher, at the message's deep link.
 */
class NotificationService(private val analytics: AnalyticsService, private val service: Service) {

    companion object {
        /** The screens that listen for messages while in front (BaseActivity registers itself). */
        var observers: ArrayList<NotificationObserver>? = ArrayList()

        private const val CHANNEL_ID = "veltevik_notifications"
        private const val KEY_SENDBIRD = "sendbird"

        /** Each notification has its own id, so a new one never replaces one still showing. */
        private var lastNotificationId = 0
    }

    fun onMessageReceived(data: Map<String, String>) {
        analytics.onNotificationReceived(AnalyticsServiceModel().apply {
            brazeProperties = HashMap<String, Any>(data)
            amplitudeProperties = HashMap<String, Any>(data)
            firebaseProperties = HashMap<String, Any>(data)
        })
        val sendBird = data[KEY_SENDBIRD]
        if (sendBird != null) {
            val push = Gson().fromJson(sendBird, SendBirdPush::class.java)
            val message = data["message"] ?: push.message
            if (!observers.isNullOrEmpty()) {
                (service as? NotificationSubject)?.notifyInAppObserver(message, push.sender, push.channel)
            } else {
                showNotification(push.sender?.name ?: service.getString(R.string.app_name), message,
                    push.channel?.channel_url?.let { deepLink("inbox-message", "channel_url=" + Uri.encode(it)) })
            }
        } else {
            showNotification(data["title"] ?: service.getString(R.string.app_name), data["body"] ?: data["message"],
                data["deeplink"])
            (service as? NotificationSubject)?.notifyObservers(data["type"])
        }
    }

    /**
     * The device's new push token is kept, and a signed-in user's device is registered with it.
     */
    fun onNewToken(token: String) {
        SharedPrefsUtils.saveDeviceToken(token)
        if (SharedPrefsUtils.isLoginDataExist()) {
            // Tokens arrive off the main thread; the repository's answer is observed on it.
            Handler(Looper.getMainLooper()).post {
                ServiceLocator.provideUserRepository(true).registerDevice(token).observeForever { }
            }
        }
    }

    private fun deepLink(host: String, query: String): String {
        val country = CountryUtils.getCountryCodeFromCountryName(SessionConfig.countryName).toLowerCase()
        return "${BuildConfig.FLAVOR}://$host?$query&k_country=$country"
    }

    private fun showNotification(title: String, body: String?, deepLink: String?) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(service, StartActivity::class.java)
            .putExtra("extra_from_notification", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        deepLink?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val id = ++lastNotificationId
        val pendingIntent = PendingIntent.getActivity(service, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.tabbar_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
