/*
 * Extends the request view model with the payments tab. onCreateView loads the tab's payment
 * record into paymentLiveData, and many of the observe methods are Transformations.map views over
 * that one LiveData, so they all stay in step with the last successful load. Click handlers read
 * the current record, or the request id, and post one-shot Event values that the screen turns into
 * navigation or dialogs. onCreateView must run before the mapped views show anything, because
 * paymentLiveData starts empty and a map emits only once its source has a value.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo
import com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository.QuoteActivityRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

/**
 * The request screen's view model with its payments tab: what each vendor quoted, what was paid,
 * the promo, and paying (any amount) to one of the booked vendors.
 */
class QuoteRequestPaymentViewModelImpl(dictionaryRepository: DictionaryRepository, analytics: AnalyticsService,
                                       serviceRequestRepository: ServiceRequestRepository,
                                       serviceMatchRepository: ServiceMatchRepository,
                                       supportRepository: SupportCenterRepository,
                                       private val quoteActivityRepository: QuoteActivityRepository, id: String)
    : QuoteRequestVendorViewModelImpl(dictionaryRepository, analytics, serviceRequestRepository, serviceMatchRepository,
        supportRepository, id), QuoteRequestPaymentViewModel {

    /**
     * Holds the last successfully loaded payment tab. It stays null until the first SUCCESS, and
     * an ERROR leaves the earlier record in place.
     */
    private val paymentLiveData = MutableLiveData<ServiceRequestPayment>()
    /**
     * Starts false, so the first onShowDetailsClicked turns the details text on.
     */
    private val showDetailsTextLiveData = MutableLiveData<Boolean>(false)
    private val navigateToTransactionDetailsLiveData = MutableLiveData<Event<Pair<String, String>>>()
    private val navigateToPartialPaymentLiveData = MutableLiveData<Event<Pair<String, String>>>()
    private val navigateToWebViewLiveData = MutableLiveData<Event<String>>()
    /**
     * Posted only when more than one vendor is open to an any-amount payment.
     */
    private val showVendorBottomSheetLiveData = MutableLiveData<Event<List<BottomSheetVendorInfo>>>()
    private val showIntroducingGawinPayLiveData = MutableLiveData<Event<String>>()

    /**
     * Calls super first, then starts this class's own payment-tab load for the same id. The two
     * results arrive independently.
     */
    override fun onCreateView() {
        super.onCreateView()
        // Each call fetches again and attaches a new observer. LOADING and a null response fall
        // through to else, so this load sets no loading state.
        quoteActivityRepository.getPaymentTabDetails(id).observeForever { response ->
            when (response?.status) {
                // A SUCCESS with null data keeps the previous record.
                Resource.Status.SUCCESS -> response.data?.let { paymentLiveData.value = it }
                // Failures go to the inherited errorLiveData, and the payment record is left as it
                // was.
                Resource.Status.ERROR -> errorLiveData.value = response.resourceError
                else -> {}
            }
        }
    }

    override fun observeShowDetailsText(): LiveData<Boolean> = showDetailsTextLiveData

    /**
     * Builds one row per match_pricings entry, in server order. Missing strings become "" so the
     * rows get no null text, except tagLabel, which stays null without a pricing_status. Example:
     * a pricing_status type of "updated" sets showUpdatedTag to true, while any other type, or no
     * status, sets it to false. A missing service_match_id also becomes "". Each call creates a
     * new mapped LiveData.
     */
    override fun observeQuotationPaymentItems(): LiveData<List<QuotationPaymentItem>> = Transformations.map(paymentLiveData) { payment ->
        payment.match_pricings.map { pricing ->
            QuotationPaymentItem().apply {
                businessName = pricing.business_profile.name ?: ""
                businessProfileImageURL = pricing.business_profile.avatar?.thumb ?: ""
                quotationPrice = pricing.price_string ?: ""
                priceStringLabel = pricing.price_string_label ?: ""
                onClickString = pricing.view_pricing_text ?: ""
                serviceMatchId = pricing.service_match_id?.toString() ?: ""
                tagLabel = pricing.pricing_status?.label
                showUpdatedTag = pricing.pricing_status?.type == "updated"
            }
        }
    }

    /**
     * When TransactionHistoryFunction gives null, it is replaced with an empty list, so observers
     * always receive a list.
     */
    override fun observeTransactionHistory(): LiveData<List<RequestPaymentTransaction>> =
            Transformations.map(paymentLiveData) { TransactionHistoryFunction.apply(it) ?: arrayListOf() }

    override fun observeNavigateToTransactionDetails(): LiveData<Event<Pair<String, String>>> = navigateToTransactionDetailsLiveData

    override fun observeStaggeredDescription(): LiveData<String> = Transformations.map(paymentLiveData) { StaggeredDescriptionFunction.apply(it) }

    /**
     * Emits null when the record has no total_paid_amount.
     */
    override fun observeFinalPaymentsTitle(): LiveData<String> = Transformations.map(paymentLiveData) { it.total_paid_amount?.title }

    override fun observeShowTotalPaymentsPaid(): LiveData<Boolean> = Transformations.map(paymentLiveData, ShowTotalPaymentsPaidFunction)

    override fun observeServiceRequest(): LiveData<ServiceRequest> = serviceRequestLiveData

    override fun observeRequestServicePayment(): LiveData<ServiceRequestPayment> = paymentLiveData

    override fun observeNavigateToWebView(): LiveData<Event<String>> = navigateToWebViewLiveData

    override fun observeRequestPaymentState(): LiveData<String> = Transformations.map(paymentLiveData) { it.request_payment_state }

    override fun observeShowVendorBottomSheetDialog(): LiveData<Event<List<BottomSheetVendorInfo>>> = showVendorBottomSheetLiveData

    override fun observeShowIntroducingGawinPayDialog(): LiveData<Event<String>> = showIntroducingGawinPayLiveData

    override fun onShowDetailsClicked() {
        // Flips the flag. A null value counts as off and becomes true.
        showDetailsTextLiveData.value = showDetailsTextLiveData.value != true
    }

    /**
     * Pays the chosen vendor (its service match) of this request any amount.
     */
    override fun onAmountPaymentClicked(businessProfileId: String) {
        // Only posts the navigation event; no payment call is made here. The pair is (business
        // profile id, request id), which is the reverse of the order in onTransactionClicked.
        navigateToPartialPaymentLiveData.value = Event(Pair(businessProfileId, id))
    }

    /**
     * One vendor open to payment is paid straight away; several are listed to pick from first.
     */
    override fun onPayAnyAmountClicked() {
        // Returns with no effect while the record, its staggered_payments or available_matches is
        // missing, for example before the first successful load.
        val vendors = paymentLiveData.value?.staggered_payments?.available_matches ?: return
        // An empty list does nothing. A single match passes its id to onAmountPaymentClicked,
        // which posts it as the business profile id.
        when (vendors.size) {
            0 -> {}
            1 -> onAmountPaymentClicked(vendors[0].id)
            else -> showVendorBottomSheetLiveData.value = Event(vendors)
        }
    }

    override fun onLearnMoreClicked() {
        // Navigates only when kaodimpay_info_url is present and non-empty; otherwise the click is
        // ignored.
        paymentLiveData.value?.kaodimpay_info_url?.takeIf { it.isNotEmpty() }?.let {
            navigateToWebViewLiveData.value = Event(it)
        }
    }

    override fun onTransactionClicked(transactionId: String) {
        // The pair is (request id, transaction id), so observers must unpack it in that order.
        navigateToTransactionDetailsLiveData.value = Event(Pair(id, transactionId))
    }

    override fun observeNavigateToPartialPayment(): LiveData<Event<Pair<String, String>>> = navigateToPartialPaymentLiveData

    override fun observeShowVeltevikPayInfo(): LiveData<Boolean> = Transformations.map(paymentLiveData) { it.kaodimpay_info }

    override fun observeShowStaggered(): LiveData<Boolean> = Transformations.map(paymentLiveData, ShowStaggeredFunction)

    /**
     * The container shows only when at least one vendor has quoted. An empty match_pricings hides
     * it.
     */
    override fun observeShowPaymentContainer(): LiveData<Boolean> = Transformations.map(paymentLiveData) { it.match_pricings.isNotEmpty() }

    override fun observeShowTransaction(): LiveData<Boolean> = Transformations.map(paymentLiveData, ShowTransactionFunction)

    /**
     * Shows while a promo can still be applied or one is already set. Example: with
     * can_apply_promo false but a promo_code present, the row still shows.
     */
    override fun observeShowPromo(): LiveData<Boolean> = Transformations.map(paymentLiveData) { it.can_apply_promo || it.promo_code != null }
}
