/*
 * Returns the original payable amount text from the payment details as is; the result may be null,
 * so callers must handle its absence.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class OriginalAmountTextFunction : Function<ServiceRequestPaymentDetails, String?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.original_payable_amount_text
}
