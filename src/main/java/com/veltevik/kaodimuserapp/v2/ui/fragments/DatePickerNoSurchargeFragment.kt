/*
 * Shows a month calendar in which only days that have an available entry in the picker model can
 * be tapped, with the surcharge info bar hidden. newInstance stores the DatePickerModel in the
 * fragment arguments. setupDayBinder installs a binder whose bind step finds each day's
 * CalendarModel, first by month and year and then by date, and caches it on the reused cell
 * container. A tap moves selectedDate, redraws the old and new cells, rebuilds the model with the
 * chosen value and reports the day's price to the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.design.components.calendarView.CalendarView
import com.veltevik.design.components.calendarView.model.CalendarDay
import com.veltevik.design.components.calendarView.model.DayOwner
import com.veltevik.design.components.calendarView.ui.DayBinder
import com.veltevik.design.components.calendarView.ui.ViewContainer
import com.veltevik.design.components.informationBars.InfoBar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel

class DatePickerNoSurchargeFragment : DatePickerFragment() {

    companion object {
        /**
         * The model travels only through the arguments bundle, so anything that reads it back must
         * use the same key string.
         */
        fun newInstance(model: DatePickerModel) : DatePickerNoSurchargeFragment {
            val args = Bundle().apply {
                putParcelable("extra_date_time_picker_model", model)
            }
            return DatePickerNoSurchargeFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Holds the views and cached lookup for one calendar cell; containers are reused across days,
     * so bind must reset every visual property it sets.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.exFourDayText)
        /**
         * The click handler reads this, so a tap before the first bind would throw because the
         * property is still uninitialised.
         */
        lateinit var day : CalendarDay

        /**
         * The day and its model are looked up on the first bind of this container and again
         * whenever it is bound to a different day.
         */
        var isInitialized = false

        /**
         * Stays null when model.models has no entry for the month or the month has no matching
         * day; such cells are shown disabled.
         */
        var dayModel: CalendarModel? = null
    }

    override fun setupUI() {
        super.setupUI()
        // This runs after super.setupUI so that hiding the bar wins over whatever the base setup
        // did to it.
        requireView().findViewById<InfoBar>(R.id.ibDatePickerSurcharge).visibility = View.GONE
    }

    override fun setupDayBinder() {
        requireView().findViewById<CalendarView>(R.id.viewCalendar)
            .setDayBinder(object : DayBinder<DayViewContainer> {
            override fun create(view: View) : DayViewContainer {
                return DayViewContainer(view).also { container ->
                    view.setOnClickListener {
                        val day = container.day
                        val oldDate = selectedDate
                        selectedDate = day.date
                        // With no earlier selection only the new date is redrawn; otherwise both
                        // are, e.g. moving from the 5th to the 12th redraws the 5th so it loses
                        // its highlight.
                        if (oldDate == null) {
                            if (selectedDate != null) {
                                requireView().findViewById<CalendarView>(R.id.viewCalendar).notifyDateChanged(selectedDate!!)
                            }
                        } else if (selectedDate != null) {
                            requireView().findViewById<CalendarView>(R.id.viewCalendar).notifyDatesChanged(oldDate, selectedDate!!)
                        }
                        // Only a cell with a resolved model updates the picker model and notifies
                        // the listener.
                        container.dayModel?.let { dayModel ->
                            val currentModel = this@DatePickerNoSurchargeFragment.model
                            // Copies every field of the current model except the second, which
                            // becomes the tapped day's value.
                            this@DatePickerNoSurchargeFragment.model = DatePickerModel(currentModel.showTimePicker, dayModel.value,
                                currentModel.surchargable, currentModel.rebatable, currentModel.models)
                            listener?.onDateSelected(dayModel.value, dayModel.totalPrice, dayModel.totalPriceText)
                        }
                    }
                }
            }

            override fun bind (container : DayViewContainer, day: CalendarDay) {
                // The lookup is skipped when the cell is rebound to the same day, reusing the
                // cached dayModel.
                if (!container.isInitialized || container.day != day) {
                    container.isInitialized = true
                    container.day = day
                    // Cleared first so a model left from the previous day cannot survive when the
                    // new day has no match.
                    container.dayModel = null
                    // Takes the first entry whose month and year equal the day's; duplicates after
                    // it are ignored.
                    val calendarModel = model.models.firstOrNull { it.month == day.date.monthValue && it.year == day.date.year }
                    // The date is formatted with customDateTimeFormatter and parsed back as
                    // "yyyy-MM-dd", so the match with it.value holds only if that formatter
                    // produces this pattern.
                    calendarModel?.let { month ->
                        val dateOfJavaDate =
                            DateFormatter.convertStringToDate(day.date.format( customDateTimeFormatter), "yyyy-MM-dd")
                        container.dayModel = month.days.firstOrNull { it.value == dateOfJavaDate }
                    }
                }
                val textView = container.textView
                val dayModel = container.dayModel
                container.textView.text = day.day.toString()
                // Enablement, visibility and background are set again on every bind because the
                // container may have last shown a disabled or hidden day.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.view.isEnabled = true
                    container.view.visibility = View.VISIBLE
                    textView.setBackgroundResource(0)
                    // A day needs both a model and the available flag to stay enabled with black
                    // text.
                    if (dayModel != null && dayModel.available){
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.text_black))
                    } else {
                        container.view.isEnabled = false
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.disabled_text))
                    }
                    // The selection style is applied last, so it overrides the colour chosen
                    // above.
                    if (day.date == selectedDate) {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                        textView.setBackgroundResource(R.drawable.picker_date_picker)
                    }
                } else {
                    container.view.isEnabled = false
                    // Days outside the shown month are hidden
                    container.view.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Layout inflated for each day cell; it must contain exFourDayText.
     */
    override fun getDayViewResource(): Int {
       return R.layout.item_range_calendar_day_no_surcharge
    }
}
