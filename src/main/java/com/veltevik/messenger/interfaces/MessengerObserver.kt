package com.veltevik.messenger.interfaces

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * Implemented by the host app: the messenger calls it to open the app's screens and to read or
 * keep the app's session state.
 */
interface MessengerObserver {
    /**
     * Whether the SyncManager was set up for the signed-in user, kept by the app.
     */
    fun getSyncManagerSet(): Boolean
    fun setSyncManagerSet(isSetup: Boolean)
    fun getAuthToken(): String
    fun navigateToPartialPayment(
        request_id: String,
        match_id: String,
        vendor_name: String,
        activity: Activity
    )

    fun navigateKaoDeskSupport()

    fun navigateToRequestForDifferentVendor(
        request_id: String,
        match_id: String,
        isSwitchVendor: Boolean,
        activity: Activity
    )

    fun navigateToRequestDetailsActivity(id: String, activity: Activity)

    fun navigateToPaymentActivity(bundle: Bundle, activity: Activity)

    fun navigateSubmitReviewActivity(serviceMatchId: String, activity: Activity)

    fun registerPushIfSendbirdIsPending(activity: Activity)

    fun navigateToVendorProfileActivity(
        slug: String,
        serviceMatchId: String,
        serviceRequestId: String,
        bookable: Boolean,
        switchable: Boolean,
        activity: Activity
    )

    fun logNonFatalEvent(exception: String)

    /**
     * sectionId and breakDownType are null for a file that is not a quotation, invoice or receipt.
     */
    fun navigateToPDFBrowserInvoice(context: Context, url: String, sectionId: Int?, breakDownType: String?)

}
