/*
 * Gives true when the selected payment method string exactly equals either of two
 * pay-on-completion values; any other value gives false.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class IfCashPaymentFunction : Function<ServiceRequestPaymentDetails, Boolean> {
    override fun apply(input: ServiceRequestPaymentDetails) = input.selected_payment_method == "cash_on_complete" || input.selected_payment_method == "pay_on_complete"
}
