/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Braze pushes go to the Braze
 * helper, and the rest go as a data map to a NotificationService built in onCreate. A new token
 * goes to that service and is also registered with SendBird for the current user. Observer methods
 * work on the static NotificationService.observers list, which is shared with HMSNotification;
 * while that list is null, registration does nothing and no observer is notified.
 */
package com.veltevik.kaodimuserapp.services

import android.util.Log

import com.amplitude.api.Amplitude
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veltevik.kaodimuserapp.classes.NotificationObserver
import com.veltevik.kaodimuserapp.classes.NotificationSubject
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class FCMNotification : FirebaseMessagingService(), NotificationSubject {

    /**
     * Set in onCreate; until then, or on an instance whose onCreate never ran, the safe calls
     * below skip forwarding.
     */
    private var notification: NotificationService? = null

    private val analytics: AnalyticsService = ServiceLocator.provideAnalytics(true)

    companion object {
        var TAG: String = "FCMNotification"
        private var instance: FCMNotification? = null

        // Creates the instance on the first call and returns that same one afterwards; unlike
        // HMSNotification.getInstance, it leaves the observer list untouched.
        public fun getInstance(): FCMNotification {
            if (instance == null) {
                instance = FCMNotification()
            }
            return instance as FCMNotification
        }
    }

    override fun onCreate() {
        super.onCreate()
        notification = NotificationService(analytics, this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Amplitude is initialized on every incoming message, before the Braze check, so this runs
        // even for pushes that Braze consumes.
        Amplitude.getInstance().initialize(this, SessionConfig.amplitudeKey).enableForegroundTracking(application)
        Amplitude.getInstance().setLogLevel(Log.VERBOSE)
        try {
            // Braze returns true for pushes it recognizes and handles itself; those never reach
            // NotificationService.
            if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(
                    this,
                    remoteMessage
                )
            ) {
                return
            }
            notification?.onMessageReceived(remoteMessage.data)
        } catch (e: Exception) {
            // Exceptions from either handler are printed and swallowed, so a bad payload does not
            // end the callback with an error.
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        notification?.onNewToken(token)
        registerSendbird(token)
    }

    private fun registerSendbird(token: String?) {
        SendBird.registerPushTokenForCurrentUser(
            token,
            object : SendBird.RegisterPushTokenWithStatusHandler {
                override fun onRegistered(
                    status: SendBird.PushTokenRegistrationStatus?,
                    e: SendBirdException?
                ) {
                    // Errors end the callback silently; on success the status name is logged, with
                    // an extra line when registration is still pending.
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
        // Duplicates are skipped, so one observer gets a single update per notification.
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
