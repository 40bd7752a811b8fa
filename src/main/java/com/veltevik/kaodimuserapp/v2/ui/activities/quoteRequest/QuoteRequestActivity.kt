/*
 * Fills in BaseQuoteRequestDetailsActivity's hooks for one service request: the layout, the root
 * and notification views, the view model, the binding, the UI and the observers. setupUI sets up a
 * ViewPager of three fragments that share the view model and picks the starting tab from an extra.
 * observeResponse fills the bottom container with either an upfront-payment card or the latest
 * request action, and turns the view model's events into navigation or alerts. The field
 * upfrontPaymentShown is shared between the two bottom-bar observers. A successful vendor change
 * reloads the data through onCreateView.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityQuoteRequestDetailsPaymentBinding
import com.veltevik.kaodimuserapp.databinding.ItemBottomRequestDetailsBinding
import com.veltevik.kaodimuserapp.databinding.ItemQuoterequestMandatoryUpfrontFailedBinding
import com.veltevik.kaodimuserapp.databinding.ItemQuoterequestMandatoryUpfrontPendingBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.activities.requestDifferentVendor.RequestDifferentVendorActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.quoteRequest.QuoteRequestVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest.QuoteRequestDetailsFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest.QuoteRequestPaymentFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.quoteVendor.QuoteVendorFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelImpl

/**
 * A request with its three tabs (its vendors and quotes, the details given, its payments) and,
 * below them, what the request waits for: an upfront payment, or its most recent action (pay,
 * review, request again). The tabs share this screen's view model.
 */
class QuoteRequestActivity : BaseQuoteRequestDetailsActivity<QuoteRequestPaymentViewModelImpl>() {

    /**
     * Written by the quote-model observer and read by the recent-action observer, so an
     * upfront-payment card is not replaced by an action.
     */
    private var upfrontPaymentShown = false

    override fun getLayoutResource(): Int = R.layout.activity_quote_request_details_payment

    override fun getRootView(): View = findViewById<RelativeLayout>(R.id.rlQuoteRequestRoot)

    /**
     * Success alerts are anchored to the tab bar.
     */
    override fun getNotificationView(): View = findViewById<AppBarLayout>(R.id.ablTabLayout)

    override fun onSetupViewModel() {
        // The base setup runs first. The factory then gets serviceRequestId, so the view model
        // belongs to this one request.
        super.onSetupViewModel()
        viewModel = ViewModelProviders.of(this, QuoteRequestPaymentViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideAnalytics(true),
                ServiceLocator.provideServiceRequestRepository(true),
                ServiceLocator.provideServiceMatchRepository(true),
                veltevik.com.kaodesk.di.serviceLocators.ServiceLocator.provideSupportCenterRepository(true),
                ServiceLocator.provideQuoteActivityRepository(true),
                serviceRequestId
        )).get(QuoteRequestPaymentViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // bind returns null when the view is not a data-binding root, and nothing is bound in that
        // case.
        DataBindingUtil.bind<ActivityQuoteRequestDetailsPaymentBinding>(view)?.apply {
            viewmodel = viewModel
            lifecycleOwner = this@QuoteRequestActivity
        }
    }

    override fun setupUI() {
        super.setupUI()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val pages = listOf(
                Pair(dictionaryRepository.getString("quotes"), QuoteVendorFragment.newInstance()),
                Pair(dictionaryRepository.getString("details"), QuoteRequestDetailsFragment.newInstance()),
                Pair(dictionaryRepository.getString("payment"), QuoteRequestPaymentFragment.newInstance())
        )
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = QuoteRequestVPAdapter(supportFragmentManager, pages)
        // With three pages, a limit of 3 keeps every tab alive, so none of the fragments is
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = pages.size
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        // For example, "payment_tab" gives index 2. A missing or unknown tab gives -1, which is
        // coerced to 0, the quotes tab.
        viewPager.currentItem = TABS.indexOf(intent.getStringExtra(EXTRA_TAB)).coerceAtLeast(0)
    }

    override fun observeResponse() {
        super.observeResponse()
        // A null name clears the title.
        viewModel.observeServiceRequestName().observe(this, Observer { title = it ?: "" })
        // An upfront payment the request waits for takes the bottom bar; otherwise its most recent
        // action (if any) does.
        viewModel.observeQuoteRequestModel().observe(this, Observer { model ->
            val container = findViewById<FrameLayout>(R.id.flQuoteRequestBottomData)
            val inflater = LayoutInflater.from(this)
            // Set before the when. Any other model type makes this false and leaves the container
            // as this observer found it.
            upfrontPaymentShown = model is QuoteRequestMandatoryUpfrontPaymentFailedModel || model is QuoteRequestMandatoryUpfrontPaymentPendingModel
            when (model) {
                is QuoteRequestMandatoryUpfrontPaymentFailedModel -> {
                    // The container is cleared before inflating with attachToRoot true, so only
                    // one card is ever shown.
                    container.removeAllViews()
                    ItemQuoterequestMandatoryUpfrontFailedBinding.inflate(inflater, container, true).also {
                        it.model = model
                        it.viewmodel = viewModel
                    }
                }
                is QuoteRequestMandatoryUpfrontPaymentPendingModel -> {
                    container.removeAllViews()
                    ItemQuoterequestMandatoryUpfrontPendingBinding.inflate(inflater, container, true).also {
                        it.model = model
                        it.viewmodel = viewModel
                    }
                }
            }
        })
        viewModel.observeRecentRequestAction().observe(this, Observer { action ->
            if (upfrontPaymentShown) return@Observer
            val container = findViewById<FrameLayout>(R.id.flQuoteRequestBottomData)
            // A null action leaves the container empty.
            container.removeAllViews()
            action?.let { ItemBottomRequestDetailsBinding.inflate(LayoutInflater.from(this), container, true).model = it }
        })
        viewModel.observeNavigateToPartialPayment().observe(this, EventObserver {
            navigator.navigateToAmountPayment(this, it.first, it.second)
        })
        viewModel.observeNavigateToTransactionDetails().observe(this, EventObserver {
            // The transaction_history flag is always true from this screen.
            navigator.navigatetoTransactionDetailsWithResult(this, Bundle().apply {
                putString("service_request_id", it.first)
                putString("request_order_id", it.second)
                putBoolean("transaction_history", true)
            })
        })
        viewModel.observeNavigateToWebView().observe(this, EventObserver { navigator.navigateToWebView(this, it) })
        viewModel.observeNavigateToChangeVendor().observe(this, EventObserver {
            // The result returns as REQUEST_CHANGE_VENDOR and triggers a reload.
            startActivityForResult(Intent(this, RequestDifferentVendorActivity::class.java)
                    .putExtra("service_request_id", it), REQUEST_CHANGE_VENDOR)
        })
        viewModel.observeNavigateToDeeplink().observe(this, EventObserver { banner ->
            navigator.navigateToWebView(this, banner.know_more_link)
        })
        viewModel.observeSuccessNotification().observe(this, EventObserver {
            // This alert shows a fixed "vendor booked" text. The next one shows the event's own
            // message.
            AlertNotificationHandler.getInstance().showSuccessAlert(getNotificationView(), this,
                    dictionaryRepository.getString("vendor_booked"), true)
        })
        viewModel.observeSuccessMessageNotification().observe(this, EventObserver {
            AlertNotificationHandler.getInstance().showSuccessAlert(getNotificationView(), this, it, true)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result is handled only by the base class.
        if (requestCode == REQUEST_CHANGE_VENDOR && resultCode == RESULT_OK) viewModel.onCreateView()
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        /**
         * Checked in onActivityResult to reload after a vendor change.
         */
        private const val REQUEST_CHANGE_VENDOR = 305
        /** The tab names callers may open on, in the order of the tabs. */
        private val TABS = listOf("quotes_tab", "details_tab", "payment_tab")

        /**
         * No tab extra is set here, so this intent always opens on the quotes tab.
         */
        fun getCallingIntent(context: Context, serviceRequestId: String): Intent =
                Intent(context, QuoteRequestActivity::class.java).putExtra(Constants.SERVICE_REQUEST_ID, serviceRequestId)
    }
}
