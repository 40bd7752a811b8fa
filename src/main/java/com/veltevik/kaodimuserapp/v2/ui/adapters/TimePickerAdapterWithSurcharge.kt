/*
 * Shows each time slot as a row from the surcharge layout, passing the whole CalendarModel to the
 * binding so the layout picks what to show from it. onCreateViewHolder inflates the binding;
 * onBindViewHolder sets the model, a selected flag from comparing the slot value with the selected
 * date, and a tap handler that forwards the model to the base listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemTimePickerWithSurchargeBinding
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import java.util.Date

class TimePickerAdapterWithSurcharge(models: List<CalendarModel>, selected: Date?) : TimePickerAdapter(models, selected) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val model = models[position]
            viewHolder.binding.model = model
            viewHolder.binding.selected = model.value == selected
            // Unlike the no-surcharge adapter, every row gets this handler whatever the slot's
            // availability; no availability check is made here.
            viewHolder.binding.listener = object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener?.onItemSelected(model)
                }
            }
        }
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTimePickerWithSurchargeBinding>(LayoutInflater.from(parent.context), R.layout.item_time_picker_with_surcharge, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemTimePickerWithSurchargeBinding

        /**
         * This constructor leaves binding uninitialised, and reading a lateinit property before it
         * is set throws, so the adapter builds holders only through the binding constructor.
         */
        constructor(view: View) : super(view) {}

        constructor(binding: ItemTimePickerWithSurchargeBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
