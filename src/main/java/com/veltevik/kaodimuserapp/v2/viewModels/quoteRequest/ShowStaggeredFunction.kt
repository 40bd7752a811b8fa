package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment

/**
 * A utility object that provides a [Function] of [ServiceRequestPayment] to [Boolean].
 * Returns true if the [ServiceRequestPayment.staggered_payments.available_matches] **is not empty.**
 */
object ShowStaggeredFunction : Function<ServiceRequestPayment, Boolean> {
    override fun apply(payment: ServiceRequestPayment): Boolean {
        // A null staggered_payments, or a null or empty available_matches list, all give false
        // rather than throwing.
        return payment.staggered_payments?.available_matches.isNullOrEmpty().not()
    }
}
