/*
 * Shows each time slot as a data-bound row from the no-surcharge layout, greying out unavailable
 * slots and marking the one that equals the selected date. RecyclerView calls onCreateViewHolder,
 * which inflates a binding, then onBindViewHolder, which fills it from models[position]; taps on
 * available rows go to the base class listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithNoSurchargeBinding
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import java.util.Date

class TimePickerAdapterWithNoSurcharge(models: List<CalendarModel>, selected: Date?) : TimePickerAdapter(models, selected) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val model = models[position]
            viewHolder.binding.enabled = model.available
            viewHolder.binding.text = model.displayTime
            // A row is highlighted only when its value equals the selected date via equals.
            // Changing selected does not notify the adapter, so the caller must refresh the
            // adapter to redraw.
            viewHolder.binding.selected = model.value == selected
            if (model.available) {
                viewHolder.binding.listener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The listener is read when the tap happens, not at bind time, so a
                        // listener set after binding still gets the event; with none set the tap
                        // is ignored.
                        listener?.onItemSelected(model)
                    }
                }
            }
        }
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ItemTimePickerWithNoSurchargeBinding>(LayoutInflater.from(parent.context), R.layout.item_time_picker_with_no_surcharge, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemTimePickerWithNoSurchargeBinding

        constructor(view: View) : super(view) {}

        /**
         * The binding's root becomes the holder's itemView, and the binding is kept so
         * onBindViewHolder can set its variables.
         */
        constructor(binding: ItemTimePickerWithNoSurchargeBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
