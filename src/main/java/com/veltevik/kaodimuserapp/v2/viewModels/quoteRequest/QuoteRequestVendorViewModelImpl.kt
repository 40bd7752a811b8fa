/*
 * Runs the vendor and quote actions for one service request screen. User actions become repository
 * calls: booking a match, calling or sharing a vendor's phone, asking for more quotes, requesting
 * staff details or opening a support ticket. Their Resource results become one-shot Event values
 * on LiveData that the view observes. Each request is subscribed with observeForever and follows
 * the same pattern: LOADING sets loadingLiveData to true, SUCCESS or ERROR clears it, and errors
 * go to errorLiveData. The request id, serviceRequestLiveData, the loading and error streams,
 * analytics and the other repositories come from the parent QuoteRequestDetailsViewModelImpl.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.Phone
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.data.model.Error
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteListModel
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import java.util.Date
import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

/**
 * Only serviceMatchRepository and supportRepository are kept as fields here; the other constructor
 * arguments, including id, go to the parent class, and the methods below use the parent's copies.
 */
open class QuoteRequestVendorViewModelImpl(dictionaryRepository: DictionaryRepository, analytics: AnalyticsService,
                                      serviceRequestRepository: ServiceRequestRepository,
                                      private val serviceMatchRepository: ServiceMatchRepository,
                                      private val supportRepository: SupportCenterRepository, id: String)
    : QuoteRequestDetailsViewModelImpl(dictionaryRepository, analytics, serviceRequestRepository, id),
        QuoteRequestVendorViewModel {

    /**
     * Internal rather than private, unlike the other streams, so code in the same module can post
     * to it directly. Nothing in this class sets it.
     */
    internal val navigateToDeeplinkLiveData = MutableLiveData<Event<BannerInfo>>()
    /**
     * The Triple holds the screen title, the service request id and the matches to list, in the
     * order built by onViewOtherQuotesClicked.
     */
    private val navigateToOtherListLiveData = MutableLiveData<Event<Triple<String, String, List<ServiceMatch>>>>()
    private val navigateToSharePhoneLiveData = MutableLiveData<Event<String>>()
    private val navigateToCallPhoneLiveData = MutableLiveData<Event<String>>()
    private val navigateToChangeVendorLiveData = MutableLiveData<Event<String>>()
    private val openContactLiveData = MutableLiveData<Event<String>>()
    private val showDateHasPassedDialogLiveData = MutableLiveData<Event<ServiceRequest>>()
    private val showChangeDateDialogLiveData = MutableLiveData<Event<ServiceMatch>>()
    private val showPhoneDialogLiveData = MutableLiveData<Event<Pair<String, ContactModel>>>()
    private val showChangeVendorDialogLiveData = MutableLiveData<Event<ServiceRequest>>()
    private val hideSubmitTicketLiveData = MutableLiveData<Event<Unit>>()
    private val successNotificationLiveData = MutableLiveData<Event<Unit>>()
    private val successMessageNotificationLiveData = MutableLiveData<Event<String>>()
    /**
     * Carries the success flag returned by the assignment-details request, which can be false.
     */
    private val successRequestAssignmentDetails = MutableLiveData<Event<Boolean>>()
    /**
     * A plain Boolean rather than an Event, so an observer that attaches later still receives the
     * latest value. It is only ever set to true.
     */
    private val requestMoreLiveData = MutableLiveData<Boolean>()

    override fun requestNotifyVendorFulfillment(serviceMatchId: String) {
        // The result of the notification is not used
        serviceMatchRepository.postNotifyServiceMatch(serviceMatchId)
                .observeForever { }
    }

    override fun observeShowChangeVendorDialog(): LiveData<Event<ServiceRequest>> = showChangeVendorDialogLiveData

    override fun observeSuccessNotification(): LiveData<Event<Unit>> = successNotificationLiveData

    override fun observeSuccessMessageNotification(): LiveData<Event<String>> = successMessageNotificationLiveData

    override fun observeQuoteListView(): LiveData<QuoteListModel> {
        // A new mapped LiveData is built on each call, and it recomputes the quote list every time
        // serviceRequestLiveData emits.
        return Transformations.map(serviceRequestLiveData, ::observeQuoteListMapper)
    }

    /**
     * The mapper receives this view model itself along with the request.
     */
    private fun observeQuoteListMapper(request: ServiceRequest): QuoteListModel = QuoteListMapper(this).apply(request)

    fun onViewOtherQuotesClicked(serviceRequest: ServiceRequest, matches: List<ServiceMatch>) {
        // Branch order decides the title. A cancelled compare request wins first, and a direct
        // request matches whether or not it is cancelled. Only other cases fall back to the match
        // count. For example, an uncancelled compare request with 1 match gets "one_quote", with 3
        // matches it gets "more_quotes", and a direct request with 5 matches gets
        // "direct_cancelled_other_list".
        val title = when {
            serviceRequest.cancelled && serviceRequest.policy_label == ServiceRequest.REQUEST_COMPARE -> {
                dictionaryRepository.getString("compare_cancelled_other_list")
            }
            serviceRequest.policy_label == ServiceRequest.REQUEST_DIRECT -> {
                dictionaryRepository.getString("direct_cancelled_other_list")
            }
            matches.size < 2 -> {
                dictionaryRepository.getString("one_quote")
            }
            else -> {
                dictionaryRepository.getString("more_quotes")
            }
        }
        navigateToOtherListLiveData.value = Event(Triple(title, serviceRequest.id, matches))
    }

    /**
     * Taps on matches that are not callable are ignored. The event carries the match id so the
     * view can open a contact choice for that match.
     */
    override fun onPhoneClicked(serviceMatch: ServiceMatch) {
        if (serviceMatch.callable) {
            openContactLiveData.value = Event(serviceMatch.id)
        }
    }

    /**
     * A contact that can be both called and shared gets a dialog to choose between them. A
     * call-only contact is dialled straight away. A contact that cannot be called is ignored, even
     * if it is shareable.
     */
    override fun onContactSelected(serviceMatchId: String, contact: ContactModel) {
        if (contact.callable && contact.shareable) {
            showPhoneDialogLiveData.value = Event(Pair(serviceMatchId, contact))
        } else if (contact.callable){
            getServiceMatchPhone(serviceMatchId, contact.id)
        }
    }

    override fun onPhoneDialogClicked(serviceMatchId: String, contact: ContactModel) {
        getServiceMatchPhone(serviceMatchId, contact.id)
    }

    override fun onSharePhoneDialogClicked(serviceMatchId: String, contact: ContactModel) {
        getServiceMatchSharePhone(serviceMatchId, contact.id)
    }

    override fun requestStaffAssignmentDetails(serviceMatchId: String) {
        postRequestAssignmentDetails(serviceMatchId)
    }

    override fun observeRequestStaffAssignmentDetails(): LiveData<Event<Boolean>> = successRequestAssignmentDetails

    override fun observeShowPhoneDialog(): LiveData<Event<Pair<String, ContactModel>>> = showPhoneDialogLiveData

    override fun observePerformCall(): LiveData<Event<String>> = navigateToCallPhoneLiveData

    override fun observeShareCall(): LiveData<Event<String>> = navigateToSharePhoneLiveData

    override fun onBookServiceMatchClicked(serviceMatch: ServiceMatch) {

        // scheduled_at is parsed with a millisecond, zone-offset pattern. Only a time strictly
        // after now is booked directly; a time at or before now shows the change-date dialog
        // instead.
        val bookingDate = DateFormatter.convertStringToDate(serviceMatch.scheduled_at, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        if (bookingDate.after(Date())) {
            bookServiceMatch(serviceMatch.id)
        } else {
            showChangeDateDialogLiveData.value = Event(serviceMatch)
        }
    }

    override fun observeShowChangeDateDialog(): LiveData<Event<ServiceMatch>> = showChangeDateDialogLiveData

    private fun bookServiceMatch(id: String) {
        serviceMatchRepository.bookServiceMatch(id).observeForever { response ->
            processBookServiceMatchResponse(response)
        }
    }

    private fun processBookServiceMatchResponse(response: Resource<ServiceMatch>?) {
        // A null response is ignored, so loading state stays unchanged.
        when (response?.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                // A success with no data only clears loading; no notification, analytics or reload
                // happens.
                response.data?.let {
                    successNotificationLiveData.value = Event(Unit)
                    // Missing analytics data falls back to an empty map, an id of -1 and an empty
                    // name.
                    AnalyticsUtils.sendAnalyticsUserBooked(
                            it.analytics ?: HashMap(),
                            it.business_profile?.id ?: -1,
                            it.business_profile?.name ?: "", analytics)
                    onCreateView()
                }
            }

            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            null -> {}
        }
    }

    fun requestChangeVendorOrMoreQuotes(serviceRequest: ServiceRequest) {
        val today = Date()
        // Checks run in order. If the request is reschedulable and any scheduled time is already
        // in the past, the date dialog wins regardless of policy. Otherwise the policy label is
        // compared ignoring case. Labels other than direct or compare do nothing.
        if (serviceRequest.schedule_at_list.any {  today.after(DateFormatter.convertStringToDate(it, "yyyy-MM-dd HH:mm:ss Z")) } && serviceRequest.reschedulable) {
            showDateHasPassedDialogLiveData.value = Event(serviceRequest)
        } else if (serviceRequest.policy_label.equals("direct", true)) {
            showChangeVendorDialogLiveData.value = Event(serviceRequest)
        } else if (serviceRequest.policy_label.equals("compare", true)) {
            getMoreQuotes()
        }
    }

    private fun getMoreQuotes() {
        // Uses the inherited id of this screen's request, not a value passed by the caller.
        serviceRequestRepository.postMoreQuotes(id).observeForever { result ->
            processPostMoreQuotes(result)
        }
    }

    private fun processPostMoreQuotes(response: Resource<Boolean>?) {
        when (response?.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true

            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                requestMoreLiveData.value = true
            }

            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            null -> {}
        }
    }

    /**
     * Booked, other and remaining matches are concatenated in that order, without removing
     * duplicates. For example, 1 booked match and 2 other matches give a 3-item list. That count
     * can feed the title rules in onViewOtherQuotesClicked.
     */
    fun onViewCancelledServiceRequestClicked(serviceRequest: ServiceRequest) {
        val matches = mutableListOf<ServiceMatch>()
        matches.addAll(serviceRequest.booked_matches)
        matches.addAll(serviceRequest.other_matches)
        matches.addAll(serviceRequest.matches)

        onViewOtherQuotesClicked(serviceRequest, matches)
    }

    /**
     * The support library has its own Resource type. Its status is checked separately, and its
     * error is copied field by field into the app's ResourceError so errorLiveData can carry it.
     */
    private fun processHelpFromCustomerCareResponse(response: veltevik.com.kaodesk.network.api.Resource<CreateTicketResponse>?) {
        when (response?.status) {
            veltevik.com.kaodesk.network.api.Resource.Status.LOADING -> loadingLiveData.value = true
            veltevik.com.kaodesk.network.api.Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                // A success without data still shows a notification, with an empty message, and
                // still hides the ticket form.
                successMessageNotificationLiveData.value = Event(response.data?.message ?: "")
                hideSubmitTicketLiveData.value = Event(Unit)
            }
            veltevik.com.kaodesk.network.api.Resource.Status.ERROR -> {
                loadingLiveData.value = false

                errorLiveData.value = ResourceError().apply {
                    // A missing error body gives code 0, null details and description, and an
                    // empty error list.
                    code = response.apiErrors?.code ?: 0
                    details = response.apiErrors?.details
                    error_description = response.apiErrors?.error_description
                    errors = ArrayList(response.apiErrors?.errors?.map {
                        Error(it.key, it.message)
                    } ?: listOf())
                }
            }
            null -> {}
        }
    }

    override fun observeNavigateToOtherQuoteList(): LiveData<Event<Triple<String, String, List<ServiceMatch>>>> {
        return navigateToOtherListLiveData
    }

    override fun observeShowDateHasPassedDialog(): LiveData<Event<ServiceRequest>> {
        return showDateHasPassedDialogLiveData
    }

    private fun postRequestAssignmentDetails(serviceMatchId: String) {
        serviceMatchRepository.postRequestAssignmentDetails(serviceMatchId).observeForever { response ->
            processRequestAssignmentDetailsResponse(response)
        }
    }

    /**
     * The parameter here is non-null, so unlike the other handlers there is no null branch.
     */
    private fun processRequestAssignmentDetailsResponse(response: Resource<SuccessResponse>) {
        when (response.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                response.data?.let {
                    // The server's success flag is forwarded as is, so observers may receive false
                    // on a successful call.
                    successRequestAssignmentDetails.value = Event(it.success)
                }
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
        }
    }

    override fun observeNavigateToDeeplink(): LiveData<Event<BannerInfo>> = navigateToDeeplinkLiveData

    override fun observeNavigateToChangeVendor(): LiveData<Event<String>> = navigateToChangeVendorLiveData

    override fun onChangeVendorClicked() {
        // Passes the request id, not a match id, to the change-vendor screen.
        navigateToChangeVendorLiveData.value = Event(id)
    }

    override fun onRequestCustomerCareClicked(createTicketBody: CreateTicketBody) {
        // The ticket body is sent unchanged; the support repository's result drives the loading,
        // message and error streams.
        supportRepository.createTicket(createTicketBody).observeForever {
            processHelpFromCustomerCareResponse(it)
        }
    }

    override fun observeRequestMoreSuccess(): LiveData<Boolean> = requestMoreLiveData

    override fun observeHideSubmitTicket(): LiveData<Event<Unit>> = hideSubmitTicketLiveData

    override fun observeOpenContact(): LiveData<Event<String>> = openContactLiveData

    /**
     * Here id is the service match id, and it shadows the inherited request id.
     */
    private fun getServiceMatchSharePhone(id: String, staffId: Int?) {
        serviceMatchRepository.getServiceMatchSharePhone(id, staffId).observeForever { result ->
            processShareServiceMatchPhoneResponse(result)
        }
    }

    private fun getServiceMatchPhone(id: String, staffId: Int?) {
        // Call analytics are sent before the phone request and regardless of its outcome. They use
        // the request's analytics map, or an empty map when no request is loaded yet.
        AnalyticsUtils.sendAnalyticsCallToVendor(serviceRequestLiveData.value?.analytics ?: HashMap(), id, analytics)
        serviceMatchRepository.getServiceMatchPhone(id, staffId).observeForever { result ->
            processServiceMatchPhoneResponse(result)
        }
    }

    private fun processServiceMatchPhoneResponse(response: Resource<Phone>?) {
        when (response?.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                response.data?.let {
                    // A success without a phone number only clears loading, so no call is started.
                    it.phone?.let { phone ->
                        navigateToCallPhoneLiveData.value = Event(phone)
                    }
                }
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            null -> {}
        }
    }

    private fun processShareServiceMatchPhoneResponse(response: Resource<Phone>?) {
        when (response?.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                response.data?.let {
                    // Sharing uses the response's message field, not the phone number, as the text
                    // to share.
                    it.message?.let { message ->
                        navigateToSharePhoneLiveData.value = Event(message)
                    }
                }
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            null -> {}
        }
    }
}
