/*
 * Declares the contract for the view model behind the quote and vendor list: the view observes the
 * observeX streams and reports taps through the onX and requestX methods. Event-wrapped streams
 * carry actions such as navigation, dialogs, calls and shares. Plain streams hold state such as
 * loading flags and the QuoteListModel. Behaviour is left to the implementation; the interface
 * fixes only argument and payload types.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo
import com.veltevik.kaodimuserapp.v2.data.model.ContactModel
import com.veltevik.kaodimuserapp.v2.data.model.quoteVendorModels.QuoteListModel
import com.veltevik.kaodimuserapp.v2.livedata.Event
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import veltevik.com.kaodesk.data.model.CreateTicketBody

interface QuoteRequestVendorViewModel : VeltevikViewModel {

    /**
     * Unlike the other outputs this is a property typed as MutableLiveData, so any holder of the
     * interface can post to it as well as observe it.
     */
    val removeAllPopups : MutableLiveData<Unit>

    fun observeQuoteListView(): LiveData<QuoteListModel>
    fun observeNavigateToOtherQuoteList(): LiveData<Event<Triple<String, String, List<ServiceMatch>>>>
    fun observeShowDateHasPassedDialog(): LiveData<Event<ServiceRequest>>
    fun observeShowChangeDateDialog(): LiveData<Event<ServiceMatch>>
    fun observeShowChangeVendorDialog(): LiveData<Event<ServiceRequest>>
    fun observeLoading(): LiveData<Boolean>
    fun observeSwipeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun observeOpenContact(): LiveData<Event<String>>
    fun observeShowPhoneDialog(): LiveData<Event<Pair<String, ContactModel>>>
    fun observePerformCall(): LiveData<Event<String>>
    fun observeShareCall(): LiveData<Event<String>>
    fun observeNavigateToChangeVendor(): LiveData<Event<String>>
    fun observeNavigateToDeeplink(): LiveData<Event<BannerInfo>>
    fun observeRequestMoreSuccess(): LiveData<Boolean>
    fun observeSuccessNotification(): LiveData<Event<Unit>>
    fun observeSuccessMessageNotification(): LiveData<Event<String>>
    fun observeRequestStaffAssignmentDetails(): LiveData<Event<Boolean>>
    fun observeHideSubmitTicket(): LiveData<Event<Unit>>

    fun onCreateView()

    /**
     * Takes the match whose date has passed; null falls back to the first booked match, as in the
     * details view model.
     */
    fun onDateHasPassedClicked(serviceMatch: ServiceMatch?)
    fun onBookServiceMatchClicked(serviceMatch: ServiceMatch)
    /**
     * onContactSelected, onPhoneDialogClicked and onSharePhoneDialogClicked all take a service
     * match id with a ContactModel, while onPhoneClicked takes the whole ServiceMatch.
     */
    fun onContactSelected(serviceMatchId: String, contact: ContactModel)
    fun onPhoneClicked(serviceMatch : ServiceMatch)

    fun requestNotifyVendorFulfillment(serviceMatchId: String)
    fun requestStaffAssignmentDetails(serviceMatchId: String)

    fun onChangeVendorClicked()
    fun onScrollToBenefitsClicked()

    fun onPhoneDialogClicked(serviceMatchId: String, contact: ContactModel)
    fun onSharePhoneDialogClicked(serviceMatchId: String, contact: ContactModel)

    /**
     * The ticket body type comes from the separate kaodesk support package rather than this app's
     * models.
     */
    fun onRequestCustomerCareClicked(createTicketBody: CreateTicketBody)
}
