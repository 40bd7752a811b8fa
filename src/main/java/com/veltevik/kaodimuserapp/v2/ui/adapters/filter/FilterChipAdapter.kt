/*
 * Shows quick-filter chips, each bound to a FilterModel's name and its selected flag as the
 * checked state. updateList appends to the current list and announces only the new range.
 * refreshList swaps in a different list and redraws everything. A click only forwards the model to
 * the optional listener. The adapter never changes selected itself, so a chip's checked state
 * changes only after the caller edits the model and the list is refreshed.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLayoutQuickFilterBinding
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel

class FilterChipAdapter(private var models: MutableList<FilterModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var LAYOUT_ITEM = R.layout.item_layout_quick_filter
            private set
    }

    var listener: Listener? = null

    fun updateList(list: List<FilterModel>) {
        // The size is read before addAll so the insert starts at the old end: with 5 chips and 3
        // added, positions 5 to 7 are announced.
        val positionStart = models.size
        models.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)
    }

    fun refreshList(list: MutableList<FilterModel>) {
        // The adapter now holds the caller's list, so later updateList calls add to that same
        // list.
        models = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the chip view itself.
        var binding: ItemLayoutQuickFilterBinding = DataBindingUtil.inflate<ItemLayoutQuickFilterBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemLayoutQuickFilterBinding

        constructor(binding: ItemLayoutQuickFilterBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                val filterModel = models[position]
                with(viewHolder.binding) {
                    setName(filterModel.name)
                    // Reflects selected only at bind time, so a change to the model needs a rebind
                    // to show.
                    setIsChecked(filterModel.selected)
                    setListener(View.OnClickListener {
                        // The adapter's listener, not the binding's click listener
                        this@FilterChipAdapter.listener?.onFilterChipClicked(filterModel)
                    })
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    interface Listener {
        fun onFilterChipClicked(filterModel: FilterModel)
    }
}
