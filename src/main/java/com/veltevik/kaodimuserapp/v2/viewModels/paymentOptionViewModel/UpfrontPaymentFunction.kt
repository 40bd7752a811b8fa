/*
 * Gives true only when the input exactly equals the name of the upfront or retry-upfront payment
 * type; null or any other string gives false.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.v2.data.model.PaymentType

class UpfrontPaymentFunction : Function<String?, Boolean> {
    override fun apply(input: String?) = input == PaymentType.UPFRONT.name || input == PaymentType.RETRY_UPFRONT.name
}
