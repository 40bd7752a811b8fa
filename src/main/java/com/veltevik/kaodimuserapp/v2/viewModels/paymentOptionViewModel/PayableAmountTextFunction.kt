/*
 * Returns the payable amount text from the payment details unchanged; the result type allows null,
 * so consumers must handle missing text.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class PayableAmountTextFunction : Function<ServiceRequestPaymentDetails, String?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.payable_amount_text
}
