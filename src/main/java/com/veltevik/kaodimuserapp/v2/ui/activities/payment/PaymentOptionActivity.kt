/*
 * Shows the amount, its breakdown and the payment methods, then runs the payment through whichever
 * route the view model emits after Submit calls getPreAuth. The routes are a web page, an app deep
 * link, a Stripe charge or an immediate pre-auth completion. onCreate's order is fixed:
 * onIntentData fills the fields, setupViewmodel uses them, and observeResponse then wires every
 * LiveData. Results from launched screens come back through onActivityResult, keyed by this
 * class's request codes. Each path ends in onPaymentSuccess, onPaymentFailed or onPaymentCanceled.
 * In this class those hooks only hide the loading animation, and subclasses override them.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivityUpfrontPaymentBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.PGResponse
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.data.model.PaymentType
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItemModel
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.PaymentWebViewActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.StripePaymentWebBrowserActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.PaymentMethodSuperGroupAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceBreakdownBottomSheet.PriceBreakdownBottomSheet
import com.veltevik.kaodimuserapp.v2.ui.utils.PaymentBreakdownUtils
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.stripe.StripeEphemeralKeyProvider
import com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel.PaymentOptionViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.stripe.StripePaymentViewModelImpl

/**
 * Paying for a request: the amount and its breakdown, the payment methods to pick from, and the
 * gateway the server's pre-authorisation points at (a web page, a card through Stripe, or none for
 * cash). Opened on its own to retry a request's upfront payment; FinalPaymentActivity builds on it
 * for final and partial payments. The outcome goes to onPaymentSuccess, onPaymentFailed or
 * onPaymentCanceled.
 */
open class PaymentOptionActivity : BaseBackButtonActivity() {

    /**
     * Assigned in onCreate before any open hook runs, so subclasses may use it from onIntentData
     * onward.
     */
    lateinit var viewmodel: PaymentOptionViewModel
    /**
     * Every call goes through ?., so nothing happens while this is null.
     */
    var paymentMethodSuperGroupAdapter: PaymentMethodSuperGroupAdapter? = null
    protected var bundle: Bundle? = null
    protected var serviceMatchId: String? = null
    protected var serviceRequestID: String = ""
    /**
     * Stays null when the bundle has no "passed_amount" key, which keeps "no amount" apart from
     * 0f.
     */
    protected var passedAmount: Float? = null
    protected var isSkipCharges: Boolean = false
    /**
     * Holds the gateway response from the last web payment, kept for subclasses.
     */
    protected var pgResponse: PGResponse? = null
    protected var requestSummaryPayment: RequestSummaryPaymentResponse? = null
    /**
     * Filled by the payment-details observer, so it is null until the view model's first response.
     */
    protected var paymentDetails: ServiceRequestPaymentDetails? = null
    /**
     * Picks the branch in setupViewmodel.
     */
    private var isRetryUpfront = false
    /**
     * Stays null until the first Stripe charge creates it. The Stripe redirect result reads it to
     * tell whether a charge was ever started.
     */
    private var stripeViewModel: StripePaymentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUpfrontPaymentBinding>(this, R.layout.activity_upfront_payment)
        viewmodel = ViewModelProviders.of(this, PaymentOptionViewModelFactory(dictionaryRepository,
                ServiceLocator.provideServiceRequestRepository(true), ServiceLocator.providePaymentRepository(true),
                ServiceLocator.provideStripeRepository(true))).get(PaymentOptionViewModelImpl::class.java)
        binding.viewmodel = viewmodel
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = dictionaryRepository.getString("payment")
        findViewById<TextView>(R.id.tvPaymentMethodTitle).text = dictionaryRepository.getString("payment_method")
        // Must come before setupViewmodel, which reads isRetryUpfront, serviceRequestID,
        // passedAmount and the bundle.
        onIntentData()
        setupViewmodel()
        setupSubmitButton()
        observeResponse()
    }

    /**
     * Reads what the caller put in the bundle under Constants.ACTIVITY_BUNDLE.
     */
    protected open fun onIntentData() {
        // A missing bundle leaves every field at its default, so a first upfront payment runs with
        // null summaries.
        bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
        bundle?.let {
            serviceMatchId = it.getString("service_match_id")
            serviceRequestID = it.getString("service_request_id") ?: ""
            isSkipCharges = it.getBoolean("skip_charges", false)
            // getFloat returns 0f for a missing key, so without the check an absent amount would
            // become a zero amount.
            passedAmount = if (it.containsKey("passed_amount")) it.getFloat("passed_amount") else null
            isRetryUpfront = it.getBoolean("is_retry_upfront", false)
            requestSummaryPayment = it.getParcelable("payment_request_summary")
        }
    }

    /**
     * Upfront payment: a retry loads the request's payment details, a first payment takes the
     * summary it was given.
     */
    protected open fun setupViewmodel() {
        if (isRetryUpfront) {
            viewmodel.setPaymentType(PaymentType.RETRY_UPFRONT.name)
            // A retry loads details from the server by request id, with the optional amount.
            viewmodel.getPaymentDetailsServiceRequest(serviceRequestID, passedAmount, null)
        } else {
            viewmodel.setPaymentType(PaymentType.UPFRONT.name)
            // Both arguments are null when the caller sent no bundle.
            viewmodel.setPaymentUpfrontPayment(requestSummaryPayment, bundle?.getParcelable<RequestSummaryBody>("request_summary_body"))
        }
        // The breakdown is observed only here, so a subclass that overrides this without calling
        // super must observe it itself.
        viewmodel.getPaymentBreakDownObject().observe(this, Observer { it?.let(::loadPaymentDetails) })
    }

    protected open fun setupSubmitButton() {
        // Pressing Submit only asks for pre-authorisation. Every outcome comes back through the
        // observers below.
        findViewById<AppCompatButton>(R.id.btnSubmitRequest).setOnClickListener { viewmodel.getPreAuth() }
    }

    protected fun loadPaymentDetails(items: ArrayList<PaymentBreakdown>) {
        // Only the second callback does anything. It opens a bottom sheet with the service items,
        // mapped to ServiceItemModel, and the tapped key. Null items give an empty list.
        PaymentBreakdownUtils.loadPaymentDetails(this, R.layout.item_payment_breakdown_amount_view,
                findViewById(R.id.llPriceBreakdown), items, dictionaryRepository, {},
                { key -> PriceBreakdownBottomSheet.newInstance(ArrayList(viewmodel.getServiceItems().orEmpty().map {
                    ServiceItemModel(it.name, it.localized_unit_of_measure, it.total_price_string, it.localized_category, it.description) }), key)
                        .show(supportFragmentManager, "priceBreakdown") },
                { _, _ -> })
    }

    private fun observeResponse() {
        viewmodel.observePaymentMethodSuperGroups().observe(this, PaymentMethodSuperGroupObserver(this))
        // The adapter draws its rows against the selected method: on each selection, and again
        // when the groups are reloaded.
        viewmodel.observePaymentMethodSuperGroups().observe(this, Observer {
            paymentMethodSuperGroupAdapter?.selectedPaymentMethod(viewmodel.getSelectedPaymentMethod())
        })
        viewmodel.observeSelectedPaymentMethod().observe(this, Observer { paymentMethodSuperGroupAdapter?.selectedPaymentMethod(it) })
        // The payable amount and label come as server text. The button's text is reset each time
        // details arrive.
        viewmodel.observePaymentDetailsResponse().observe(this, Observer { details ->
            details?.let {
                paymentDetails = it
                findViewById<TextView>(R.id.tvPayableAmountLabel).text = it.payable_amount_label
                findViewById<TextView>(R.id.tvPayableAmount).text = it.payable_amount_text
                findViewById<AppCompatButton>(R.id.btnSubmitRequest).text =
                        dictionaryRepository.getString("payment_proceed_to_pay")
            }
        })
        viewmodel.observeRequestSummaryResponse().observe(this, Observer { it?.let { summary -> requestSummaryPayment = summary } })
        // A null value disables the button.
        viewmodel.getEnablePaymentButton().observe(this, Observer {
            findViewById<AppCompatButton>(R.id.btnSubmitRequest).isEnabled = it == true
        })
        // Both loading flags drive one animation, so whichever changes last decides whether it
        // shows.
        viewmodel.observeLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        viewmodel.observeTransactionLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        viewmodel.observeError().observe(this, Observer { it?.let(::showError) })
        viewmodel.observePaymentDetailsError().observe(this, Observer { it?.let(::showError) })
        viewmodel.observePreAuthError().observe(this, Observer { it?.let(::showError) })
        // The value is ignored, and a fixed "payment failed" text is shown.
        viewmodel.observePreAuthProcessingError().observe(this, Observer {
            it?.let { AlertNotificationHandler.getInstance().showCustomErrorAlert(findViewById<LinearLayout>(R.id.llTopBar), this,
                    dictionaryRepository.getString("payment_failed_text"), true) }
        })
        viewmodel.observeNavigateToSubPaymentMethod().observe(this, Observer {
            if (it == true) {
                // The flag is reset before navigating, so a later re-delivery of true does not
                // open the method list a second time.
                viewmodel.observeNavigateToSubPaymentMethod().value = false
                navigateToCheckoutPaymentMethods()
            }
        })
        viewmodel.paymentConfigurationInitForStripe().observe(this, Observer { key ->
            key?.let { PaymentConfiguration.init(this, it) }
        })
        viewmodel.observeCreateStripeCustomerSessionResponse().observe(this, Observer {
            // The customer session is re-initialised on every emission, using an ephemeral key
            // provider built from the view model's repository and listener.
            CustomerSession.initCustomerSession(this,
                    StripeEphemeralKeyProvider(viewmodel.getPaymentRepository(), viewmodel.getStripeProgressListener()))
        })
        viewmodel.observeNavigateToWebViewPaymentUrl().observe(this, Observer { data ->
            data?.let {
                // Each key missing from the map is passed as an empty string. The result returns
                // as REQUEST_WEB_PAYMENT.
                startActivityForResult(PaymentWebViewActivity.getCallingIntent(this, it[PaymentWebViewActivity.Url] ?: "",
                        it[PaymentWebViewActivity.CallbackUrl] ?: "", it[PaymentWebViewActivity.PAYMENT_GATEWAY] ?: ""), REQUEST_WEB_PAYMENT)
            }
        })
        viewmodel.observeNavigateToPaymentDeepLink().observe(this, Observer { link ->
            link?.let { navigator.navigateToUrl(this, it, dictionaryRepository) }
        })
        viewmodel.observeInitiateCharge().observe(this, Observer { charge ->
            charge?.let { stripeViewModel().initiateChargeProcess(it.first.asSource(), it.second, this) }
        })
        // A completed pre-auth is final. GrabPay reports through its own two flags after
        // sendGrabPayPaymentResponse.
        viewmodel.getPreAuthCompleted().observe(this, Observer { if (it == true) onPaymentSuccess() })
        viewmodel.observerGrabPayChargeSuccess().observe(this, Observer { if (it == true) onPaymentSuccess() })
        viewmodel.observerGrabPayChargeError().observe(this, Observer { if (it == true) onPaymentFailed() })
    }

    /**
     * Stripe's own view model, made once Stripe has its publishable key.
     */
    private fun stripeViewModel(): StripePaymentViewModel {
        // Returns the cached instance, so its observers are registered only once.
        stripeViewModel?.let { return it }
        // Relies on PaymentConfiguration having been initialised by the observer in
        // observeResponse.
        val stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
        val created = ViewModelProviders.of(this, StripePaymentViewModelFactory(dictionaryRepository, stripe))
                .get(StripePaymentViewModelImpl::class.java)
        // A false or null success value counts as a failed payment.
        created.observeInitiateChargeSuccess().observe(this, Observer { paid -> if (paid == true) onPaymentSuccess() else onPaymentFailed() })
        created.observeInitiateChargeError().observe(this, Observer { onPaymentFailed() })
        created.observeRetrieveThreeDSecureSourceError().observe(this, Observer { onPaymentFailed() })
        // A source with no redirect URL fails at once. Otherwise the browser result returns as
        // REQUEST_STRIPE_REDIRECT.
        created.observeRedirectToSourceURLBrowser().observe(this, Observer { source ->
            source?.redirect?.url?.let {
                startActivityForResult(StripePaymentWebBrowserActivity.getCallingIntent(this, it, true), REQUEST_STRIPE_REDIRECT)
            } ?: onPaymentFailed()
        })
        created.getLoading().observe(this, Observer { if (it == true) showLoadingAnim() else hideLoadingAnim() })
        // The instance is cached only after its observers are attached.
        stripeViewModel = created
        return created
    }

    private fun navigateToCheckoutPaymentMethods() {
        val extras = Bundle().apply {
            // The current groups and selection are passed in. The user's choice returns as
            // REQUEST_PAYMENT_METHOD.
            putParcelableArrayList("checkout_payment_methods", viewmodel.getPaymentGroups())
            putParcelable("selected_checkout_payment_method", viewmodel.getSelectedSubPaymentMethodModel()?.checkoutPaymentMethod)
        }
        startActivityForResult(CheckoutPaymentMethodsActivity.getCallingIntent(this, null, extras), REQUEST_PAYMENT_METHOD)
    }

    private fun showError(error: ResourceError) {
        AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById<LinearLayout>(R.id.llTopBar), this, error, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled choice, or no method in the result, keeps the previous selection.
            REQUEST_PAYMENT_METHOD -> if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<CheckoutPaymentMethod>("selected_checkout_payment_method")?.let {
                    viewmodel.setSelectedSubPaymentMethod(it)
                }
            }
            REQUEST_WEB_PAYMENT -> when {
                // Leaving the page, or getting no data back, counts as cancelled, not failed.
                resultCode != Activity.RESULT_OK || data == null -> onPaymentCanceled()
                else -> {
                    pgResponse = data.getParcelableExtra("payment_response")
                    // Only the exact string "success" passes. A missing or different status is a
                    // failure.
                    val success = data.getStringExtra("payment_status") == "success"
                    when {
                        !success -> onPaymentFailed()
                        // For GrabPay, success on the page is not final. The code and state go to
                        // the view model, and the outcome arrives through the GrabPay observers.
                        pgResponse?.gateway == PaymentWebViewActivity.KOADIM_GRABPAY ->
                            viewmodel.sendGrabPayPaymentResponse(pgResponse?.code, pgResponse?.state)
                        else -> onPaymentSuccess()
                    }
                }
            }
            REQUEST_STRIPE_REDIRECT -> {
                // If no Stripe charge was ever started, the source is null and the result counts
                // as cancelled.
                val source = stripeViewModel?.getPendingSource()
                val returned = data?.data
                if (resultCode == Activity.RESULT_OK && source != null && returned != null) {
                    // The client_secret in the returned URI is preferred; the pending source's own
                    // secret is the fallback.
                    stripeViewModel?.retrieveThreeDSecureSource(source.id,
                            Uri.parse(returned.toString()).getQueryParameter("client_secret") ?: source.clientSecret, source, this)
                } else {
                    onPaymentCanceled()
                }
            }
            // The outcome screen was closed: unless the user chose to pay again, this payment is
            // over and its result goes back to the caller.
            Navigator.REQUEST_PAYMENT -> if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * The base hook only hides the animation. Subclasses decide what a success leads to.
     */
    protected open fun onPaymentSuccess() {
        hideLoadingAnim()
    }

    protected open fun onPaymentFailed() {
        hideLoadingAnim()
    }

    protected open fun onPaymentCanceled() {
        hideLoadingAnim()
    }

    protected fun sendAnalyticsSkipChargeSuccess() {
        // Nothing is sent when the view model has no analytics data.
        viewmodel.getPaymentAnalytics()?.let { AnalyticsUtils.sendAnalyticsOnSkipChargePaymentSuccess(it, analytics) }
    }

    companion object {
        /**
         * These codes are how onActivityResult tells apart the screens this class launches.
         */
        private const val REQUEST_PAYMENT_METHOD = 901
        private const val REQUEST_WEB_PAYMENT = 902
        private const val REQUEST_STRIPE_REDIRECT = 903
    }
}
