/*
 * Holds the display state of a final-payment screen as LiveData fields a view can observe. Each
 * setter stores its input and derives the flags the view toggles. setMultipleBooking copies its
 * flag into showShowDetailsText, and setRequestPaymentState hides the payment container only for
 * "paid". showPaymentContainer forces the container open and hides the details text, overriding
 * both derived flags.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.finalPayments

import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.data.model.FinalPayments
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class FinalPaymentsViewModel(
    dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository){

    /**
     * lateinit, so reading it before setTotalPaidAmount has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var finalPayments: FinalPayments
    var isMultipleBooking: MutableLiveData<Boolean> = MutableLiveData()
    var requestPaymentState: MutableLiveData<String> = MutableLiveData()
    var showPaymentContainer: MutableLiveData<Boolean> = MutableLiveData()
    var showShowDetailsText: MutableLiveData<Boolean> = MutableLiveData()
    var vendorName: MutableLiveData<String> = MutableLiveData()
    var totalAmount: MutableLiveData<String> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()

    fun setTotalPaidAmount(payments: FinalPayments){
        this.finalPayments = payments
        totalAmount.value = payments.total_amount_text
        // Needs payment_items non-empty; otherwise this throws, and title is then never set.
        vendorName.value = payments.payment_items[0].vendor_name
        title.value = payments.title
    }

    fun setMultipleBooking(multiple: Boolean){
        this.isMultipleBooking.value = multiple
        showShowDetailsText.value = this.isMultipleBooking.value
    }

    fun setRequestPaymentState(paymentState: String){
        this.requestPaymentState.value = paymentState
        // Exact, case-sensitive match: "pending" gives true, "paid" gives false, and "Paid" gives
        // true.
        showPaymentContainer.value = this.requestPaymentState.value != "paid"
    }

    fun showPaymentContainer(){
        this.showPaymentContainer.value = true
        this.showShowDetailsText.value = false
    }

}
