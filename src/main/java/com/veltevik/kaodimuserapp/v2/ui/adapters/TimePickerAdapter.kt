/*
 * Shared base for the time-slot pickers: holds the slot list, the selected date and a tap
 * listener, and sizes the list from the models.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import java.util.Date

abstract class TimePickerAdapter(var models: List<CalendarModel>, var selected: Date?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null

    interface Listener {
        fun onItemSelected(model: CalendarModel)
    }

    override fun getItemCount(): Int {
        return models.size
    }
}
