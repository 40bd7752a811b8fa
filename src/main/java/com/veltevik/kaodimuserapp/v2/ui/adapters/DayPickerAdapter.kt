/*
 * Shows one row per day, and each row holds its own grid of selectable times from a nested
 * TimePickerAdapter. isSurchargeable picks the surcharge or no-surcharge variant. All rows share
 * one selected Date: a tap in any nested grid reports its CalendarModel to listener, stores the
 * model's value in selected, and rebinds both the previously selected row and the tapped row.
 * Rebinding pushes selected into each nested adapter, which is how the old row loses its highlight
 * and the new row gains it.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemDayPickerBinding
import com.veltevik.kaodimuserapp.v2.data.model.CalendarModel
import com.veltevik.kaodimuserapp.v2.data.model.DayPickerModel
import java.util.Date

class DayPickerAdapter(
    private var models: List<DayPickerModel>,
    var selected: Date?,
    private val isSurchargeable: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    // Index of the first day holding the selected time, or -1
    private var selectedPosition: Int = run {
        var position = -1
        if (selected != null) {
            var placeholderIndex = 0
            var model: CalendarModel?
            for (dayPickerModel in models) {
                // Dates are matched with equals, so selected must equal a slot's value exactly; if
                // it sits among the third day's times, the scan stops at index 2. This runs only
                // at construction, so assigning selected later does not move selectedPosition.
                model = dayPickerModel.timePickers.find { it.value == selected }
                if (model != null) {
                    position = placeholderIndex
                    break
                }
                placeholderIndex++
            }
        }
        return@run position
    }

    companion object {
        @LayoutRes
        val LAYOUT_ITEM = R.layout.item_day_picker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDayPickerBinding>(
            LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindItemViewHolder(holder, position)
        }
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val timePickerRecyclerView = holder.binding.rvDayPickerTime
        val model = models[position]
        holder.binding.text = model.dayText
        // Each holder builds its nested adapter once; when a recycled holder is rebound, the else
        // branch reuses that adapter with the new day's times and the current selected.
        if (holder.timeAdapter == null) {
            holder.timeAdapter = if (isSurchargeable) {
                TimePickerAdapterWithSurcharge(model.timePickers, selected)
            } else {
                TimePickerAdapterWithNoSurcharge(model.timePickers, selected)
            }
            holder.timeAdapter?.listener = (object : TimePickerAdapter.Listener {
                override fun onItemSelected(model: CalendarModel) {
                    listener?.onItemSelected(model)
                    selected = model.value
                    if (selectedPosition > -1) {
                        notifyItemChanged(selectedPosition)
                    }
                    // holder.adapterPosition is read at tap time, so it names the row the holder
                    // shows now. The old row is notified first so it rebinds with the new
                    // selected, and a tap in the same row notifies it only once; with row 0
                    // selected, a tap in row 3 notifies 0, then 3.
                    if (selectedPosition != holder.adapterPosition) {
                        selectedPosition = holder.adapterPosition
                        notifyItemChanged(selectedPosition)
                    }
                }
            })
            // Times are laid out four per row. Change animations are then turned off so updates in
            // the nested grid do not cross-fade, and that cast throws if the item animator is not
            // a SimpleItemAnimator.
            timePickerRecyclerView.layoutManager = GridLayoutManager(timePickerRecyclerView.context, 4)
            timePickerRecyclerView.adapter = holder.timeAdapter
            (timePickerRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } else {
            holder.timeAdapter!!.selected = selected
            holder.timeAdapter!!.models = model.timePickers
            holder.timeAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * binding is set only by the binding constructor, which is the one createItemViewHolder uses.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemDayPickerBinding
        var timeAdapter: TimePickerAdapter? = null

        constructor(view: View) : super(view)

        constructor(binding: ItemDayPickerBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onItemSelected(model: CalendarModel)
    }

}
