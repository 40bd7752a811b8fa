/*
 * Returns the same breakdown list object held by the payment details, not a copy, so changing it
 * changes the details; it may be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class PaymentBreakDownObjectFunction : Function<ServiceRequestPaymentDetails, ArrayList<PaymentBreakdown>?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.items
}
