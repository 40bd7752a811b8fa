package com.veltevik.design.components.calendarView.model

import org.threeten.bp.YearMonth

/**
 * A month as the calendar draws it: weeks of seven days, the first and last padded with days of
 * the neighbouring months.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int
        get() = yearMonth.year
    val month: Int
        get() = yearMonth.monthValue
}
