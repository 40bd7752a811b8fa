/*
 * Loads one order's payment record through the view model, using the service request and order ids
 * passed in a bundle, and lays it out when it arrives. The view model also decides whether the
 * order counts as paid and what status text to show. The result given back lets the caller tell a
 * retry apart from a plain exit.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.transactionDetails

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityTransactionDetailsBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.ServiceRequestOrderDetails
import com.veltevik.kaodimuserapp.v2.ui.utils.PaymentBreakdownUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.transactionDetails.TransactionDetailsViewModelFactory

/**
 * The outcome of a payment (or a past payment from the payments tab): what the server recorded for
 * the order. An order the server did not mark paid shows the unpaid message and, right after
 * paying, lets the user go back and pay again.
 */
class TransactionDetailsActivity : BaseBackButtonActivity() {

    private lateinit var viewmodel: TransactionDetailsViewModel
    /**
     * True when opened from the payment history, which hides the retry link.
     */
    private var fromTransactionHistory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityTransactionDetailsBinding>(this, R.layout.activity_transaction_details)
        viewmodel = ViewModelProviders.of(this, TransactionDetailsViewModelFactory(dictionaryRepository))
                .get(TransactionDetailsViewModel::class.java)
        binding.viewmodel = viewmodel
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = dictionaryRepository.getString("payment")

        // The bundle may be absent; every read from it then falls back to false or an empty
        // string.
        val bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
        fromTransactionHistory = bundle?.getBoolean("transaction_history", false) ?: false
        findViewById<TextView>(R.id.retryPayment).text = dictionaryRepository.getString("try_again")
        findViewById<TextView>(R.id.retryPayment).setOnClickListener {
            // RESULT_CANCELED marks a retry, while back returns RESULT_OK.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        observeResponse()
        viewmodel.getTransactionDetails(bundle?.getString("service_request_id") ?: "", bundle?.getString("request_order_id") ?: "")
    }

    private fun observeResponse() {
        viewmodel.observeLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        viewmodel.observeError().observe(this, Observer {
            // Errors show as an alert anchored on llError.
            it?.let { error -> AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById<LinearLayout>(R.id.llError), this, error, true) }
        })
        // show runs again on each new emission and rewrites every field.
        viewmodel.observeTransactionDetails().observe(this, Observer { it?.let(::show) })
    }

    private fun show(order: ServiceRequestOrderDetails) {
        val paid = viewmodel.isPaid(order)
        findViewById<TextView>(R.id.tvPaymentTitle).text = order.payment_title
        findViewById<TextView>(R.id.tvPaymentStatus).text = viewmodel.statusMessage(order)
        findViewById<TextView>(R.id.tvTransactionRef).text = order.transaction_ref_no
        findViewById<TextView>(R.id.tvPaidTo).text = order.paid_to
        findViewById<TextView>(R.id.tvPaidAmount).text = order.payment.paid_amount_text
        // Retry shows only for an unpaid order reached straight after paying; an unpaid order
        // opened from history, for example, still hides it.
        findViewById<TextView>(R.id.retryPayment).visibility = if (paid || fromTransactionHistory) View.GONE else View.VISIBLE
        // Hands the order's breakdown items to PaymentBreakdownUtils for llPaymentContainer, with
        // empty bodies for the three callbacks, so this screen attaches no actions of its own.
        PaymentBreakdownUtils.loadPaymentDetails(this, R.layout.item_payment_breakdown_amount_view,
                findViewById(R.id.llPaymentContainer), order.payment.items, dictionaryRepository, {}, {}, { _, _ -> })
    }

    override fun onBackPressed() {
        // Every back press reports RESULT_OK, paid or not.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
