/*
 * Holds the view data for a mandatory upfront payment that failed: the retry text taken from the
 * service request and two click callbacks, one to try again and one to open the request details.
 */
package com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels

import com.veltevik.kaodimuserapp.models.ServiceRequest

class QuoteRequestMandatoryUpfrontPaymentFailedModel(
    val tryAgainText: String,
    val onTryAgainClicked: () -> Unit,
    val onViewRequestDetailsClicked: () -> Unit
): QuoteRequestModel {

    companion object {
        /**
         * Falls back to an empty string when the request has no retry text, so tryAgainText is
         * never null.
         */
        fun create(
            request: ServiceRequest,
            onTryAgainClicked: () -> Unit,
            onViewRequestDetailsClicked: () -> Unit
        ): QuoteRequestMandatoryUpfrontPaymentFailedModel {
            return QuoteRequestMandatoryUpfrontPaymentFailedModel(
                request.try_upfront_payment_text ?: "",
                onTryAgainClicked,
                onViewRequestDetailsClicked
            )
        }
    }
}
