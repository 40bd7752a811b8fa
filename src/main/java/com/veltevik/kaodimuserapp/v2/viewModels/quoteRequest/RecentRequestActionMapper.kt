/*
 * Turns a service request's recent action into a RecentRequestActionModel whose click callback
 * depends on the action type. Each callback calls into the view model when it is invoked. Every
 * model is given the view model's dictionaryRepository.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.arch.core.util.Function

import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestActionModel
import com.veltevik.kaodimuserapp.v2.livedata.Event

class RecentRequestActionMapper(private val viewModel: QuoteRequestViewModelImpl): Function<ServiceRequest, RecentRequestActionModel?> {
    override fun apply(serviceRequest: ServiceRequest): RecentRequestActionModel? {
        // A request with no recent action gets no model at all.
        val recentRequestAction = serviceRequest.recent_request_action ?: return null

        // "submit_review" posts an Event holding the match id as a string to the navigation
        // LiveData. "request_again" passes the rebook handler as a method reference. Both payment
        // types share one callback, which passes the request, the match id string and the amount.
        // Any other type gets a null callback.
        return when (recentRequestAction.type) {
            "submit_review" -> RecentRequestActionModel.create(
                    recentRequestAction,
                    {viewModel.navigateToSubmitReviewLiveData.value = Event(recentRequestAction.service_match_id.toString())},
                    viewModel.dictionaryRepository
            )

            "request_again" -> RecentRequestActionModel.create(
                    recentRequestAction,
                    viewModel::onRebookVendorClicked,
                    viewModel.dictionaryRepository
                )

            "final_payment",
            "partial_payment" -> RecentRequestActionModel.create(
                    recentRequestAction,
                    {viewModel.onPaymentClicked(serviceRequest, recentRequestAction.service_match_id.toString(), recentRequestAction.amount)},
                    viewModel.dictionaryRepository
            )

            else -> RecentRequestActionModel.create(
                    recentRequestAction,
                    null,
                    viewModel.dictionaryRepository
            )
        }
    }

}
