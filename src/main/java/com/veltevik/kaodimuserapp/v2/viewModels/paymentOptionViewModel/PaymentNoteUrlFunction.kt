/*
 * Returns the payment note URL from the payment details unchanged; it may be null, so consumers
 * must handle a missing link.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class PaymentNoteUrlFunction : Function<ServiceRequestPaymentDetails, String?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.payment_note_url
}
