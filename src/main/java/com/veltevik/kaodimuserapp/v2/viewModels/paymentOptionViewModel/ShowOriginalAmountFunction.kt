/*
 * Gives true only when the original amount strictly exceeds the payable amount: 120 against 100
 * gives true, while 100 against 100 gives false.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails

class ShowOriginalAmountFunction : Function<ServiceRequestPaymentDetails, Boolean> {
    override fun apply(input: ServiceRequestPaymentDetails): Boolean {
        return input.original_payable_amount > input.payable_amount
    }
}
