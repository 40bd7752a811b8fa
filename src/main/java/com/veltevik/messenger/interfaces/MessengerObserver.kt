package com.veltevik.messenger.interfaces

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * Every Activity or Context parameter is nullable, so implementations must cope with a missing
 * one.
 */
interface MessengerObserver {
    /**
     * Declared var, so implementers must provide a setter as well as a getter.
     */
    var syncManagerSet: Boolean
    val authToken: String
    fun navigateToPartialPayment(
        request_id: String?,
        match_id: String?,
        vendor_name: String?,
        activity: Activity?
    )

    fun navigateKaoDeskSupport()

    /**
     * Unlike the partial-payment call, both ids here are non-null.
     */
    fun navigateToRequestForDifferentVendor(
        request_id: String,
        match_id: String,
        isSwitchVendor: Boolean,
        activity: Activity?
    )

    fun navigateToRequestDetailsActivity(id: String?, activity: Activity?)

    fun navigateToPaymentActivity(bundle: Bundle?, activity: Activity?)

    fun navigateSubmitReviewActivity(serviceMatchId: String?, activity: Activity?)

    fun registerPushIfSendbirdIsPending(activity: Activity?)

    fun navigateToVendorProfileActivity(
        slug: String?,
        serviceMatchId: String?,
        serviceRequestId: String?,
        bookable: Boolean,
        switchable: Boolean,
        activity: Activity?
    )

    fun logNonFatalEvent(exception: String?)

    /**
     * All four parameters may be null, including the boxed sectionId.
     */
    fun navigateToPDFBrowserInvoice(context: Context?, url: String?, sectionId: Int?, breakDownType: String?)

}
