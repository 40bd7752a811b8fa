/*
 * Declares the contract the payment tab's view model offers its view: observeX streams go out and
 * onX calls come in. Streams wrapped in Event carry navigation targets and dialog contents. Plain
 * Boolean, String and model streams hold current screen state, such as which sections are visible.
 * Only the shape is fixed here; every value, and how the onX calls change the streams, comes from
 * the implementing class.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo
import com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface QuoteRequestPaymentViewModel : VeltevikViewModel {

    fun observeShowDetailsText(): LiveData<Boolean>

    fun observeQuotationPaymentItems(): LiveData<List<QuotationPaymentItem>>
    fun observeTransactionHistory(): LiveData<List<RequestPaymentTransaction>>
    fun observeNavigateToTransactionDetails(): LiveData<Event<Pair<String, String>>>

    fun observeStaggeredDescription(): LiveData<String>
    fun observeFinalPaymentsTitle(): LiveData<String>
    fun observeShowTotalPaymentsPaid(): LiveData<Boolean>
    fun observeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun observeServiceRequest(): LiveData<ServiceRequest>
    fun observeRequestServicePayment(): LiveData<ServiceRequestPayment>
    fun observeNavigateToWebView(): LiveData<Event<String>>
    fun observeRequestPaymentState(): LiveData<String>
    fun observeShowVendorBottomSheetDialog(): LiveData<Event<List<BottomSheetVendorInfo>>>
    fun observeShowIntroducingGawinPayDialog(): LiveData<Event<String>>

    fun onCreateView()

    fun onShowDetailsClicked()
    fun onAmountPaymentClicked(businessProfileId : String)
    fun onPayAnyAmountClicked()
    fun onLearnMoreClicked()
    fun onTransactionClicked(transactionId: String)
    /**
     * Declared among the input methods, but like observeNavigateToTransactionDetails this is an
     * Event stream of a string pair that the view observes.
     */
    fun observeNavigateToPartialPayment(): LiveData<Event<Pair<String, String>>>

    fun observeShowVeltevikPayInfo(): LiveData<Boolean>
    fun observeShowStaggered(): LiveData<Boolean>
    fun observeShowPaymentContainer(): LiveData<Boolean>
    fun observeShowTransaction(): LiveData<Boolean>
    fun observeSwipeLoading(): LiveData<Boolean>
    fun observeShowPromo(): LiveData<Boolean>
}
