/*
 * Turns a ServiceRequest into the single quote list model shown for it, by running as an androidx
 * Function. When the request has neither matches nor booked matches, a fixed order of flag checks
 * picks one status model. Otherwise it gets the default vendor model. Each model receives lambdas
 * that send user actions back to the QuoteRequestVendorViewModelImpl. Several models also receive
 * its dictionaryRepository.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteListModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorCancelledModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorDefaultModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorForcedClosedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentFailedModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorOptionalUpfrontPaymentPendingModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorPendingModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorPreferredVendorUnavailableModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteVendorSearchingVendorModelV2
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils

/**
 * The lambdas capture impl and request and run only later, when the user taps the matching
 * control.
 */
internal class QuoteListMapper(private val impl: QuoteRequestVendorViewModelImpl) : Function<ServiceRequest, QuoteListModel> {
    override fun apply(request: ServiceRequest): QuoteListModel {
        // A list that is null counts the same as an empty one. For example, matches = [] with
        // booked_matches = null enters the status branches. One entry in either list leads to the
        // default model.
        if (request.matches.isNullOrEmpty() && request.booked_matches.isNullOrEmpty()) {
            // Cancellation is checked first, so a cancelled request whose upfront payment failed
            // still shows the cancelled model.
            if (request.cancelled) {
                return QuoteVendorCancelledModel.create(request, impl.dictionaryRepository) {
                    impl.onViewCancelledServiceRequestClicked(request)
                }
            } else if (request.payment_options.contains(ServiceRequest.PAYMENT_OPTION_OPTIONAL_UPFRONT) && request.upfront_payment_state != null && request.upfront_payment_state == ServiceRequest.UPFRONT_PAYMENT_FAILED) {
                // Reached only when the payment options include optional upfront and the state
                // equals failed. A null state falls through to the later checks.
                return QuoteVendorOptionalUpfrontPaymentFailedModel.create { impl.onRetryUpfrontPaymentClicked() }
            } else if (request.payment_options.contains(ServiceRequest.PAYMENT_OPTION_OPTIONAL_UPFRONT) && request.upfront_payment_state != null && request.upfront_payment_state == ServiceRequest.UPFRONT_PAYMENT_PENDING) {
                return QuoteVendorOptionalUpfrontPaymentPendingModel()
            } else if (request.is_forced_close && request.reschedulable) {
                // A forced-close request that cannot be rescheduled skips this branch. The CTA
                // logs analytics before calling onDateHasPassedClicked with null.
                return QuoteVendorForcedClosedModel.create(request, impl.dictionaryRepository) {
                    AnalyticsUtils.sendAnalyticsVendorQuotesPageCtaChangedate(impl.analytics)
                    impl.onDateHasPassedClicked(null)
                }
            } else if (!request.has_fulfillment_progress && request.requested_preferred_vendors && request.preferred_vendor_unavailable) {
                // Both preferred-vendor branches apply only without fulfillment progress. The
                // unavailable flag chooses between this model and the pending one.
                return QuoteVendorPreferredVendorUnavailableModel.create(request, {
                    impl.onScrollToBenefitsClicked()

                }, { impl.onChecklistClicked() })
            } else if (!request.has_fulfillment_progress && request.requested_preferred_vendors && !request.preferred_vendor_unavailable) {
                return QuoteVendorPreferredVendorPendingModel.create(request, {
                    impl.onScrollToBenefitsClicked()

                }, { impl.onChecklistClicked() }, impl.dictionaryRepository)
            } else if (request.has_fulfillment_progress) {
                // Every request with fulfillment progress that reaches this check gets the V2
                // model, which takes no callbacks.
                return QuoteVendorSearchingVendorModelV2.create(request)
            } else {
                // This is the fallback when there is no fulfillment progress and no preferred
                // vendors were requested.
                return QuoteVendorSearchingVendorModel.create(request, {
                    impl.onScrollToBenefitsClicked()

                }, { impl.onChecklistClicked() }, impl.dictionaryRepository)
            }
        } else {
            // The banner lambda posts an Event to navigateToDeeplinkLiveData only when bannerInfo
            // is non-null, because ?.apply skips null.
            return QuoteVendorDefaultModel.create(request,
                    { bannerInfo -> bannerInfo?.apply { impl.navigateToDeeplinkLiveData.value = Event(this) } },
                    { impl.requestChangeVendorOrMoreQuotes(request) },
                    { impl.onViewOtherQuotesClicked(request, request.other_matches) })
        }
    }
}
