/*
 * Quote request model for a pending mandatory upfront payment; it holds only the click callback
 * passed to create.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels

class QuoteRequestMandatoryUpfrontPaymentPendingModel(
    val onClick: () -> Unit
): QuoteRequestModel {

    companion object {
        fun create(
            onClick: () -> Unit
        ): QuoteRequestMandatoryUpfrontPaymentPendingModel {
            return QuoteRequestMandatoryUpfrontPaymentPendingModel(onClick)
        }
    }
}
