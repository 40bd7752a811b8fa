/*
 * Defines the contract that the amount payment screen binds to. Getters return read-only LiveData
 * for labels, amounts, loading, errors and navigation events. The on... methods take the view's
 * inputs and return nothing, so any result reaches the view only through those streams. The
 * service request id and service match id arrive through their own setup methods, not through a
 * constructor.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.payAnyAmount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.data.model.MiniJobDetailsModel
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface AmountPaymentViewModel: VeltevikViewModel {

    fun observePayableAmountLabel(): LiveData<String?>
    fun observePayableAmount(): LiveData<String?>
    fun observeOrignalAmountText(): LiveData<String?>
    /**
     * The Triple holds a nullable String, a non-null String and a Float, in that order; the
     * interface does not name their roles.
     */
    fun navigateToPaymentOption(): LiveData<Triple<String?, String, Float>>
    fun observeError(): LiveData<ResourceError>
    fun observeLoading(): LiveData<Boolean>
    fun goBack(): LiveData<Unit>
    val warningNoteText: LiveData<String?>
    fun observeOriginalAmount(): LiveData<Float>
    /**
     * This is the only MutableLiveData here, so the view side can write a value into it as well as
     * observe it.
     */
    val amountString: MutableLiveData<String?>


    fun onCreateView()
    fun onEditButtonClicked()
    fun onRequestNowClicked()
    fun onCancelButtonClicked()
    fun onViewJobDetailsClicked()
    fun onContinueButtonClicked()
    fun onClosedClicked()
    fun onSetupServiceRequestId(serviceRequestId: String?)
    fun onSetupServiceMatchId(serviceMatchId: String?)
    fun observeShowOriginalAmount(): LiveData<Boolean>
    fun observeExceedMinimumAmount(): LiveData<Pair<Boolean, String>>
    fun observeSubmitRequestButtonEnabled(): LiveData<Boolean>
    fun observePaymentDetailsResponse(): LiveData<ServiceRequestPaymentDetails>
    fun observeServiceType(): LiveData<String>
    val showWarningNoteText: LiveData<Boolean>
    val navigateToPriceEdit: LiveData<Boolean>
    fun openJobDetails(): LiveData<MiniJobDetailsModel>
    fun observePaymentBreakdown(): LiveData<List<PaymentBreakdown>>
    fun observeContinueButtonEnabled(): LiveData<Boolean>
}
