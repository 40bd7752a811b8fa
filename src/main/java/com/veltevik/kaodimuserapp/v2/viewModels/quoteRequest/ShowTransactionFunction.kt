package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment

/**
 * A utility object that provides a [Function] of [ServiceRequestPayment] to [Boolean]. Returns
 * true if [ServiceRequestPayment.payment_transactions] is not empty.
 */
object ShowTransactionFunction : Function<ServiceRequestPayment, Boolean> {
    override fun apply(data: ServiceRequestPayment): Boolean {
        // A null list and an empty list are treated alike, so both give false.
        return !data.payment_transactions.isNullOrEmpty()
    }
}
