package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import java.util.ArrayList

/**
 * A utility object that provides a [Function] of [ServiceRequestPayment] to [ArrayList] of [RequestPaymentTransaction]
 * that returns [ServiceRequestPayment.payment_transactions].
 */
object TransactionHistoryFunction : Function<ServiceRequestPayment, ArrayList<RequestPaymentTransaction>?> {
    override fun apply(payment: ServiceRequestPayment): ArrayList<RequestPaymentTransaction>? {
        // No copy is made here and null passes through unchanged; ShowTransactionFunction treats
        // null and empty lists alike.
        return payment.payment_transactions
    }
}
