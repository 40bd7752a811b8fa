/*
 * Contract for a date and time picker screen model: the view calls onCreateView, asks for a
 * month's availability calendar and then for a chosen date's time slots, and submits with
 * onContinueClicked. Answers come back only through the observe streams, not as return values,
 * with separate loading flags for the calendar and time requests.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dateTimePicker

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel
import com.veltevik.kaodimuserapp.v2.data.model.TimeCalendarDialogModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import java.util.Date

import kotlin.Pair

interface DateTimePickerViewModel : VeltevikViewModel {

    fun onCreateView()

    fun onContinueClicked(question: Question?)

    /**
     * Carries the previously chosen date-time and selectedPos along with month and year; the
     * result arrives on observeGetCalendarSuccess paired with an Int.
     */
    fun onGetAvailabilityCalendar(month: Int, year: Int,
                                  hasTimePicker: Boolean,
                                  prevSelectedDateTime: Date?,
                                  selectedPos: Int
    )

    fun onGetAvailabilityTimeSlots(date: Date?,
                                   prevSelectedDateTime: Date?,
                                   surchargeDayPricing: String?,
                                   totalSurcharge: Float?
    )

    fun observeQuestion(): LiveData<Question>

    fun observeFinish():LiveData<String>

    fun observeLoading(): LiveData<Boolean>

    fun observeTimeLoading(): LiveData<Boolean>

    fun observeError(): LiveData<ResourceError>

    fun observeGetCalendarSuccess(): LiveData<Pair<Int,DatePickerModel>>

    fun observeGetTimeCalendarSuccess(): LiveData<TimeCalendarDialogModel>
}
