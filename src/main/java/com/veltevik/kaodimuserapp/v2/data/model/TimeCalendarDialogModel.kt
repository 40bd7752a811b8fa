/*
 * Inputs for a date and time calendar dialog: calendar entries, surcharge and rebate flags,
 * previous and new dates, and total surcharge.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import java.util.Date

class TimeCalendarDialogModel(
    val models: List<CalendarModel>,
    val surchargable: Boolean,
    val rebatable: Boolean,
    val surchargeDayPricing: String?,
    val prevSelectedDateTime: Date?,
    val newSelectedDate: Date,
    val totalSurcharge: Float?
)
