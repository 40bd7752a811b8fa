package com.veltevik.design.components.calendarView.model

/**
 * Which month a cell's day belongs to: the month shown, or the one before or after it that fills
 * the first and last weeks.
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
