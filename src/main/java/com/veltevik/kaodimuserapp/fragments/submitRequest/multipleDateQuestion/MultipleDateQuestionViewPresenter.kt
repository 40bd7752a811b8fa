package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleDateQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date slots of a multiple-date question: the first is always shown, the user adds the next ones
 * one at a time; each slot's days and times come from the question set's availability.
 */
class MultipleDateQuestionViewPresenter(
    private val view: MultipleDateQuestionViewInterface,
    private val questionSetRepository: QuestionSetRepository
) : MultipleDateQuestionPresenterInterface {

    /** One response per sub-question; answers already given keep their slot. */
    override fun populateWithBlankResponses(question: Question): ArrayList<String> {
        while (question.responses.size < question.sub_questions.size) question.responses.add("")
        while (question.responses.size > question.sub_questions.size) question.responses.removeAt(question.responses.size - 1)
        return question.responses
    }

    /** Opens the picker for the newest shown slot not yet picked. */
    override fun triggerDatePicker(sub_questions: ArrayList<Question>) {
        val index = sub_questions.indexOfLast { it.isDisplayed }
        if (index >= 0 && !sub_questions[index].pickerTriggered) {
            sub_questions[index].pickerTriggered = true
            view.openDatePickerForQuestion(index)
        }
    }

    override fun getAvailabilityCalendar(id: Int, questionId: String, month: Int, year: Int, token: String,
                                         hasTimePicker: Boolean, prevSelectedDateTime: Date?, position: Int) {
        questionSetRepository.getAvailabilityCalendar(id, questionId, month, year, token).observeUntilDone { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> view.onGetDateCalendarLoading()
                Resource.Status.SUCCESS -> resource.data?.let {
                    view.onGetDateCalendarSuccess(position, DatePickerModel.create(hasTimePicker, prevSelectedDateTime,
                        it.meta.surchargable, it.meta.rebatable, it.calendar_months))
                } ?: view.onGetDateCalendarFailed("")
                Resource.Status.ERROR -> view.onGetDateCalendarFailed(resource.resourceError?.toString() ?: "")
            }
        }
    }

    /** The answer as the slots store it, e.g. "2024-05-02 14:00:00 +0800". */
    override fun formatDate(dateInString: String, date: Date): String =
        DateFormatter.convertDateToString(date, "yyyy-MM-dd HH:mm:ss Z")

    override fun getAvailabilityTimeSlots(questionSetIdRes: Int, questionIdRes: String, newSelectedDate: Date, token: String,
                                          prevSelectedDateTime: Date?, surchargeInString: String?, totalSurcharge: Float?) {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newSelectedDate)
        questionSetRepository.getAvailabilityTimeSlots(questionSetIdRes, questionIdRes, day, token).observeUntilDone { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> view.onGetTimeCalendarLoading()
                Resource.Status.SUCCESS -> resource.data?.let {
                    view.onGetTimeCalendarSuccess(it.timeslots.map { slot -> CalendarModel.create(slot) }, it.meta.surchargable,
                        it.meta.rebatable, surchargeInString, prevSelectedDateTime, newSelectedDate, totalSurcharge)
                } ?: view.onGetTimeCalendarFailed("")
                Resource.Status.ERROR -> view.onGetTimeCalendarFailed(resource.resourceError?.toString() ?: "")
            }
        }
    }

    override fun getDescriptionText(key: String, keyMessages: ArrayList<KeyMessage>): String =
        keyMessages.firstOrNull { it.key.equals(key, ignoreCase = true) }?.message ?: ""

    /** The first slot is always shown; the shown slots are the sub-questions marked displayed. */
    override fun setVisibleDateFieldsCount(responses: ArrayList<Question>) {
        responses.firstOrNull()?.isDisplayed = true
        checkDateFieldAvailable(responses)
    }

    /** The adapter already hid the removed slot, which is what the count reads. */
    override fun onDateFieldMoved() {
    }

    override fun makeNextFieldVisible(sub_questions: ArrayList<Question>) {
        val next = sub_questions.firstOrNull { !it.isDisplayed } ?: return
        next.isDisplayed = true
        next.pickerTriggered = false
        view.onDateFieldAdded()
        checkDateFieldAvailable(sub_questions)
    }

    /** "START_TIME" and "END_TIME" in the hint become the slots' earliest and latest times. */
    override fun formatDateAdvice(adviceHint: String, startTime: String, endTime: String) {
        view.setAdviceText(adviceHint.replace("START_TIME", time(startTime)).replace("END_TIME", time(endTime)))
    }

    private fun time(text: String): String =
        if (text.isEmpty()) "" else DateFormatter.formatDateString(text, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm")

    /** Offers another slot while one is hidden and the shown ones are all picked. */
    override fun checkDateFieldAvailable(sub_questions: ArrayList<Question>) {
        if (sub_questions.any { !it.isDisplayed }) view.hasNextQuestion() else view.onAllAvailableDateFieldsAdded()
    }

    private fun <T> LiveData<Resource<T>>.observeUntilDone(onChanged: (Resource<T>) -> Unit) {
        observeForever(object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                resource ?: return
                if (resource.status != Resource.Status.LOADING) removeObserver(this)
                onChanged(resource)
            }
        })
    }
}
