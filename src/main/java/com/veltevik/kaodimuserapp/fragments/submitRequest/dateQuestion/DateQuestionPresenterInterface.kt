/*
 * Declares the presenter calls for a date question: building description text, requesting a
 * month's availability calendar and a day's time slots, storing chosen date answers and deciding
 * the next button's state.
 */
package com.veltevik.kaodimuserapp.fragments.submitRequest.dateQuestion

import com.veltevik.kaodimuserapp.models.KeyMessage
import java.util.Date

interface DateQuestionPresenterInterface {

    fun getDescriptionText(dateText: String, descriptionText: ArrayList<KeyMessage>): String
    /**
     * Previously chosen dates are nullable and are passed along so the fetched calendar or slots
     * can be matched against them.
     */
    fun getAvailabilityCalendar(id : Int, questionId : String, month: Int, year: Int, token: String, isTimeRequired: Boolean, prevSelectedDate: Date?)
    fun getAvailabilityTimeSlots(id: Int, questionId: String, date: Date, token: String, prevSelectedDateTime: Date?, surchargeDayPrice: String?, totalSurcharge : Float?)
    fun setDate(answers: ArrayList<String>)
    fun toggleNextBtn(successfulResponse: Boolean, isRequired: Boolean)
}
