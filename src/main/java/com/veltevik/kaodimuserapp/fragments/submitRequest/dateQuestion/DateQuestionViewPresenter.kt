/*
 * Turns repository calls for a date question into view callbacks. It first gets the available days
 * for a month, then the time slots for a chosen day, and reports each as loading, success or
 * failure. Every call's LiveData is observed through observeUntilDone, so no lifecycle owner is
 * needed and the observer is removed after the final state. It also shows a stored answer again
 * and picks the proceed button's state.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fetches the question's available days, then a chosen day's time slots, and keeps the proceed
 * button in step with whether a date is picked.
 */
class DateQuestionViewPresenter(
    private val view: DateQuestionViewInterface,
    private val questionSetRepository: QuestionSetRepository
) : DateQuestionPresenterInterface {

    /** The message whose key is the session frequency, e.g. "Weekly"; "" when none matches. */
    override fun getDescriptionText(dateText: String, descriptionText: ArrayList<KeyMessage>): String =
        descriptionText.firstOrNull { it.key.equals(dateText, ignoreCase = true) }?.message ?: ""

    /**
     * A success that carries no data is reported as a failure with an empty message.
     */
    override fun getAvailabilityCalendar(id: Int, questionId: String, month: Int, year: Int, token: String,
                                         isTimeRequired: Boolean, prevSelectedDate: Date?) {
        questionSetRepository.getAvailabilityCalendar(id, questionId, month, year, token).observeUntilDone { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> view.onGetDateCalendarLoading()
                Resource.Status.SUCCESS -> resource.data?.let {
                    view.onGetDateCalendarSuccess(DatePickerModel.create(isTimeRequired, prevSelectedDate,
                        it.meta.surchargable, it.meta.rebatable, it.calendar_months))
                } ?: view.onGetDateCalendarFailed("")
                Resource.Status.ERROR -> view.onGetDateCalendarFailed(resource.resourceError?.toString() ?: "")
            }
        }
    }

    override fun getAvailabilityTimeSlots(id: Int, questionId: String, date: Date, token: String, prevSelectedDateTime: Date?,
                                          surchargeDayPrice: String?, totalSurcharge: Float?) {
        // The day is sent as year-month-day text, and Locale.US keeps the digits plain on any
        // device.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        questionSetRepository.getAvailabilityTimeSlots(id, questionId, day, token).observeUntilDone { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> view.onGetTimeCalendarLoading()
                Resource.Status.SUCCESS -> resource.data?.let {
                    // Each slot becomes a CalendarModel. The caller's surcharge values and earlier
                    // choice are passed back to the view unchanged, together with the requested
                    // date.
                    view.onGetTimeCalendarSuccess(it.timeslots.map { slot -> CalendarModel.create(slot) }, it.meta.surchargable,
                        it.meta.rebatable, surchargeDayPrice, prevSelectedDateTime, date, totalSurcharge)
                } ?: view.onGetTimeCalendarFailed("")
                Resource.Status.ERROR -> view.onGetTimeCalendarFailed(resource.resourceError?.toString() ?: "")
            }
        }
    }

    /** Shows a stored answer again; nothing to show leaves the button as it is. */
    override fun setDate(answers: ArrayList<String>) {
        // Only the first stored answer is used, and it must be non-empty.
        if (answers.isNotEmpty() && answers[0].isNotEmpty()) {
            view.setDate(answers[0])
            view.setButtonEnabled()
        } else {
            view.emptyResponses()
        }
    }

    override fun toggleNextBtn(successfulResponse: Boolean, isRequired: Boolean) {
        // A successful response wins over the required flag. For example, (false, true) marks the
        // button as required and (false, false) as not required.
        when {
            successfulResponse -> view.setButtonEnabled()
            isRequired -> view.setButtonAsRequired()
            else -> view.setButtonAsNotRequired()
        }
    }

    /** Delivers each state of one call, and stops listening once it succeeded or failed. */
    private fun <T> LiveData<Resource<T>>.observeUntilDone(onChanged: (Resource<T>) -> Unit) {
        observeForever(object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                // A null value is skipped and the observer stays attached.
                resource ?: return
                // On SUCCESS or ERROR the observer is removed before the handler runs, and LOADING
                // keeps it attached. A handler that starts another call therefore registers a
                // fresh observer.
                if (resource.status != Resource.Status.LOADING) removeObserver(this)
                onChanged(resource)
            }
        })
    }
}
