package com.veltevik.design.components.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.design.R
import com.veltevik.design.components.calendarView.model.CalendarDay
import com.veltevik.design.components.calendarView.model.CalendarMonth
import com.veltevik.design.components.calendarView.model.DayOwner
import com.veltevik.design.components.calendarView.ui.DayBinder
import com.veltevik.design.components.calendarView.ui.MonthHeaderFooterBinder
import com.veltevik.design.components.calendarView.ui.ViewContainer
import com.veltevik.design.components.calendarView.utils.getYearMonth
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth
import org.threeten.bp.LocalDate

/**
 * A list of months from setup's first to its last month, each drawn as an optional header
 * (cvMonthHeaderResource) over week rows of day cells (cvDayViewResource). Horizontal lists
 * (cvOrientation) page one month at a time.
 *
 * Each month keeps its own cells: a day cell's container stays tied to the same day for the life
 * of the adapter, so binders may cache per-day state in their containers.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var dayViewResource = 0
    private var monthHeaderResource = 0
    private val horizontal: Boolean
    private var dayBinder: DayBinder<ViewContainer>? = null
    private var monthHeaderBinder: MonthHeaderFooterBinder<ViewContainer>? = null
    private var months: List<CalendarMonth> = emptyList()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        try {
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cvDayViewResource, 0)
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cvMonthHeaderResource, 0)
            horizontal = a.getInt(R.styleable.CalendarView_cvOrientation, 1) == 0
        } finally {
            a.recycle()
        }
        layoutManager = LinearLayoutManager(context, if (horizontal) HORIZONTAL else VERTICAL, false)
        if (horizontal) PagerSnapHelper().attachToRecyclerView(this)
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setDayViewResource(resource: Int) {
        dayViewResource = resource
        rebuild()
    }

    @Suppress("UNCHECKED_CAST")
    fun setDayBinder(binder: DayBinder<*>) {
        dayBinder = binder as DayBinder<ViewContainer>
        rebuild()
    }

    @Suppress("UNCHECKED_CAST")
    fun setMonthHeaderBinder(binder: MonthHeaderFooterBinder<*>) {
        monthHeaderBinder = binder as MonthHeaderFooterBinder<ViewContainer>
        rebuild()
    }

    /**
     * Shows every month from startMonth to endMonth, weeks starting on firstDayOfWeek.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        rebuild()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    /**
     * Draws again every month that shows this date, including the neighbour that pads with it.
     */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyDatesChanged(vararg dates: LocalDate) {
        dates.forEach { notifyDateChanged(it) }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        // Steps back to the week's first day, e.g. 3 days for a Thursday when weeks start on Monday.
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (getYearMonth(date) <= month) {
            weeks.add((0 until 7).map {
                val day = date.plusDays(it.toLong())
                val ym = getYearMonth(day)
                CalendarDay(day, when {
                    ym < month -> DayOwner.PREVIOUS_MONTH
                    ym > month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                })
            })
            date = date.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    /**
     * New cells for every month, so a change of resources or binders reaches all of them.
     */
    private fun rebuild() {
        recycledViewPool.clear()
        adapter = MonthAdapter()
    }

    private class MonthHolder(
        val root: LinearLayout,
        val header: ViewContainer?,
        val days: List<Pair<ViewContainer, Int>>
    ) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        // One view type per month keeps each month's cells to itself.
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    if (horizontal) parent.width.takeIf { it > 0 } ?: MATCH else MATCH,
                    WRAP
                )
            }
            var header: ViewContainer? = null
            if (monthHeaderResource != 0) {
                val headerView = inflater.inflate(monthHeaderResource, root, false)
                root.addView(headerView)
                header = monthHeaderBinder?.create(headerView)
            }
            val days = ArrayList<Pair<ViewContainer, Int>>()
            months[viewType].weekDays.forEachIndexed { weekIndex, week ->
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                root.addView(row, LinearLayout.LayoutParams(MATCH, WRAP))
                week.indices.forEach { dayIndex ->
                    val dayView: View = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(parent.context)
                    row.addView(dayView, LinearLayout.LayoutParams(0, WRAP, 1f))
                    dayBinder?.let { days.add(Pair(it.create(dayView), weekIndex * 7 + dayIndex)) }
                }
            }
            return MonthHolder(root, header, days)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { monthHeaderBinder?.bind(it, month) }
            holder.days.forEach { (container, index) ->
                dayBinder?.bind(container, month.weekDays[index / 7][index % 7])
            }
        }
    }
}
