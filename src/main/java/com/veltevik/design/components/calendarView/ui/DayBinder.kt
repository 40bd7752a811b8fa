package com.veltevik.design.components.calendarView.ui

import android.view.View
import com.veltevik.design.components.calendarView.model.CalendarDay

/**
 * create() runs once for each day cell; bind() runs whenever that day is drawn again.
 */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
