/*
 * Returns the payable amount label from the payment details unchanged; the result type allows
 * null, so consumers must handle a missing label.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class PayableAmountLabelFunction : Function<ServiceRequestPaymentDetails, String?> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.payable_amount_label
}
