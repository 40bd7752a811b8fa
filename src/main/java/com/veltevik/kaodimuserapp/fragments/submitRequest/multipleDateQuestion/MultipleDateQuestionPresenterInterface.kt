/*
 * Declares what the multiple-date question presenter must do: fill blank responses, reveal date
 * fields one at a time, fetch availability calendars and time slots, and format dates and advice
 * text for the view.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleDateQuestion

import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Question

import java.util.ArrayList
import java.util.Date

interface MultipleDateQuestionPresenterInterface {
    fun populateWithBlankResponses(question: Question): ArrayList<String>
    fun triggerDatePicker(sub_questions: ArrayList<Question>)
    fun getAvailabilityCalendar(id: Int, questionId: String, month: Int, year: Int, token: String, hasTimePicker: Boolean, prevSelectedDateTime: Date?, selectedPos: Int)
    fun formatDate(dateInString: String, date: Date): String
    /**
     * The previously selected date and the surcharge values passed in here match the parameters of
     * the view's onGetTimeCalendarSuccess callback.
     */
    fun getAvailabilityTimeSlots(id: Int, questionId: String, date: Date, token: String, prevSelectedDateTime: Date?, surchargeDayPricing: String?, totalSurcharge: Float?)
    fun getDescriptionText(key: String, keyMessages: ArrayList<KeyMessage>): String
    fun setVisibleDateFieldsCount(responses: ArrayList<Question>)
    fun onDateFieldMoved()
    fun makeNextFieldVisible(sub_questions: ArrayList<Question>)
    fun formatDateAdvice(adviceHint: String, startTime: String, endTime: String)
    fun checkDateFieldAvailable(sub_questions: ArrayList<Question>)
}
