/*
 * Handles the actions on a request's list of quotes. onPhoneClicked either asks the screen for a
 * call-or-share dialog or fetches the vendor's number at once. The number or share message comes
 * back on performCall or shareCall through the shared onPhone handler. Booking first compares the
 * quote's scheduled time with now, and only a future time goes to the server; success fires both a
 * notification and a screen refresh. Every network call drives the one loading flag, and failures
 * go out as a ResourceError.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.Phone
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import java.util.Date

/**
 * A list of a request's other quotes: calling a vendor (or sharing its number) and booking one,
 * which asks for a new date first when the quoted date has passed.
 */
class QuoteListViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val analyticsService: AnalyticsService,
    private val serviceMatchRepository: ServiceMatchRepository
) : BaseVeltevikViewModel(dictionaryRepository), QuoteListViewModel {

    private val performCall = MutableLiveData<String>()
    private val shareCall = MutableLiveData<String>()
    private val showPhoneDialog = MutableLiveData<ServiceMatch>()
    private val showChangeDateDialog = MutableLiveData<ServiceMatch>()
    private val error = MutableLiveData<ResourceError>()
    /**
     * Unit events: only the emission matters, not the value.
     */
    private val successNotification = MutableLiveData<Unit>()
    private val refreshScreen = MutableLiveData<Unit>()
    private val loading = MutableLiveData<Boolean>()

    override fun observePerformCall(): LiveData<String> = performCall
    override fun observeShowPhoneDialog(): LiveData<ServiceMatch> = showPhoneDialog
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeSuccessNotification(): LiveData<Unit> = successNotification
    override fun observeRefreshScreen(): LiveData<Unit> = refreshScreen
    override fun observeShareCall(): LiveData<String> = shareCall
    override fun observeLoading(): LiveData<Boolean> = loading
    override fun observeShowChangeDateDialog(): LiveData<ServiceMatch> = showChangeDateDialog

    /** A vendor whose number may be shared asks whether to call or share; otherwise it is called. */
    override fun onPhoneClicked(serviceMatch: ServiceMatch) {
        // A tap on a vendor that is not callable is ignored with no feedback.
        if (!serviceMatch.callable) return
        if (serviceMatch.is_shareable) showPhoneDialog.value = serviceMatch else onPhoneDialogClicked(serviceMatch)
    }

    override fun onPhoneDialogClicked(serviceMatch: ServiceMatch) {
        // Analytics is sent before the number is fetched, so it is recorded even if the fetch
        // fails. A missing analytics map is sent as empty.
        AnalyticsUtils.sendAnalyticsCallToVendor(serviceMatch.analytics ?: HashMap(), serviceMatch.id, analyticsService)
        // Only a non-null phone number triggers performCall.
        serviceMatchRepository.getServiceMatchPhone(serviceMatch.id, null).observeForever { onPhone(it) { phone -> phone.phone?.let { performCall.value = it } } }
    }

    override fun onSharePhoneDialogClicked(serviceMatch: ServiceMatch) {
        // Only the share message is used here; the number itself is not emitted.
        serviceMatchRepository.getServiceMatchSharePhone(serviceMatch.id, null).observeForever { onPhone(it) { phone -> phone.message?.let { shareCall.value = it } } }
    }

    /**
     * Shared by the call and share paths, so both drive the same loading flag and error LiveData.
     * onSuccess runs only when data is non-null.
     */
    private fun onPhone(response: Resource<Phone>?, onSuccess: (Phone) -> Unit) {
        when (response?.status) {
            Resource.Status.LOADING -> loading.value = true
            Resource.Status.SUCCESS -> {
                loading.value = false
                response.data?.let(onSuccess)
            }
            Resource.Status.ERROR -> {
                loading.value = false
                error.value = response.resourceError
            }
            null -> {}
        }
    }

    override fun onBookServiceMatchClicked(serviceMatch: ServiceMatch) {
        // The pattern expects seconds with milliseconds and a numeric zone offset such as +0800.
        val bookingDate = DateFormatter.convertStringToDate(serviceMatch.scheduled_at, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // A time equal to or before now counts as past. The user must then pick a new date, and no
        // booking request is sent.
        if (!bookingDate.after(Date())) {
            showChangeDateDialog.value = serviceMatch
            return
        }
        serviceMatchRepository.bookServiceMatch(serviceMatch.id).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    // On success both events fire: first the notification, then the refresh.
                    successNotification.value = Unit
                    refreshScreen.value = Unit
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    error.value = response.resourceError
                }
                null -> {}
            }
        }
    }
}
