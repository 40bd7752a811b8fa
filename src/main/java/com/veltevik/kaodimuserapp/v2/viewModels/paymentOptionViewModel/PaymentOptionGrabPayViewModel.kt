/*
 * Declares GrabPay result handling: a code and state are sent in, and the outcome comes back on
 * separate success and error Boolean streams.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData

interface PaymentOptionGrabPayViewModel {
    fun sendGrabPayPaymentResponse(code: String?, state: String?)
    fun observerGrabPayChargeSuccess(): LiveData<Boolean>
    fun observerGrabPayChargeError(): LiveData<Boolean>
}
