/*
 * Declares the contract for choosing a payment method at checkout. The view observes payment
 * groups, loading, confirm-button state and close or add-card signals, and reports clicks back.
 * Unlike the other accessors, the selected method is read and written directly rather than through
 * LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.checkout

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface CheckoutPaymentViewModel: VeltevikViewModel {

    fun observeClose(): LiveData<Boolean?>

    fun observerPaymentMethodGroups(): LiveData<ArrayList<CheckoutPaymentGroup>?>

    fun isConfirmButtonEnabled(): LiveData<Boolean>

    fun navigateToAddCard(): LiveData<Boolean>

    fun onConfirmClicked()

    fun onCloseClicked()

    fun fetchPaymentMethods()

    fun setCountry(country: String)

    /**
     * Returns the current selection as a plain nullable value rather than an observable.
     */
    fun getSelectedPaymentMethod(): CheckoutPaymentMethod?

    fun getLoading(): LiveData<Boolean>

    /**
     * Accepts null, so the selection can be cleared.
     */
    fun setSelectedPaymentMethod(selectedPaymentMethod: CheckoutPaymentMethod?)

    fun setPaymentGroups(paymentGroups: ArrayList<CheckoutPaymentGroup>)
}
