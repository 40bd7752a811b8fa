/*
 * Combines the six payment option parts and the base view model into one contract, so a single
 * implementation serves the whole screen. On top of them it adds the method selection flow.
 * Payment method super groups are observed, then a super group or sub payment method is chosen
 * through the set and click methods. The choice is read back as a String, a model or a stream. The
 * contract also carries loading, transaction loading and error streams, the passed amount, the
 * breakdown, service items, an analytics map and the payment scope.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.data.model.PaymentMethodSuperGroup
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethodModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

/**
 * Single interface for the payment option screen. It merges the upfront, details, UI, pre-auth,
 * Stripe and GrabPay parts with the base VeltevikViewModel.
 */
interface PaymentOptionViewModel: PaymentOptionUpfrontViewModel, PaymentOptionPaymentDetailsViewModel,
    PaymentOptionUiViewModel, PaymentOptionPreAuthViewModel
    , PaymentOptionStripePaymentViewModel, PaymentOptionGrabPayViewModel, VeltevikViewModel {

    fun observePaymentMethodSuperGroups(): LiveData<ArrayList<PaymentMethodSuperGroup>>
    fun onClickSubPaymentMethod(paymentMethodSuperGroup: PaymentMethodSuperGroup)
    fun setSelectedPaymentMethod(paymentMethodSuperGroup: PaymentMethodSuperGroup)
    fun setSelectedSubPaymentMethod(selectedSubPaymentMethod: CheckoutPaymentMethod)
    fun getPaymentGroups(): ArrayList<CheckoutPaymentGroup>
    fun getSelectedSubPaymentMethodModel(): CheckoutPaymentMethodModel?
    fun getSelectedPaymentMethod(): String?
    fun isUpfrontPayment(): LiveData<Boolean>
    fun getIfCashPayment(): LiveData<Boolean>
    // Returns a plain Boolean read at call time, while isUpfrontPayment is a stream.
    fun isRetryUpfrontPayment(): Boolean

    fun observeError(): LiveData<ResourceError>

    fun observeLoading(): LiveData<Boolean>
    fun observeTransactionLoading(): LiveData<Boolean>

    // MutableLiveData, so callers can write to it as well as observe it.
    fun observeNavigateToSubPaymentMethod(): MutableLiveData<Boolean>

    fun observeSelectedPaymentMethod(): LiveData<String?>
    fun setPassedAmount(amount: Float)
    fun getPaymentBreakDownObject(): LiveData<ArrayList<PaymentBreakdown>?>
    fun getServiceItems(): List<ServiceItem>?
    fun getPaymentAnalytics(): HashMap<String, Any>?
    fun getPaymentScope(): LiveData<String?>

}
