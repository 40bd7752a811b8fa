/*
 * Drives the reschedule picker for one service request whose id is fixed at construction.
 * onCreateView loads the date question. The calendar and time-slot calls turn availability
 * responses into picker models, and onContinueClicked sends the chosen answer and emits an id when
 * the change is done. All four calls go through listen, which mirrors LOADING into a progress flag
 * (timeLoading for slots, loading for the rest). It detaches after the first result that is not
 * loading, then sends the data to a callback or the resource's error to error.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dateTimePicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.data.model.TimeCalendarDialogModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new date for a request already sent: its date question, the days and times still open, and
 * the change sent with the picked date-time.
 */
class DateTimePickerViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String
) : BaseVeltevikViewModel(dictionaryRepository), DateTimePickerViewModel {

    private val question = MutableLiveData<Question>()
    private val finish = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val timeLoading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    /**
     * The Int is the caller's selectedPos, passed through unchanged alongside the built model.
     */
    private val calendar = MutableLiveData<Pair<Int, DatePickerModel>>()
    private val timeCalendar = MutableLiveData<TimeCalendarDialogModel>()

    override fun observeQuestion(): LiveData<Question> = question
    override fun observeFinish(): LiveData<String> = finish
    override fun observeLoading(): LiveData<Boolean> = loading
    override fun observeTimeLoading(): LiveData<Boolean> = timeLoading
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeGetCalendarSuccess(): LiveData<Pair<Int, DatePickerModel>> = calendar
    override fun observeGetTimeCalendarSuccess(): LiveData<TimeCalendarDialogModel> = timeCalendar

    override fun onCreateView() {
        listen(serviceRequestRepository.getDateQuestion(serviceRequestId), loading) { question.value = it }
    }

    override fun onGetAvailabilityCalendar(month: Int, year: Int, hasTimePicker: Boolean, prevSelectedDateTime: Date?, selectedPos: Int) {
        listen(serviceRequestRepository.getRescheduleAvailabilityCalendar(serviceRequestId, month, year), loading) {
            // Combines the caller's picker options with the response's surcharge and rebate flags
            // and its calendar months.
            calendar.value = Pair(selectedPos, DatePickerModel.create(hasTimePicker, prevSelectedDateTime,
                it.meta.surchargable, it.meta.rebatable, it.calendar_months))
        }
    }

    override fun onGetAvailabilityTimeSlots(date: Date?, prevSelectedDateTime: Date?, surchargeDayPricing: String?, totalSurcharge: Float?) {
        // A null date returns before any request, so timeLoading keeps its previous value.
        val day = date ?: return
        // The day is formatted as a four-digit year, two-digit month and two-digit day joined by
        // hyphens. Locale.US keeps the digits ASCII whatever the device locale is.
        val text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day)
        listen(serviceRequestRepository.getRescheduleAvailabilityTime(serviceRequestId, text), timeLoading) {
            // Each time slot becomes a CalendarModel. The caller's surcharge pricing, previous
            // selection and total surcharge travel with the server's flags and the day into the
            // dialog model.
            timeCalendar.value = TimeCalendarDialogModel(it.timeslots.map { slot -> CalendarModel.create(slot) }, it.meta.surchargable,
                it.meta.rebatable, surchargeDayPricing, prevSelectedDateTime, day, totalSurcharge)
        }
    }

    /** Sends the question's picked date-time; nothing picked sends nothing. */
    override fun onContinueClicked(question: Question?) {
        // The first response that is not empty becomes the answer. A null question, null responses
        // or all-empty responses return here before any request.
        val picked = question?.responses?.firstOrNull { it.isNotEmpty() } ?: return
        listen(serviceRequestRepository.changeDate(serviceRequestId, Answer(question.id, picked)), loading) {
            // The id from the response is preferred; without one, the request's own id is emitted.
            finish.value = it.id ?: serviceRequestId
        }
    }

    private fun <T> listen(call: LiveData<Resource<T>>, progress: MutableLiveData<Boolean>, onSuccess: (T) -> Unit) {
        call.observeForever(object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                // Null emissions are ignored, and the observer stays attached.
                resource ?: return
                progress.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                // Removed at the first final result, so each call reaches onSuccess or error at
                // most once.
                call.removeObserver(this)
                val data = resource.data
                // A SUCCESS without data counts as a failure and posts whatever resourceError the
                // resource carries.
                if (resource.status == Resource.Status.SUCCESS && data != null) onSuccess(data) else error.value = resource.resourceError
            }
        })
    }
}
