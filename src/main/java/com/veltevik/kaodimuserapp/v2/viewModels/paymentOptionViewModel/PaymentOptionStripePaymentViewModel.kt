/*
 * Declares the Stripe streams: customer session creation, gateway errors, configuration and the
 * charge trigger, which pairs a Stripe CustomerSource with a PreAuthPayment or is null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.v2.utils.stripe.StripeEphemeralKeyProvider
import com.stripe.android.model.CustomerSource

interface PaymentOptionStripePaymentViewModel {
    fun getStripeProgressListener(): StripeEphemeralKeyProvider.ProgressListener
    fun observeCreateStripeCustomerSessionResponse(): LiveData<Unit>
    fun observeCallStripePaymentGatewayErrorResponse(): LiveData<String>
    fun paymentConfigurationInitForStripe(): LiveData<String?>
    /**
     * Returned as MutableLiveData, so the caller can post to it, not only observe it.
     */
    fun observeInitiateStripe(): MutableLiveData<Boolean>
    fun observeInitiateCharge(): LiveData<Pair<CustomerSource, PreAuthPayment>?>
}
