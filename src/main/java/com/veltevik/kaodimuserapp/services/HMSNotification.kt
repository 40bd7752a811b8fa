/*
 * Receives Huawei Push Kit messages and token refreshes and forwards them to a NotificationService
 * built in onCreate. It mirrors FCMNotification but has no Braze filter and no exception handling
 * around the forward. Incoming data is passed as the message's data map, and new tokens are also
 * registered with SendBird through its HMS entry point. Observers live in the static
 * NotificationService.observers list, which is shared with FCMNotification. The first getInstance
 * call replaces that list with an empty one, dropping any observers registered before it.
 */
package com.veltevik.kaodimuserapp.services

import android.util.Log

import com.amplitude.api.Amplitude
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.veltevik.kaodimuserapp.classes.NotificationObserver
import com.veltevik.kaodimuserapp.classes.NotificationSubject
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class HMSNotification : HmsMessageService(), NotificationSubject {
    private var notification: NotificationService? = null
    private val analytics: AnalyticsService = ServiceLocator.provideAnalytics(true)

    companion object {
        var TAG: String = "HMSNotification"
        private var instance: HMSNotification? = null

        public fun getInstance(): HMSNotification {
            if (instance == null) {
                instance = HMSNotification()
                // Runs only on the first call, so later getInstance calls keep the observers
                // registered since then.
                NotificationService.observers = ArrayList()
            }
            return instance as HMSNotification
        }
    }

    override fun onCreate() {
        super.onCreate()
        notification = NotificationService(analytics, this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The base handler runs first, then Amplitude is initialized on every message before
        // forwarding.
        super.onMessageReceived(remoteMessage)
        Amplitude.getInstance().initialize(this, SessionConfig.amplitudeKey).enableForegroundTracking(application)
        Amplitude.getInstance().setLogLevel(Log.VERBOSE)
        // dataOfMap gives the push payload as a key-value map, the same shape that FCMNotification
        // passes from its message data.
        notification?.onMessageReceived(remoteMessage.dataOfMap)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        notification?.onNewToken(token)
        registerSendbird(token)
    }

    private fun registerSendbird(token: String?) {
        SendBird.HMS.registerPushTokenForCurrentUser(
            token,
            object : SendBird.RegisterPushTokenWithStatusHandler {
                override fun onRegistered(
                    status: SendBird.PushTokenRegistrationStatus?,
                    e: SendBirdException?
                ) {
                    // Registration errors end the callback silently; otherwise the status is
                    // logged, and PENDING gets an extra line.
                    if (e != null) {
                        return
                    }
                    Log.d(TAG, "SENDBIRD TOKEN : ${status!!.name}")
                    if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
                        Log.d(TAG, "SENDBIRD TOKEN PENDING")
                    }
                }
            })
    }

    override fun registerObserver(observer: NotificationObserver) {
        val observers = NotificationService.observers
        // Adds an observer only once the list exists and only if it is not already present.
        if (observers != null && !observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override fun unregisterObserver(observer: NotificationObserver) {
        NotificationService.observers?.remove(observer)
    }

    override fun notifyObservers(type: String?) {
        if (NotificationService.observers != null && !NotificationService.observers!!.isEmpty()) {
            for (observer in NotificationService.observers!!) {
                observer.update(type)
            }
        }
    }

    override fun notifyInAppObserver(
        messageBody: String?,
        sender: SendBirdPush.Sender?,
        channel: SendBirdPush.Channel?
    ) {
        if (NotificationService.observers != null && !NotificationService.observers!!.isEmpty()) {
            for (observer in NotificationService.observers!!) {
                observer.showInAppNotifcation(messageBody, sender, channel)
            }
        }
    }
}
