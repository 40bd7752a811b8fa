/*
 * Base view model for one service request's screens, which subclasses share through its protected
 * LiveData fields. onCreateView loads the request by id into serviceRequestLiveData. The observe
 * methods either expose a field or map that request into display models, so the mapped ones emit
 * only after a successful load. User actions post one-shot Event values carrying the request id or
 * a navigation model. onRebookVendorClicked runs a second server call whose answer picks between
 * two events. Both calls write the same loading and error fields, so a rebook check also drives
 * the full-screen spinner.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo
import com.veltevik.kaodimuserapp.v2.data.model.ChangeDateNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.FinalPaymentNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.quoteRequestBottomView.QuoteRequestBottomView
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Loads one service request (by id) and holds what every screen of a request shares: the request,
 * loading and error state, the bottom bar (recent action, rebook reason, banner) and navigation.
 */
open class QuoteRequestViewModelImpl(dictionaryRepository: DictionaryRepository,
                                     val analytics: AnalyticsService,
                                     protected val serviceRequestRepository: ServiceRequestRepository,
                                     protected val id: String)
    : BaseVeltevikViewModel(dictionaryRepository), QuoteRequestViewModel {

    /**
     * Last successfully loaded request. Whether it is null also tells onCreateView whether this is
     * a first load or a refresh.
     */
    protected val serviceRequestLiveData = MutableLiveData<ServiceRequest>()
    /**
     * Full-screen spinner, set by a first load and by the rebook check.
     */
    protected val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Pull-to-refresh spinner, set true only when a request is already on screen.
     */
    protected val swipeLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Protected, so subclasses post their failures here too. The latest failure replaces the
     * earlier one.
     */
    protected val errorLiveData = MutableLiveData<ResourceError>()
    protected val scrollToBenefitSectionLiveData = MutableLiveData<Event<Unit>>()
    protected val navigateToChangeDateLiveData = MutableLiveData<Event<ChangeDateNavigationModel>>()
    protected val navigateToFinalPaymentLiveData = MutableLiveData<Event<FinalPaymentNavigationModel>>()
    /**
     * Internal, so code elsewhere in the module can post to it as well.
     */
    internal val navigateToSubmitReviewLiveData = MutableLiveData<Event<String>>()
    private val navigateToRequestDetailsLiveData = MutableLiveData<Event<String>>()
    private val navigateToUpfrontPaymentLiveData = MutableLiveData<Event<String>>()
    private val showRebookableDialogLiveData = MutableLiveData<Event<RebookableVendor>>()
    private val continueDraftLiveData = MutableLiveData<Event<RebookableVendor>>()
    private val openSubmitAppReviewLiveData = MutableLiveData<Event<Boolean>>()

    override val currentPage = MutableLiveData<Int>()
    override val removeAllPopups = MutableLiveData<Unit>()

    override fun onCreateView() {
        // A request already on screen reloads under the pull-to-refresh spinner, a first load under
        // the full-screen one.
        val refreshing = serviceRequestLiveData.value != null
        // Each call fetches again and attaches a new observer. Both spinner flags are cleared on
        // SUCCESS and ERROR, because which one LOADING raised depends on refreshing, which was
        // fixed when this call began.
        serviceRequestRepository.getServiceRequest(id).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> (if (refreshing) swipeLoadingLiveData else loadingLiveData).value = true
                Resource.Status.SUCCESS -> {
                    loadingLiveData.value = false
                    swipeLoadingLiveData.value = false
                    // A SUCCESS with null data leaves the old request, and every view mapped from
                    // it, unchanged.
                    response.data?.let { serviceRequestLiveData.value = it }
                }
                Resource.Status.ERROR -> {
                    loadingLiveData.value = false
                    swipeLoadingLiveData.value = false
                    // On failure the previous request stays on screen and only the error is
                    // published.
                    errorLiveData.value = response.resourceError
                }
                null -> {}
            }
        }
    }

    override fun onScrollToBenefitsClicked() {
        scrollToBenefitSectionLiveData.value = Event(Unit)
    }

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun observeNavigateToChangeDate(): LiveData<Event<ChangeDateNavigationModel>> = navigateToChangeDateLiveData

    /**
     * Each call builds a new mapper and a new mapped LiveData, so a screen that calls it twice
     * gets two separate streams.
     */
    override fun observeQuoteRequestModel(): LiveData<QuoteRequestModel> =
            Transformations.map(serviceRequestLiveData, QuoteRequestModelMapper(this))

    /**
     * The first matching rule wins, so a recent action hides both a rebook reason and a banner.
     * Example: a request with a banner_info and a non-empty rebookable_disabled_reason gives
     * REBOOK_DISABLE_REASON_VIEW. An empty reason string counts as absent, so the same request
     * then falls through to BANNER_INFO_VIEW.
     */
    override fun observeQuoteRequestBottomView(): LiveData<QuoteRequestBottomView> = Transformations.map(serviceRequestLiveData) {
        when {
            it.recent_request_action != null -> QuoteRequestBottomView.RECENT_REQUEST_ACTION_VIEW
            !it.rebookable_disabled_reason.isNullOrEmpty() -> QuoteRequestBottomView.REBOOK_DISABLE_REASON_VIEW
            it.banner_info != null -> QuoteRequestBottomView.BANNER_INFO_VIEW
            else -> QuoteRequestBottomView.DEFAULT_VIEW
        }
    }

    /**
     * Emits null when the request has no banner.
     */
    override fun observeBannerInfo(): LiveData<BannerInfo> = Transformations.map(serviceRequestLiveData) { it.banner_info }

    override fun observeRebookDisableReason(): LiveData<String> = Transformations.map(serviceRequestLiveData, RebookDisableReasonMapper)

    override fun observeServiceRequestName(): LiveData<String> = Transformations.map(serviceRequestLiveData, ServiceRequestNameMapper)

    // A request without a recent action maps to null, which hides the action bar.
    @Suppress("UNCHECKED_CAST")
    override fun observeRecentRequestAction(): LiveData<RecentRequestActionModel> =
            Transformations.map(serviceRequestLiveData, RecentRequestActionMapper(this)) as LiveData<RecentRequestActionModel>

    override fun observeNavigateToRequestDetails(): LiveData<Event<String>> = navigateToRequestDetailsLiveData

    override fun observeNavigateToUpfrontPayment(): LiveData<Event<String>> = navigateToUpfrontPaymentLiveData

    override fun observeNavigateToFinalPayment(): LiveData<Event<FinalPaymentNavigationModel>> = navigateToFinalPaymentLiveData

    override fun observeShowRebookableDialog(): LiveData<Event<RebookableVendor>> = showRebookableDialogLiveData

    override fun observeContinueDraft(): LiveData<Event<RebookableVendor>> = continueDraftLiveData

    override fun observeOpenSubmitAppReview(): LiveData<Event<Boolean>> = openSubmitAppReviewLiveData

    override fun observeNavigateToSubmitReview(): LiveData<Event<String>> = navigateToSubmitReviewLiveData

    fun upfrontPaymentRetry() {
        // The event carries only this view model's request id. onRetryUpfrontPaymentClicked is a
        // plain alias for this method.
        navigateToUpfrontPaymentLiveData.value = Event(id)
    }

    fun onRetryUpfrontPaymentClicked() = upfrontPaymentRetry()

    /**
     * Cancel and pending end the same way, back to the details of this same request.
     */
    fun upfrontPaymentCancel() {
        navigateToRequestDetailsLiveData.value = Event(id)
    }

    fun upfrontPaymentPending() {
        navigateToRequestDetailsLiveData.value = Event(id)
    }

    /**
     * Pays the given match: the final payment screen with the action's amount, charges applied.
     */
    fun onPaymentClicked(serviceRequest: ServiceRequest, serviceMatchId: String, amount: Float) {
        // The request id and service type come from the serviceRequest argument, not from this
        // view model's id. The amount is passed through unchanged.
        navigateToFinalPaymentLiveData.value = Event(FinalPaymentNavigationModel(serviceMatchId, serviceRequest.id,
                serviceRequest.service_type_name, serviceRequest.service_type_id, false, amount))
    }

    /**
     * Asks the server whether the request's vendor can be booked again: the rebook dialog when it
     * can, else straight on with the request's draft.
     */
    fun onRebookVendorClicked() {
        // Each click fetches again and attaches another observer. The check uses the full-screen
        // spinner, never the swipe one.
        serviceRequestRepository.getRebookableVendor(id).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loadingLiveData.value = true
                Resource.Status.SUCCESS -> {
                    loadingLiveData.value = false
                    response.data?.let {
                        // All three conditions must hold for the dialog. Example: rebookable true
                        // with an empty business_profiles goes to continueDraft instead. Both
                        // branches hand over the same RebookableVendor, so the draft path still
                        // gets the server's answer.
                        if (it.rebookable && it.may_rebook_same_vendor && it.business_profiles.isNotEmpty()) {
                            showRebookableDialogLiveData.value = Event(it)
                        } else {
                            continueDraftLiveData.value = Event(it)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    loadingLiveData.value = false
                    // A failed check shows the error and posts neither event.
                    errorLiveData.value = response.resourceError
                }
                null -> {}
            }
        }
    }
}
