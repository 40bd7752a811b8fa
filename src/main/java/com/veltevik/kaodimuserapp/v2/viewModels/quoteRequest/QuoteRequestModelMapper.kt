/*
 * Chooses which quote-request screen model to show for a service request, with the payment-state
 * branches checked before the default. Upfront payment must be among the request's payment options
 * and its upfront state must be failed or pending for the payment models to be used. The retry,
 * cancel and pending callbacks only call into the view model when they are invoked.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestDefaultModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentFailedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestMandatoryUpfrontPaymentPendingModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteRequestModels.QuoteRequestModel
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils

class QuoteRequestModelMapper(private val viewModel: QuoteRequestViewModelImpl): Function<ServiceRequest, QuoteRequestModel> {
    override fun apply(serviceRequest: ServiceRequest): QuoteRequestModel {
        return when{
            serviceRequest.payment_options.contains(ServiceRequest.PAYMENT_OPTION_UPFRONT)
                    && serviceRequest.upfront_payment_state == ServiceRequest.UPFRONT_PAYMENT_FAILED ->
                QuoteRequestMandatoryUpfrontPaymentFailedModel.create(
                        serviceRequest,
                        { viewModel.upfrontPaymentRetry() },
                        { viewModel.upfrontPaymentCancel() }
                )
            // This branch is reached only when the failed check above is false.
            serviceRequest.payment_options.contains(ServiceRequest.PAYMENT_OPTION_UPFRONT)
                    && serviceRequest.upfront_payment_state == ServiceRequest.UPFRONT_PAYMENT_PENDING ->
                QuoteRequestMandatoryUpfrontPaymentPendingModel
                        .create { viewModel.upfrontPaymentPending() }

            else -> {
                // Analytics is sent every time apply reaches this branch, so calling apply again
                // sends the event again.
                AnalyticsUtils.sendAnalyticsViewQuoteList(serviceRequest.analytics, viewModel.analytics)
                QuoteRequestDefaultModel()
            }
        }
    }
}
