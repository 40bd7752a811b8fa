/*
 * Implements the messenger module's observer callbacks by turning each request into app navigation
 * or an app-side service. Most screens open through a Navigator taken from ServiceLocator when the
 * object is built, but the different-vendor screen is started directly with an Intent. The
 * observer also stores the sync-manager flag in SessionConfig and registers the pending SendBird
 * push token through Google or HMS. It also reports messages to Crashlytics and returns the stored
 * auth as JSON.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.requestDifferentVendor.RequestDifferentVendorActivity
import com.sendbird.android.SendBird
import veltevik.com.kaodesk.configs.KaoDesk

class MessengerObserver : com.veltevik.messenger.interfaces.MessengerObserver {
    var navigator: Navigator = ServiceLocator.provideNavigator()
    override fun navigateToPaymentActivity(bundle: Bundle, activity: Activity) {
        navigator.navigateToFinalPaymentWithResult(activity, null, bundle)
    }

    override fun navigateToRequestDetailsActivity(id: String, activity: Activity) {
        navigator.navigateToRequestDetailsActivity(activity, id)
    }

    override fun navigateToVendorProfileActivity(
        slug: String,
        serviceMatchId: String,
        serviceRequestId: String,
        bookable: Boolean,
        switchable: Boolean,
        activity: Activity
    ) {
        // bookable wins over switchable: bookable=true with switchable=true opens the booking
        // profile. Only bookable=false with switchable=true opens the switch profile, and both
        // false opens a view-only profile.
        if (bookable) {
            navigator.navigateToVendorProfileBook(activity, slug, serviceMatchId)
        } else {
           if(switchable){
                navigator.navigateToVendorProfileSwitch(activity, slug, serviceRequestId, serviceMatchId)
           } else {
               navigator.navigateToVendorProfileView(activity, slug)
           }
        }
    }

    override fun navigateSubmitReviewActivity(serviceMatchId: String, activity: Activity) {
        navigator.navigatetoSubmitReview(activity, serviceMatchId, 0, null, false)
    }

    override fun navigateKaoDeskSupport() {
        // Safe call: if KaoDesk.client() returns null, the request is dropped without any error.
        KaoDesk.client()?.navigateToSupport()
    }

    override fun navigateToRequestForDifferentVendor(request_id: String, match_id: String, isSwitchVendor:Boolean, activity: Activity) {
        val intent = Intent(activity, RequestDifferentVendorActivity::class.java)
        intent.putExtra("service_match_id", match_id)
        intent.putExtra("service_request_id", request_id)
        intent.putExtra("extra_switch_vendor", isSwitchVendor)
        // The result comes back to the calling activity's onActivityResult under request code 305,
        // so that handler must check for the same number.
        activity.startActivityForResult(intent, 305)
    }

    override fun navigateToPartialPayment(
        request_id: String, match_id: String, vendor_name: String, activity: Activity
    ) {
        navigator.navigateToAmountPayment(
            activity, match_id, request_id
        )
    }

    override fun setSyncManagerSet(isSetup: Boolean) {
        // The flag lives in SessionConfig, so it is shared app-wide rather than kept in this
        // observer.
        SessionConfig.mIsSyncManagerSetup = isSetup
    }

    override fun getSyncManagerSet(): Boolean {
        return SessionConfig.mIsSyncManagerSetup
    }

    override fun registerPushIfSendbirdIsPending(activity: Activity) {
        // Devices with Google Play Services register the token through SendBird's default push
        // path; all others go through SendBird.HMS.
        if(HardwareUtils.isGooglePlayServicesAvailable(activity)){
            SendBird.registerPushTokenForCurrentUser(
                SendBird.getPendingPushToken(),
                SendBird.RegisterPushTokenWithStatusHandler { status, e ->
                    }
            )
        } else {
            SendBird.HMS.registerPushTokenForCurrentUser(SendBird.getPendingPushToken(), SendBird.RegisterPushTokenWithStatusHandler { status, e ->
                if(e != null){ return@RegisterPushTokenWithStatusHandler }
                Log.d("sendbird", "SENDBIRD TOKEN : ${SendBird.getPendingPushToken()}")
            })
        }
    }

    override fun logNonFatalEvent(exception: String) {
        // The message is wrapped in a new Exception, so the recorded stack trace points here, not
        // at where the failure happened.
        FirebaseCrashlytics.getInstance().recordException(Exception(exception))
    }

    override fun getAuthToken(): String {
        // Serialized with a fresh Gson instance; if getAuth returns null, the result is the text
        // null.
        return Gson().toJson(SharedPrefsUtils.getAuth())
    }

    override fun navigateToPDFBrowserInvoice(
        context: Context, url: String, sectionId: Int?, breakDownType: String?
    ) {
        // Analytics are sent with the source "chat" before the PDF viewer opens.
        AnalyticsUtils.sendAnalyticOnChatCTAPDF(
            "chat", breakDownType, ServiceLocator.provideAnalytics(true)
        )
        navigator.navigateToPDFViewer(
            context,
            url,
            true,
            sectionId,
            breakDownType
        )
    }
}
