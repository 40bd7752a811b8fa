/*
 * Drives the final or partial payment screen on top of PaymentOptionActivity. It reads the
 * partial-payment flag from the intent bundle and passes the payment type and amount to the view
 * model. It then requests the payment details and renders the breakdown list each time its
 * LiveData emits. The submit button starts pre-authorisation and logs checkout analytics. The
 * success and failure callbacks report the gateway response to the view model and open transaction
 * details with a result bundle. isPartialPayment, set in onIntentData, decides whether itemised
 * billing shows, which payment type is sent and which success analytics event fires.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.PaymentType
import com.veltevik.kaodimuserapp.v2.ui.fragments.introducingItemisedBilling.IntroducingItemisedBillingBottomSheet
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants

class FinalPaymentActivity : PaymentOptionActivity() {
    /**
     * True only when the intent bundle carries is_partial_payment as true; it stays false when the
     * bundle or the key is absent.
     */
    private var isPartialPayment = false

    companion object {
        private val TAG = FinalPaymentActivity::class.java.simpleName

        /**
         * Builds the launch intent and nests the given bundle under Constants.ACTIVITY_BUNDLE only
         * when that bundle is non-null.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, FinalPaymentActivity::class.java)
            bundle?.apply {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvBillingBanner).text = dictionaryRepository.getString("ensure_all_items_are_listed_on_the_invoice")
        setItemisedBillingBanner()
    }

    override fun onIntentData() {
        super.onIntentData()
        // bundle may be null here, so the elvis falls back to false. A partial payment hides
        // itemised billing and is tagged PARTIAL; anything else shows it and is tagged FINAL.
        isPartialPayment = bundle?.getBoolean("is_partial_payment", false) ?: false
        viewmodel.shouldShowItemisedBilling(!isPartialPayment)
        viewmodel.setPaymentType(if (isPartialPayment) PaymentType.PARTIAL.name else PaymentType.FINAL.name)
        // Only forward an amount when the caller supplied one.
        if (passedAmount != null) {
            viewmodel.setPassedAmount(passedAmount!!)
        }
        // serviceMatchId must already be set by the base class when this runs, or the !! throws.
        viewmodel.getPaymentDetailsServiceMatch(
            serviceMatchId!!,
            serviceRequestID,
            passedAmount,
            "",
            isSkipCharges
        )

        // Observing with this activity as owner ties the subscription to its lifecycle; null
        // emissions are skipped and every non-null breakdown re-renders the details.
        viewmodel.getPaymentBreakDownObject().observe(this, Observer {
            it?.let { list ->
                loadPaymentDetails(list)
            }
        })
    }

    /**
     * Overridden with no body, so the base implementation does not run for this screen.
     */
    override fun setupViewmodel() {}

    private fun setItemisedBillingBanner() {
        // Singapore gets its own copy and hides the insurance image; every other country keeps the
        // image and the generic copy. Both strings are formatted with the localized app name.
        val spannableText: SpannableString = if (SessionConfig.getCountryName() == "Singapore") {
            findViewById<ImageView>(R.id.ivInsuranceImage).visibility = View.GONE
            SpannableString(
                dictionaryRepository.getString(
                    "only_listed_items_will_be_covered_sg",
                    dictionaryRepository.getString("app_name_localized")
                )
            )
        } else {
            SpannableString(
                dictionaryRepository.getString(
                    "only_listed_items_will_be_covered",
                    dictionaryRepository.getString("app_name_localized")
                )
            )
        }
        val title = (dictionaryRepository.getString("learn_more"))
        // The span covers the first occurrence of the localized learn-more phrase in the formatted
        // text; for example, a 10-character phrase starting at index 40 gives the range 40 to 50.
        val startPosition = spannableText.indexOf(title)

        val clickSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showItemisedBillingBottomSheet()
            }

            // Recolours the link in the brand blue and drops the underline the base span draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@FinalPaymentActivity, R.color.veltevik_blue)
                ds.isUnderlineText = false
            }
        }
        spannableText.setSpan(
            clickSpan,
            startPosition,
            startPosition + title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvItemisedLearnMore).text = spannableText
        // LinkMovementMethod lets taps on the span reach onClick; without it the text renders but
        // does not respond.
        findViewById<TextView>(R.id.tvItemisedLearnMore).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the itemised-billing sheet, then logs the payment-summary banner tap.
     */
    private fun showItemisedBillingBottomSheet() {
        IntroducingItemisedBillingBottomSheet.newInstance()
            .show(supportFragmentManager, "ItemisedBillingBottomSheet")
        AnalyticsUtils.sendAnalyticOnPaymentSummaryCTABanner(
            "payment summary",
            analytics
        )
    }

    /**
     * Replaces the base submit behaviour: each tap starts pre-authorisation and then logs checkout
     * analytics.
     */
    override fun setupSubmitButton() {
        findViewById<AppCompatButton>(R.id.btnSubmitRequest).setOnClickListener {
            viewmodel.getPreAuth()
            sendPaymentAnalytics()
        }
    }

    /**
     * Always logs the checkout event. When payment analytics exist, kaodimpay logs a Veltevik Pay
     * event plus one event for its sub-method group (online_banking, ewallet, card or other). Any
     * other group adds nothing, and cash_on_complete logs a cash event.
     */
    private fun sendPaymentAnalytics() {
        AnalyticsUtils.sendAnalyticsOnPaymentCheckout("payment", analytics)
        viewmodel.getPaymentAnalytics()?.let { paymentAnalytics ->
            if (viewmodel.getSelectedPaymentMethod() == "kaodimpay") {
                AnalyticsUtils.sendAnalyticsSelectedVeltevikPay(
                    paymentAnalytics,
                    "payment",
                    analytics
                )
                when (viewmodel.getSelectedSubPaymentMethodModel()?.checkoutPaymentMethod?.group!!) {
                    "online_banking" -> AnalyticsUtils.sendAnalyticsSelectedBanking(
                        paymentAnalytics,
                        "payment",
                        analytics
                    )
                    "ewallet" -> AnalyticsUtils.sendAnalyticsSelectedEwallet(
                        paymentAnalytics,
                        "payment",
                        analytics
                    )
                    "card" -> AnalyticsUtils.sendAnalyticsSelectedCard(
                        paymentAnalytics,
                        "payment",
                        analytics
                    )
                    "other" -> AnalyticsUtils.sendAnalyticsSelectedOther(
                        paymentAnalytics,
                        "payment",
                        analytics
                    )
                }
            } else if (viewmodel.getSelectedPaymentMethod() == "cash_on_complete") {
                AnalyticsUtils.sendAnalyticsSelectedCash(
                    paymentAnalytics,
                    "payment",
                    analytics
                )
            }
        }
    }

    /**
     * After the base handling, exactly one success event is chosen: partial, then skip-charge,
     * otherwise final. Nothing is logged when analytics are null.
     */
    override fun onPaymentSuccess() {
        super.onPaymentSuccess()
        viewmodel.getPaymentAnalytics()?.let {
            if (isPartialPayment) {
                AnalyticsUtils.sendAnalyticsOnPartialPaymentSuccess(viewmodel.getPaymentAnalytics()!!, analytics)
            } else {
                if (isSkipCharges) {
                    sendAnalyticsSkipChargeSuccess()
                } else {
                    AnalyticsUtils.sendAnalyticsOnFinalPaymentSuccess(viewmodel.getPaymentAnalytics()!!, analytics)
                }
            }
        }
        // Reports the gateway response to the view model before navigating away.
        viewmodel.sendPaymentResponse(pgResponse)
        val bundle = Bundle()
        // The result carries the request summary when one exists and the payment details
        // otherwise, each under its own key.
        if (requestSummaryPayment != null) {
            bundle.putParcelable(
                "payment_request_summary",
                requestSummaryPayment
            )
        } else {
            bundle.putParcelable(
                "payment_details_response",
                paymentDetails
            )
        }
        bundle.putString("service_request_id", serviceRequestID)
        // With no pre-auth response, toString() on the null result stores the text "null".
        bundle.putString(
            "request_order_id",
            viewmodel.getPreAuthResponse()?.request_order_id.toString()
        )
        // payment_status true with transaction_history false marks a fresh successful payment;
        // only this path also records payment_method.
        bundle.putBoolean("payment_status", true)
        bundle.putBoolean("transaction_history", false)
        bundle.putString("payment_method", viewmodel.getSelectedPaymentMethod())
        navigator.navigatetoTransactionDetailsWithResult(this, bundle)
    }

    /**
     * Reports the gateway response, then opens transaction details in the failed state.
     */
    override fun onPaymentFailed() {
        super.onPaymentFailed()
        viewmodel.sendPaymentResponse(pgResponse)
        goToTransactionFailed()
    }

    /**
     * Builds the same result bundle as the success path, but with payment_status false and no
     * payment_method entry.
     */
    fun goToTransactionFailed() {
        val bundle = Bundle()
        if (requestSummaryPayment != null) {
            bundle.putParcelable(
                "payment_request_summary",
                requestSummaryPayment
            )
        } else {
            bundle.putParcelable(
                "payment_details_response",
                paymentDetails
            )
        }
        bundle.putString("service_request_id", serviceRequestID)
        bundle.putString(
            "request_order_id",
            viewmodel.getPreAuthResponse()?.request_order_id.toString()
        )
        bundle.putBoolean("payment_status", false)
        bundle.putBoolean("transaction_history", false)
        navigator.navigatetoTransactionDetailsWithResult(this, bundle)
    }

    /**
     * Overridden empty, so a canceled payment neither reports a response nor navigates from this
     * class.
     */
    override fun onPaymentCanceled() {}
}
