/*
 * Mutable holder for a payment amount and method, both null until assigned.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class PaymentDetailsBody {
    var amount: Float? = null
    var payment_method: String? = null
}
