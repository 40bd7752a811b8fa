/*
 * Sends the app's analytics hooks to the Braze (Appboy) SDK as named custom events. Each event
 * starts from a fresh property set from createBaseAppboyProperties, holding country, timestamp,
 * device id and OS. The hooks that take an AnalyticsServiceModel then copy each entry of its
 * brazeProperties map into that set through convertToProperty before calling logCustomEvent.
 * setupUserAsBrazeUser switches the SDK to the given user's identity and fills profile attributes,
 * so events logged after it belong to that user. The only state held is the context and the SDK
 * instance obtained from it.
 */
package com.veltevik.kaodimuserapp.v2.analytics

import android.content.Context

import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.AnalyticsServiceModel
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

import java.util.Date

/**
 * Overrides the hooks of BaseAnalyticsService. The context is kept both to get the SDK instance
 * and to read the device id for each event.
 */
class BrazeAnalyticsService(private val context: Context): BaseAnalyticsService() {

    /**
     * Resolved once at construction from the given context and reused by every method below.
     */
    private val appBoy = Appboy.getInstance(context)

    override fun setupUserAsBrazeUser(user: User) {
        // Switching identity comes first so that currentUser, read next, refers to the user with
        // this analytics_uuid and the attributes below land on that profile.
        appBoy.changeUser(user.analytics_uuid)
        // currentUser is nullable, so each assignment below uses a safe call and is skipped
        // without error when no user is available.
        val currentUser = appBoy.currentUser
        currentUser?.firstName = user.user_profile.name
        // Derived the same way as the country property in createBaseAppboyProperties, so the
        // profile and the events carry the same code for the current session.
        currentUser?.country = CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName())
        // The email comes from shared preferences rather than from the User object passed in.
        currentUser?.email = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_EMAIL)
    }

    /**
     * This hook and the other no-detail hooks down to onViewReferAndEarn send only the base
     * properties; only the event name string differs between them.
     */
    override fun onFirstAppOpen() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("first_launch_app", eventProperties)
    }

    override fun onAppOpenViaStartActivity() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("launch_app", eventProperties)
    }

    override fun onLogin(analyticsServiceModel: AnalyticsServiceModel) {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("login", eventProperties)
    }

    override fun onSignUp(analyticsServiceModel: AnalyticsServiceModel) {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("sign_up", eventProperties)
    }

    override fun onLogout() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("logout", eventProperties)
    }

    override fun onViewRecommendations() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("view_recom", eventProperties)
    }

    override fun onViewPromotions() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("view_promo", eventProperties)
    }

    override fun onViewAnnouncements() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("view_announcements", eventProperties)
    }

    override fun onViewReferAndEarn() {
        val eventProperties: AppboyProperties = createBaseAppboyProperties()
        appBoy.logCustomEvent("view_referandearn", eventProperties)
    }

    override fun onViewSuperGroup(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        // Each map entry is folded into the same property set. convertToProperty returns the
        // object it was given, so the reassignment keeps pointing at one instance. The entries are
        // added after the base keys, and an empty map leaves just the base properties.
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("discovery_view_super_group", eventProperties)
    }


    /**
     * The detail hooks from here down share this exact shape and differ only in the event name, so
     * a new detail event can copy it unchanged apart from that string.
     */
    override fun onClickServiceGroup(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("discovery_view_service_group", eventProperties)
    }

    override fun onViewLocationPage(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("discovery_search_area", eventProperties)
    }

    override fun onViewQuestionSetContent(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_view_questionset_content", eventProperties)
    }

    override fun onRequestViewQuestionSet(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_start_questionset", eventProperties)
    }

    override fun onViewSummary(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_view_summary", eventProperties)
    }


    override fun onApplyValidPromo(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_enter_valid_promo", eventProperties)
    }


    override fun onCreateDraft(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_create_draft", eventProperties)
    }


    override fun onSubmitRequest(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_submit_request", eventProperties)
    }

    override fun onViewQuoteList(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("booking_view_quote_list", eventProperties)
    }


    override fun onViewQuote(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("booking_view_quote", eventProperties)
    }


    override fun onCallToVendor(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("booking_call_vendor", eventProperties)
    }


    /**
     * The three payment hooks log separate event names for start, success and failure; which one
     * fires depends on which hook the caller invokes.
     */
    override fun onPaymentInitiated(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("payment_init", eventProperties)
    }


    override fun onPaymentSuccess(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("payment_success", eventProperties)
    }


    override fun onPaymentFailed(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("payment_failure", eventProperties)
    }


    override fun onVendorReview(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_review_vendor", eventProperties)
    }


    override fun onSelectLocation(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("discovery_select_area", eventProperties)
    }

    override fun onAddPromo(analyticsServiceModel: AnalyticsServiceModel) {
        var eventProperties: AppboyProperties = createBaseAppboyProperties()
        analyticsServiceModel.brazeProperties.forEach { (key, value) ->
            eventProperties = convertToProperty(eventProperties, key, value)
        }
        appBoy.logCustomEvent("request_click_promo", eventProperties)
    }

    /**
     * Builds a new property set on every call, so properties added by one detail hook never carry
     * over into the next event.
     */
    private fun createBaseAppboyProperties(): AppboyProperties {
        val apboyProperties = AppboyProperties()
        // The session's country name is mapped to a code at each call, so a country change during
        // the session shows up in the next event.
        apboyProperties.addProperty("country", CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName()))
        // Date() is taken when the set is built, just before logCustomEvent runs, so it marks the
        // moment of the event by the device clock.
        apboyProperties.addProperty("timestamp", Date())
        // ANDROID_ID is read from the system settings on every event rather than cached in a
        // field.
        apboyProperties.addProperty("device_id", android.provider.Settings.Secure.getString(context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID))
        // A fixed value, since this service only runs on Android.
        apboyProperties.addProperty("device_os", "Android")
        return apboyProperties
    }

    // Only Int, Long, Boolean, Date, Double and String values are passed on; anything else is skipped
    private fun convertToProperty(appboyProperties: AppboyProperties, key: String, value: Any?): AppboyProperties {
        // The runtime type picks the matching addProperty overload. For example, a value of 3 goes
        // through the Int branch and 3L through the Long branch, while a Float 3.5f, a List or
        // null matches no branch and adds nothing for that key.
        when (value) {
            is Int -> {
                appboyProperties.addProperty(key, value)
            }
            is Long -> {
                appboyProperties.addProperty(key, value)
            }
            is Boolean -> {
                appboyProperties.addProperty(key, value)
            }
            is Date -> {
                appboyProperties.addProperty(key, value)
            }
            is Double -> {
                appboyProperties.addProperty(key, value)
            }
            is String -> {
                appboyProperties.addProperty(key, value)
            }
            else -> {

            }
        }
        // Returns the same instance it changed, which lets callers reassign inside forEach without
        // losing earlier entries.
        return appboyProperties
    }

}
