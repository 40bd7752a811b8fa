/*
 * Loads what a service match still owes, prefills the amount field with it and checks every edit
 * of the amount against the minimum and the outstanding total. serviceMatchId and serviceRequestId
 * must be set first, because onCreateView and onRequestNowClicked do nothing without them. The
 * payment details and the amount text feed one mediator that recomputes validity and its message
 * on each change, and both the submit and continue buttons follow that validity. Opening the price
 * edit remembers the amount so cancel can restore it, and a valid request emits the match id,
 * request id and amount for the payment option screen.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.MiniJobDetailsModel
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository
import com.veltevik.kaodimuserapp.v2.utils.CurrencyUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Paying a vendor any amount of what a request still owes: the amount typed must be at least the
 * server's minimum and at most what is left to pay; only such an amount goes on to payment.
 */
class AmountPaymentViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val paymentRepository: PaymentRepository,
    private val analyticsService: AnalyticsService
) : BaseVeltevikViewModel(dictionaryRepository), AmountPaymentViewModel {

    /**
     * Required by onRequestNowClicked; while it is null, the request goes nowhere.
     */
    private var serviceRequestId: String? = null
    /**
     * Required by onCreateView to load details, but passed on unchecked, possibly null, with a
     * payment request.
     */
    private var serviceMatchId: String? = null
    /**
     * The amount text when editing began, put back by cancel; null until the edit button is first
     * pressed.
     */
    private var amountBeforeEdit: String? = null
    private val paymentDetails = MutableLiveData<ServiceRequestPaymentDetails>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val back = MutableLiveData<Unit>()
    private val jobDetails = MutableLiveData<MiniJobDetailsModel>()
    /**
     * Match id (may be null), request id and the amount as a Float.
     */
    private val paymentOption = MutableLiveData<Triple<String?, String, Float>>()
    /**
     * True while the price edit view is open.
     */
    private val priceEdit = MutableLiveData<Boolean>(false)

    /**
     * The amount text as the field holds it; it is set to the payable amount on the first load
     * only if still empty.
     */
    override val amountString = MutableLiveData<String?>()
    override val navigateToPriceEdit: LiveData<Boolean> = priceEdit
    /**
     * Each of these maps follows every new details value.
     */
    override val warningNoteText: LiveData<String?> = Transformations.map(paymentDetails) { it.warning_note_text }
    override val showWarningNoteText: LiveData<Boolean> = Transformations.map(paymentDetails) { !it.warning_note_text.isNullOrEmpty() }

    /**
     * Whether the typed amount may be paid, with the message when it may not: too low against the
     * minimum's text, or more than is left to pay against what is owed.
     */
    private val exceedMinimumAmount = MediatorLiveData<Pair<Boolean, String>>().apply {
        // Both parts are recomputed each time, and the message is filled even for a valid amount,
        // so it only matters when the first part is false. Example with minimum 10 and 100 left:
        // "5" gives false and the too-low text, "150" gives false and the too-high text, and "50"
        // gives true with the too-low text unused.
        val update = { value = Pair(isValidAmount(), refusal()) }
        // Either source changing re-runs the check, so an amount typed before the details load is
        // checked again once they arrive.
        addSource(amountString) { update() }
        addSource(paymentDetails) { update() }
    }
    /**
     * Shared by the submit and continue buttons.
     */
    private val amountValid: LiveData<Boolean> = Transformations.map(exceedMinimumAmount) { it.first }

    override fun onSetupServiceRequestId(serviceRequestId: String?) {
        this.serviceRequestId = serviceRequestId
    }

    override fun onSetupServiceMatchId(serviceMatchId: String?) {
        this.serviceMatchId = serviceMatchId
    }

    override fun onCreateView() {
        // Nothing loads until a match id is set.
        val matchId = serviceMatchId ?: return
        paymentRepository.getPaymentDetailsServiceMatch(matchId, null, null, false).observeForever { response ->
            when (response?.status) {
                // LOADING only shows the loader; SUCCESS and ERROR both hide it.
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // A success without data only hides the loader.
                    response.data?.let {
                        // The amount starts at what is left to pay, until the user types another.
                        if (amountString.value.isNullOrEmpty()) amountString.value = format(it.payable_amount)
                        paymentDetails.value = it
                    }
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    error.value = response.resourceError
                }
                null -> {}
            }
        }
    }

    /** The typed amount, as the amount field shows it in the country's format, or null when it is empty or not a number. */
    private fun amount(): Float? = amountString.value?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { CurrencyUtils.parseStringToCurrency(it) }?.toFloat()

    private fun isValidAmount(): Boolean {
        val amount = amount() ?: return false
        // Before the details load, every amount is invalid.
        val details = paymentDetails.value ?: return false
        // Zero is refused even when the minimum is 0, and both bounds are inclusive. Example:
        // minimum 10 and original payable 100 accept 10 and 100 but not 9.99 or 100.01.
        return amount > 0f && amount >= details.minimum_input_amount && amount <= details.original_payable_amount
    }

    private fun refusal(): String {
        // Empty message while the details are missing.
        val details = paymentDetails.value ?: return ""
        // Only an amount above the original payable gets the too-high text. Any other amount,
        // including an empty or unreadable one counted as 0, gets the too-low text with the
        // minimum's text, or empty when that text is null.
        return if ((amount() ?: 0f) > details.original_payable_amount) getDictionaryString("entered_amount_is_too_high", details.original_payable_amount_text)
        else getDictionaryString("entered_amount_is_too_low", details.minimum_input_amount_text ?: "")
    }

    /** In the amount field's own format (two decimals outside Indonesia), which its number watcher keeps. */
    private fun format(amount: Float): String = CurrencyUtils.parseCurrencyToStringWithoutTruncation(amount)

    override fun observePayableAmountLabel(): LiveData<String?> = Transformations.map(paymentDetails) { it.payable_amount_label }

    override fun observePayableAmount(): LiveData<String?> = Transformations.map(amountString) {
        // An empty or null amount shows nothing rather than the currency alone.
        if (it.isNullOrEmpty()) null else "${SessionConfig.getCurrency()} $it"
    }

    override fun observeOrignalAmountText(): LiveData<String?> = Transformations.map(paymentDetails) { it.original_payable_amount_text }

    override fun navigateToPaymentOption(): LiveData<Triple<String?, String, Float>> = paymentOption

    override fun observeError(): LiveData<ResourceError> = error

    override fun observeLoading(): LiveData<Boolean> = loading

    override fun goBack(): LiveData<Unit> = back

    override fun observeOriginalAmount(): LiveData<Float> = Transformations.map(paymentDetails) { it.original_payable_amount }

    override fun onEditButtonClicked() {
        // Captured before the edit view opens so cancel can undo any typing.
        amountBeforeEdit = amountString.value
        priceEdit.value = true
    }

    /** Pays the typed amount; an empty, zero or out-of-range amount goes nowhere. */
    override fun onRequestNowClicked() {
        val amount = amount()
        val requestId = serviceRequestId
        // Repeats the button's validity check, so an amount refused by the rule is never sent even
        // if the click arrives.
        if (amount == null || requestId == null || !isValidAmount()) return
        // serviceMatchId may be null here and is passed on as it is.
        paymentOption.value = Triple(serviceMatchId, requestId, amount)
    }

    override fun onCancelButtonClicked() {
        // Restoring the old amount re-runs the validity check through the mediator.
        amountString.value = amountBeforeEdit
        priceEdit.value = false
    }

    override fun onViewJobDetailsClicked() {
        // Does nothing before the details load; a missing business profile name becomes an empty
        // string.
        paymentDetails.value?.let {
            jobDetails.value = MiniJobDetailsModel(it.service_type_name, it.service_request_id, it.service_area_name,
                    it.localized_scheduled_at, it.business_profile?.name ?: "")
        }
    }

    /** Leaves editing only with an amount that may be paid. */
    override fun onContinueButtonClicked() {
        if (isValidAmount()) priceEdit.value = false
    }

    override fun onClosedClicked() {
        back.value = Unit
    }

    override fun observeShowOriginalAmount(): LiveData<Boolean> = Transformations.map(paymentDetails) {
        // Example: original 100 and payable 80 shows the original amount, while equal amounts hide
        // it.
        it.original_payable_amount > it.payable_amount
    }

    override fun observeExceedMinimumAmount(): LiveData<Pair<Boolean, String>> = exceedMinimumAmount

    override fun observeSubmitRequestButtonEnabled(): LiveData<Boolean> = amountValid

    override fun observePaymentDetailsResponse(): LiveData<ServiceRequestPaymentDetails> = paymentDetails

    override fun observeServiceType(): LiveData<String> = Transformations.map(paymentDetails) { it.service_type_name }

    override fun openJobDetails(): LiveData<MiniJobDetailsModel> = jobDetails

    override fun observePaymentBreakdown(): LiveData<List<PaymentBreakdown>> = Transformations.map(paymentDetails) { it.items }

    override fun observeContinueButtonEnabled(): LiveData<Boolean> = amountValid
}
