package com.veltevik.kaodimuserapp.v2.analytics

import android.content.Context
import com.amplitude.api.Amplitude
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel
import org.json.JSONObject

/**
 * Sends every analytics event to Amplitude with the model's amplitudeProperties. The Amplitude
 * client itself is set up by the screens (BaseActivity.setupAmplitudeAnalytics).
 */
class AmplitudeAnalyticsService(context: Context) : BaseAnalyticsService() {

    override fun logEvent(eventName: String, model: AnalyticsServiceModel?) {
        val properties = JSONObject()
        model?.amplitudeProperties?.forEach { (key, value) -> properties.put(key, value) }
        Amplitude.getInstance().logEvent(eventName, properties)
    }

    /**
     * Events after this are tied to the user's analytics id, with name and email as user
     * properties.
     */
    override fun setupUserAsAmplitudeUser(user: User) {
        Amplitude.getInstance().setUserId(user.analytics_uuid)
        val properties = JSONObject()
        properties.put("name", user.user_profile?.name)
        properties.put("email", user.email)
        Amplitude.getInstance().setUserProperties(properties)
    }

    override fun clearUser() {
        Amplitude.getInstance().setUserId(null)
        Amplitude.getInstance().regenerateDeviceId()
    }
}
