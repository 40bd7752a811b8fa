package com.veltevik.design.components.calendarView.model

import org.threeten.bp.LocalDate

/**
 * One cell of a month: its date and which month owns it.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int
        get() = date.dayOfMonth
}
