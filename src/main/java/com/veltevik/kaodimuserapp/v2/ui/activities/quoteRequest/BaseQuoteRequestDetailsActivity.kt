/*
 * Base screen for one service request: it reads the request id, lets the subclass build the view
 * model and the binding, then turns the view model's LiveData outputs into navigation, alerts and
 * the loading animation. onCreate fixes the order: input data, view model, binding, subclass UI,
 * then observers. This way serviceRequestId exists before the view model factory runs, and
 * viewModel exists before anything reads it. Results from the screens it opens come back through
 * onActivityResult, which reloads through viewModel.onCreateView and may show a success banner.
 * Subclasses supply the layout, the root view to bind and the view that anchors alerts.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.general.ExtraKeeper
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.data.model.ChangeDateNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.FinalPaymentNavigationModel
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestDetailsViewModelImpl

import veltevik.com.kaodesk.configs.KaoDesk

abstract class BaseQuoteRequestDetailsActivity<T : QuoteRequestDetailsViewModelImpl> : BaseBackButtonActivity() {

    /**
     * Set in onGetInputData, and left as an empty string when neither the intent nor a matching
     * deep link provides an id.
     */
    protected lateinit var serviceRequestId: String
    /**
     * Must be assigned by a subclass in onSetupViewModel, because observers, touch dispatch and
     * result handlers all read it and a lateinit property fails on first access if unset.
     */
    protected lateinit var viewModel: T

    protected abstract fun getLayoutResource(): Int

    protected abstract fun getNotificationView(): View

    protected abstract fun getRootView(): View

    protected open fun onSetupViewModel() {
    }

    protected open fun setupUI() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        onGetInputData()
        onSetupViewModel()
        onBindData(getRootView())
        setupUI()
        observeResponse()
    }

    protected open fun observeResponse() {
        observeQuoteRequestResponses()
        observeQuoteRequestDetailsResponses()
    }

    private fun observeQuoteRequestDetailsResponses() {
        viewModel.observeNavigateToCancelRequest().observe(this,
            EventObserver {
                onNavigateToCancelJob(it)
            }
        )
    }

    private fun observeQuoteRequestResponses() {
        viewModel.observeNavigateToFinalPayment().observe(this,
            EventObserver {
                navigateToFinalPayment(it)
            }
        )

        viewModel.observeNavigateToRequestDetails().observe(this,
            EventObserver {
                navigateToRequestDetails(it)
            }
        )
        viewModel.observeNavigateToSubmitReview().observe(this,
            EventObserver {
                onNavigateToSubmitReview(it)
            }
        )
        // Resuming a draft shows the loading animation, and onResume hides it again when the user
        // comes back to this screen.
        viewModel.observeContinueDraft().observe(this,
            EventObserver<RebookableVendor> {
                showLoadingAnim()
                DraftHelper.getInstance().resumeDraft(
                    it.id.toString(),
                    this,
                    true,
                    arrayListOf()
                )
            }
        )

        // Null errors are ignored; any other value is handed to showResourceErrorAlert, anchored
        // on the subclass's notification view.
        viewModel.observeError().observe(this, Observer {
            it?.let {
                AlertNotificationHandler.getInstance().showResourceErrorAlert(
                    getNotificationView(),
                    this,
                    it, true
                )
            }
        })
        // Null leaves the animation as it is; true shows it and false hides it.
        viewModel.observeLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })
        // The emitted value is the service request id, sent together with is_retry_upfront set to
        // true.
        viewModel.observeNavigateToUpfrontPayment().observe(this,
            EventObserver {
                navigator.navigateToUpfrontPaymentWithResult(
                    this,
                    null,
                    Bundle().apply {
                        putString("service_request_id", it)
                        putBoolean("is_retry_upfront", true)
                    }
                )
            }
        )
        viewModel.observeNavigateToChangeDate().observe(this,
            EventObserver {
                navigateToChangeDate(it)
            }
        )
    }

    private fun navigateToRequestDetails(it: String) {
        navigator.navigateToRequestDetailsActivity(this, it)
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading animation left running when another screen, such as a resumed draft,
        // was opened from here.
        hideLoadingAnim()
    }

    /**
     * The base binding only triggers viewModel.onCreateView, which the result handlers also call
     * to reload the request; the subclass here binds the layout after calling super.
     */
    protected open fun onBindData(view: View) {
        viewModel.onCreateView()
    }

    protected open fun onGetInputData() {
        // A missing extra becomes an empty string, which lets the deep link check below run.
        serviceRequestId = intent.getStringExtra("service_request_id") ?: ""
        // Without an id in the intent, fall back to the one carried by a pending deep link
        if (serviceRequestId.isEmpty() && (DeepLinkHelper.getInstance()
                .authDeepLinkHost == "job-request" || DeepLinkHelper.getInstance()
                .authDeepLinkHost == "payment-summary")
        ) {
            if (DeepLinkHelper.getInstance().getmKeyValue().get("service_request_id") != null) {
                serviceRequestId =
                    DeepLinkHelper.getInstance().getmKeyValue().get("service_request_id")!!.toString()
            }
            // The reset runs whenever the host matched, whether or not an id was found.
            DeepLinkHelper.getInstance().resetData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemHelp -> {
                // If KaoDesk.client() returns null nothing happens, but the item still counts as
                // handled.
                KaoDesk.client()?.navigateToSupport()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch pushes Unit into removeAllPopups before the event reaches any view.
        viewModel.removeAllPopups.value = Unit
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        // When this screen is the only activity in its task, back opens the main dashboard instead
        // of finishing the task.
        if (isTaskRoot) {
            navigator.navigateToMainDashboard(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so cancelled or failed results leave the screen unchanged;
        // each handled code reloads through viewModel.onCreateView.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ExtraKeeper.RESULT_CODE_CHANGE_DATE -> {
                    // The banner is posted 500 ms later, while the reload starts at once.
                    Handler().postDelayed({
                        showSuccessBanner(dictionaryRepository.getString("request_date_has_been_updated"))
                    }, 500)
                    viewModel.onCreateView()
                }
                ExtraKeeper.RESULT_CODE_CANCEL_REQUEST -> {
                    viewModel.onCreateView()
                }
                Navigator.REQUEST_PAYMENT,
                ExtraKeeper.RESULT_CODE_SHOULD_UPDATE,
                ExtraKeeper.RESULT_CODE_DIFFERENT_VENDOR,
                ExtraKeeper.RESULT_CODE_SWITCH_VENDOR -> {
                    viewModel.onCreateView()
                }
                // Two codes lead to the same thank-you banner and reload.
                ExtraKeeper.RESULT_CODE_REVIEW_SUBMITTED,
                Constants.GET_SUBMIT_REVIEW_CODE -> {
                    Handler().postDelayed({
                        showSuccessBanner(
                            dictionaryRepository.getString("thank_you_for_reviewing_the_vendor")
                        )
                    }, 500)
                    viewModel.onCreateView()
                }
            }
        }
    }

    private fun showSuccessBanner(success: String) {
        AlertNotificationHandler.getInstance()
            .showSuccessAlert(getNotificationView(), this, success, true)
    }

    private fun navigateToChangeDate(it: ChangeDateNavigationModel) {
        navigator.navigateToChangeDate(
            this,
            it.serviceTypeName ?: "",
            it.serviceTypeId ?: "",
            it.serviceRequestId,
            it.serviceMatchId,
            it.skippable,
            it.showPicker
        )
    }

    private fun navigateToFinalPayment(model: FinalPaymentNavigationModel) {
        val bundle = Bundle().apply {
            putString("service_match_id", model.serviceMatchId)
            putString("service_request_id", model.serviceRequestId)
            // Optional fields go into the bundle only when non-null, so the payment screen sees
            // those keys as absent rather than null.
            model.serviceTypeId?.let {
                putString("service_request_type_id", it)
            }
            model.serviceTypeName?.let {
                putString("service_request_type", it)
            }
            putBoolean("skip_charges", model.skipCharges)
            model.amount?.let {
                putFloat("passed_amount", it)
            }
        }
        navigator.navigateToFinalPaymentWithResult(this, null, bundle)
    }

    private fun onNavigateToCancelJob(it: String) {
        navigator.navigateToCancelRequest(this, null, it)
    }

    private fun onNavigateToSubmitReview(it: String) {
        navigator.navigatetoSubmitReview(this, it, 0, "request", false)
    }
}
