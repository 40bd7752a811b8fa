/*
 * Turns an analytics model's firebaseProperties into a Bundle and logs it to Firebase under the
 * given event name. It also sets Firebase's user id to the user's analytics_uuid until clearUser
 * resets it.
 */
package com.veltevik.kaodimuserapp.v2.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel

/**
 * Sends every analytics event to Firebase with the model's firebaseProperties.
 */
class FirebaseAnalyticsService(context: Context) : BaseAnalyticsService() {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(eventName: String, model: AnalyticsServiceModel?) {
        val bundle = Bundle()
        // A null model or null property map still logs the event, with an empty bundle. Types not
        // matched here, such as String, are stored as their toString() text.
        model?.firebaseProperties?.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun setupUserAsAmplitudeUser(user: User) {
        firebaseAnalytics.setUserId(user.analytics_uuid)
    }

    override fun clearUser() {
        // Null removes the user id from events logged after this call.
        firebaseAnalytics.setUserId(null)
    }
}
