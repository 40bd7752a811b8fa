/*
 * Defines the callbacks a multiple-date question screen receives: loading, success and failure for
 * both the date calendar and the time slots, advice text, and signals when a date field is added
 * or no more can be added. A time-slot success also carries surcharge and rebate flags and the
 * previous and newly chosen dates.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.multipleDateQuestion

import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel

import java.util.Date

interface MultipleDateQuestionViewInterface {
    fun onGetDateCalendarLoading()
    fun onGetDateCalendarSuccess(selectedPos: Int, model: DatePickerModel)
    fun onGetDateCalendarFailed(message: String)
    fun onGetTimeCalendarLoading()
    fun onGetTimeCalendarSuccess(
        models: List<CalendarModel>,
        surchargable: Boolean,
        rebatable: Boolean,
        dateSurchargePrice: String?,
        prevSelectedDateTime: Date?,
        newSelectedDate: Date,
        totalSurcharge: Float?
    )

    fun setAdviceText(adviceHint: String)
    fun onGetTimeCalendarFailed(message: String)
    fun onDateFieldAdded()
    fun onAllAvailableDateFieldsAdded()
    fun hasNextQuestion()
    fun openDatePickerForQuestion(questionPosition: Int)
}
