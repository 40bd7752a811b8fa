/*
 * Declares the callbacks a date question view receives. Date-calendar and time-slot requests each
 * report loading, success or failure, and the view also receives calls for the date text, the
 * button state and clearing its responses.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion

import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import java.util.Date

interface DateQuestionViewInterface {

    fun setDate(date: String)
    fun onGetTimeCalendarLoading()
    /**
     * The surcharge values and both dates are nullable, so the view must handle their absence.
     */
    fun onGetTimeCalendarSuccess(timeSlotList: List<CalendarModel>, surchargable : Boolean, rebatable: Boolean, surchargePrice: String?, prevSelectedDateTime: Date?, newSelectedDate : Date?, totalSurcharge: Float?)
    fun onGetTimeCalendarFailed(message: String)
    fun onGetDateCalendarLoading()
    fun onGetDateCalendarSuccess(datePickerModel: DatePickerModel)
    fun onGetDateCalendarFailed(message: String)
    fun setButtonAsNotRequired()
    fun setButtonEnabled()
    fun setButtonAsRequired()
    fun emptyResponses()

}
