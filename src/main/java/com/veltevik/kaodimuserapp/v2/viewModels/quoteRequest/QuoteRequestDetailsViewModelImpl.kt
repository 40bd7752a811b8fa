/*
 * Builds the request-details screen model from the current service request and turns the screen's
 * clicks into Event values for the view to observe. observeQuoteDetailsModel maps each value of
 * the inherited serviceRequestLiveData through createQuoteDetailsModel, which hands
 * QuoteDetailsModel.create eight click callbacks. Each callback writes an Event into one of the
 * private streams here or into an inherited navigation stream. The callbacks use the request
 * captured when it was mapped. onSkipCurrentSessionViaCancelClicked and onDateHasPassedClicked
 * instead read serviceRequestLiveData.value at click time, and emit nothing while it is null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.data.model.ChangeDateNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.FinalPaymentNavigationModel
import com.veltevik.kaodimuserapp.v2.data.model.RelatedFAQ
import com.veltevik.kaodimuserapp.v2.data.model.quoteDetailsModel.QuoteDetailsModel
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils

open class QuoteRequestDetailsViewModelImpl(dictionaryRepository: DictionaryRepository,
                                       analytics: AnalyticsService,
                                       serviceRequestRepository: ServiceRequestRepository,
                                       id: String) : QuoteRequestViewModelImpl(dictionaryRepository, analytics,
        serviceRequestRepository, id), QuoteRequestDetailsViewModel {

    override val relatedFAQs = MutableLiveData<List<RelatedFAQ>>()

    /**
     * Carries a request id, and is set by two paths: the cancel callback for requests that are not
     * skippable, and onSkipAllSessionClicked.
     */
    private val navigateToCancelRequestLiveData = MutableLiveData<Event<String>>()
    private val showCheckListDialogLiveData = MutableLiveData<Event<List<ItemChecklistGroup>>>()
    private val showServicePriceGuideDialogLiveData = MutableLiveData<Event<List<PriceGuide>>>()
    private val showServiceItemDialogLiveData = MutableLiveData<Event<String>>()
    /**
     * Set only by the cancel callback, and only when the request is skippable, so one cancel click
     * fills exactly one of this stream and navigateToCancelRequestLiveData.
     */
    private val showCancelSessionDialogLiveData = MutableLiveData<Event<String>>()

    override fun observeShowChecklistDialog(): LiveData<Event<List<ItemChecklistGroup>>> = showCheckListDialogLiveData
    override fun observeShowPriceGuideDialog(): LiveData<Event<List<PriceGuide>>> = showServicePriceGuideDialogLiveData
    override fun observeServiceItemDialog(): LiveData<Event<String>> = showServiceItemDialogLiveData
    /**
     * With no declared return type this returns the MutableLiveData itself, so code typed against
     * this class rather than the interface can also write to it; observeNavigateToCancelRequest
     * works the same way.
     */
    override fun observeShowCancelSession() = showCancelSessionDialogLiveData

    /**
     * Each call builds a new mapped LiveData, and the mapping reruns whenever a new request is set
     * while it is observed, so the callbacks close over the request of that emission.
     */
    override fun observeQuoteDetailsModel(): LiveData<QuoteDetailsModel> = Transformations.map(serviceRequestLiveData) {
        createQuoteDetailsModel(it)
    }

    override fun observeNavigateToCancelRequest() = navigateToCancelRequestLiveData
    override fun observeSwipeLoading(): LiveData<Boolean> = swipeLoadingLiveData
    override fun observeScrollToBenefitSection(): LiveData<Event<Unit>> = scrollToBenefitSectionLiveData

    /**
     * The eight lambdas are positional, so QuoteDetailsModel.create's parameter order decides
     * which click each one answers; swapping two of them rewires two buttons.
     */
    private fun createQuoteDetailsModel(serviceRequest: ServiceRequest): QuoteDetailsModel =
            QuoteDetailsModel.create(serviceRequest,
                    {
                        val event = if (serviceRequest.skippable) showCancelSessionDialogLiveData
                        else navigateToCancelRequestLiveData

                        event.value = Event(serviceRequest.id) //is request id
                    },
                    {
                        // Unlike its neighbours this goes through onChecklistClicked, which reads
                        // serviceRequestLiveData at click time rather than the captured request.
                        onChecklistClicked()
                    },
                    {
                        showServicePriceGuideDialogLiveData.value = Event(serviceRequest.request_details.pricing_guides)
                    },
                    {
                        showServiceItemDialogLiveData.value = Event(serviceRequest.id)
                    },
                    {
                        onDateHasPassedClicked(null)
                    },
                    {
                        onSkipAllSessionClicked()
                    },
                    {
                        onSkipCurrentSessionViaCancelClicked()
                    },
                    {
                        //in final payment
                        serviceRequest.booked_matches?.let {
                            // A null or empty booked_matches list makes this callback do nothing,
                            // not even the analytics call; otherwise only the first match is used.
                            if (it.isNotEmpty()) {
                                AnalyticsUtils.sendAnalyticsUserSkipSession(
                                        "job-request-details",
                                        serviceRequest.service_type_name,
                                        serviceRequest.service_type_id,
                                        analytics)

                                // Builds the same navigation model as
                                // onSkipCurrentSessionViaCancelClicked; the two paths differ only
                                // in which analytics event they send.
                                val navigationModel = FinalPaymentNavigationModel(it[0].id, serviceRequest.id,
                                        serviceRequest.service_type_name, serviceRequest.service_type_id, true, null)
                                navigateToFinalPaymentLiveData.value = Event(navigationModel)
                            }
                        }
                    }
            )

    override fun onSkipAllSessionClicked() {
        // Uses the id this view model was built with, not the loaded request's id, so it fires
        // even before any request has arrived.
        navigateToCancelRequestLiveData.value = Event(id)
    }

    override fun onSkipCurrentSessionViaCancelClicked() {
        // Reads the request at click time; a null request or a null or empty match list sends
        // neither analytics nor navigation.
        serviceRequestLiveData.value?.let {
            it.booked_matches?.let { bookedMatches ->
                if (bookedMatches.isNotEmpty()) {
                    AnalyticsUtils.sendAnalyticsUserSkipSessionViaCancel(
                            "job-request-details",
                            it.service_type_name,
                            it.service_type_id,
                            analytics)

                    val navigationModel = FinalPaymentNavigationModel(bookedMatches[0].id, it.id,
                            it.service_type_name, it.service_type_id, true, null)
                    navigateToFinalPaymentLiveData.value = Event(navigationModel)
                }
            }
        }
    }

    override fun onDateHasPassedClicked(serviceMatch: ServiceMatch?) {
        serviceRequestLiveData.value?.let {
            if (serviceMatch != null) {
                navigateToChangeDateLiveData.value =
                        Event(ChangeDateNavigationModel(serviceMatch.id, it.id,
                                it.service_type_name, it.service_type_id, it.skippable, true))
            } else {
                // Example: booked_matches [m1, m2] gives m1.id, while a null or empty list gives
                // an empty id; in this branch the model's last argument is false instead of true.
                val matchId = if (!it.booked_matches.isNullOrEmpty()) it.booked_matches[0].id else ""
                navigateToChangeDateLiveData.value =
                        Event(ChangeDateNavigationModel(matchId, it.id,
                                it.service_type_name, it.service_type_id, it.skippable, false))
            }
        }

    }

    /**
     * Falls back to an empty list when no request is loaded or its details or checklists are null,
     * so the dialog event always carries a list.
     */
    internal fun onChecklistClicked() {
        showCheckListDialogLiveData.value =
                Event(serviceRequestLiveData.value?.request_details?.question_set_checklists ?: emptyList())
    }
}
