package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment

/**
 * A utility object that provides a [Function] of [ServiceRequestPayment] to [Boolean], which
 * returns true if the [ServiceRequestPayment.total_paid_amount] is not null.
 */
object ShowTotalPaymentsPaidFunction : Function<ServiceRequestPayment, Boolean> {
    override fun apply(payment: ServiceRequestPayment): Boolean {
        // Only a null total gives false; any non-null value, whatever it holds, gives true.
        return payment.total_paid_amount != null
    }
}
