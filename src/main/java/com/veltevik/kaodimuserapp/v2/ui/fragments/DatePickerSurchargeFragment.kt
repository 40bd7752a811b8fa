/*
 * Shows a month calendar in which each day can carry a surcharge or rebate price line, and only
 * days with an available entry in the picker model can be tapped. newInstance stores the
 * DatePickerModel in the fragment arguments. The binder resolves each day's CalendarModel from
 * model.models, first by month and year and then by date, and caches it on the reused container.
 * bind styles the cell from that model and the current selection. A tap moves selectedDate,
 * redraws the affected cells, rebuilds the model with the chosen value and passes the day's total
 * price to the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevik.design.components.calendarView.CalendarView
import com.veltevik.design.components.calendarView.model.CalendarDay
import com.veltevik.design.components.calendarView.model.DayOwner
import com.veltevik.design.components.calendarView.ui.DayBinder
import com.veltevik.design.components.calendarView.ui.ViewContainer
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DatePickerModel

class DatePickerSurchargeFragment : DatePickerFragment() {

    companion object {
        fun newInstance(model: DatePickerModel) : DatePickerSurchargeFragment{
            val args = Bundle().apply {
                // The model travels only through the arguments bundle, so anything reading it back
                // must use the same key.
                putParcelable("extra_date_time_picker_model", model)
            }
            return DatePickerSurchargeFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Holds the views for one reusable day cell, including the price row and icon.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.exFourDayText)
        val surchargeIcon = view.findViewById<ImageView>(R.id.ivCalendarDaySurchargeIcon)
        /**
         * The layout's own icon is captured when the container is created, so it can be put back
         * after the rebate icon replaced it in a reused cell.
         */
        val defaultSurchargeIcon = surchargeIcon.drawable
        val surchargeText = view.findViewById<TextView>(R.id.tvCalendarDaySurchargePrice)
        val surchargeRoot = view.findViewById<LinearLayout>(R.id.llCalendarSurcharge)
        /**
         * Set only in bind and read by the click handler, so a tap before the first bind would
         * throw.
         */
        lateinit var day : CalendarDay

        /**
         * Together with day, this decides whether bind repeats the model lookup.
         */
        var isInitialized = false

        /**
         * Null when no month entry or day entry matches; such a cell is disabled and its price row
         * is hidden.
         */
        var dayModel: CalendarModel? = null
    }

    override fun setupDayBinder() {
        requireView().findViewById<CalendarView>(R.id.viewCalendar).setDayBinder(object : DayBinder<DayViewContainer> {
            override fun create(view: View) : DayViewContainer {
                return DayViewContainer(view).also { container ->
                    view.setOnClickListener {
                        val day = container.day
                        val oldDate = selectedDate
                        selectedDate = day.date
                        // With no earlier selection only the new date is redrawn; otherwise both
                        // are, e.g. moving from the 3rd to the 9th redraws the 3rd without its
                        // highlight.
                        if (oldDate == null) {
                            if (selectedDate != null) {
                                requireView().findViewById<CalendarView>(R.id.viewCalendar).notifyDateChanged(selectedDate!!)
                            }
                        } else if (selectedDate != null) {
                            requireView().findViewById<CalendarView>(R.id.viewCalendar).notifyDatesChanged(oldDate, selectedDate!!)
                        }
                        // Only a cell with a resolved model updates the model and notifies the
                        // listener.
                        container.dayModel?.let { dayModel ->
                            val currentModel = this@DatePickerSurchargeFragment.model
                            // Copies the current model, replacing only the second field with the
                            // tapped day's value.
                            this@DatePickerSurchargeFragment.model = DatePickerModel(currentModel.showTimePicker, dayModel.value,
                                currentModel.surchargable, currentModel.rebatable, currentModel.models)
                            listener?.onDateSelected(dayModel.value, dayModel.totalPrice, dayModel.totalPriceText)
                        }
                    }
                }
            }
            override fun bind (container : DayViewContainer, day: CalendarDay) {
                // The day and its model are resolved again whenever the container is bound to a
                // different day.
                if (!container.isInitialized || container.day != day) {
                    container.isInitialized = true
                    container.day = day
                    // Cleared before the lookup so a previous day's model cannot remain when
                    // nothing matches.
                    container.dayModel = null
                    // The first entry matching the day's month and year is used.
                    val calendarModel = model.models.firstOrNull { it.month == day.date.monthValue && it.year == day.date.year }
                    calendarModel?.let { month ->
                        val dateOfJavaDate = DateFormatter.convertStringToDate(day.date.format( customDateTimeFormatter), "yyyy-MM-dd")
                        container.dayModel = month.days.firstOrNull { it.value == dateOfJavaDate }
                    }
                }
                val textView = container.textView
                val dayModel = container.dayModel
                container.textView.text = day.day.toString()
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.view.isEnabled = true
                    container.view.visibility = View.VISIBLE
                    // Here the background is on the whole cell, not the text, because the selected
                    // style highlights the cell with its price row.
                    container.view.setBackgroundResource(0)
                    if (dayModel != null && dayModel.available){
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.text_black))
                    } else {
                        container.view.isEnabled = false
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.disabled_text))
                    }
                    // The tint and price colour are reset on every bind because the selected style
                    // below turns them red, and a reused cell would otherwise keep that.
                    container.surchargeIcon.colorFilter = null
                    container.surchargeText.setTextColor(ContextCompat.getColor(context!!, R.color.text_lightgrey))

                    // The price row shows only when the model asks for it; for example, a price of
                    // -5 shows the rebate icon, while 0 or 12 shows the default icon.
                    if (dayModel != null && dayModel.showPriceText) {
                        container.surchargeRoot.visibility = View.VISIBLE
                        container.surchargeText.text = dayModel.priceText
                        val price = dayModel.price
                        // A negative price marks a rebate and switches to the rebate icon; zero, a
                        // positive price or null shows the layout's default icon.
                        if (price != null && price < 0) {
                            container.surchargeIcon.setImageResource(R.drawable.rebatable_icon)
                        } else {
                            container.surchargeIcon.setImageDrawable(container.defaultSurchargeIcon)
                        }
                    } else {
                        // INVISIBLE keeps the row's space in the layout, unlike GONE.
                        container.surchargeRoot.visibility = View.INVISIBLE
                    }

                    // The selection style runs last, overriding the text, icon and price colours
                    // set above.
                    if (day.date == selectedDate) {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                        container.view.setBackgroundResource(R.drawable.picker_date_picker)
                        container.surchargeIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.veltevik_red_20))
                        container.surchargeText.setTextColor(ContextCompat.getColor(context!!, R.color.veltevik_red_20))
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
     * Layout inflated for each day cell; it must contain every view id the container looks up.
     */
    override fun getDayViewResource(): Int {
        return R.layout.item_range_calendar_day_surcharge
    }
}
