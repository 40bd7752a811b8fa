/*
 * Wraps a month header view in a container, then fills it from a CalendarMonth.
 */
package com.veltevik.design.components.calendarView.ui

import android.view.View
import com.veltevik.design.components.calendarView.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
