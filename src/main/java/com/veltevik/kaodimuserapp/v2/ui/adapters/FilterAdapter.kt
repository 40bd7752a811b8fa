/*
 * Shows a list of FilterModel rows in one of two layouts, fixed at construction by
 * isSingleSelection: checkbox rows that toggle on their own, or rows where picking one clears all
 * the others. Selection state lives on the FilterModel objects and is changed in place, so
 * getSelectedModelIds reads it back from the same list. Each toggle updates the model first and
 * then reports that model to the listener. setData swaps in a new list and redraws every row.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemFilterServicesBinding
import com.veltevik.kaodimuserapp.databinding.ItemSingleFilterServicesBinding
import com.veltevik.kaodimuserapp.v2.data.model.FilterModel

class FilterAdapter(
    models: MutableList<FilterModel>,
    private val isSingleSelection: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val ITEM_DEFAULT = 1001
        const val ITEM_SINGLE = 1002
        val LAYOUT_ITEM = R.layout.item_filter_services
        val LAYOUT_SINGLE_ITEM = R.layout.item_single_filter_services
    }

    /**
     * Only setData and onSingleSelected replace the list; the FilterModel objects inside it are
     * changed directly by the row listeners.
     */
    var models: MutableList<FilterModel> = models
        private set

    var listener: Listener? = null

    /**
     * For example, rows a (selected), b and c (selected) give [a.id, c.id], in list order.
     */
    fun getSelectedModelIds() = models.filter { it.selected }.map { it.id }

    fun setData(models: MutableList<FilterModel>) {
        this.models = models
        notifyDataSetChanged()
    }

    fun onSingleSelected(id: String, selected: Boolean) {
        models.forEach {
            // For ids a, b and c, ("b", true) leaves only b selected, while ("b", false) clears
            // every row, so tapping the chosen row deselects it.
            it.selected = it.id == id && selected
        }
        // The new list is a copy that holds the same FilterModel objects, so the changes made
        // above carry over.
        this.models = models.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, so one adapter never mixes the two layouts.
        return if (isSingleSelection) ITEM_SINGLE else ITEM_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_SINGLE -> createItemSingleViewHolder(parent)
            else -> createItemViewHolder(parent)
        }
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemFilterServicesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    private fun createItemSingleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemSingleFilterServicesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_SINGLE_ITEM,
            parent,
            false
        )
        return ItemSingleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models[position]

        when (holder) {
            is ItemViewHolder -> {
                // The listener is removed first so that binding a recycled holder to a new model
                // cannot fire the previous row's listener.
                holder.binding.cbFilterServicesSelected.setOnCheckedChangeListener(null)
                holder.binding.model = model
                // The model is applied to the views now, before the new checked listener is
                // attached, so the binding itself does not trigger it.
                holder.binding.executePendingBindings()
                // A row tap flips the model, reports it, and then redraws this row so the checkbox
                // shows the new state.
                holder.binding.listener = View.OnClickListener {
                    model.selected = !model.selected
                    listener?.onItemClicked(model)
                    notifyItemChanged(position)
                }
                holder.binding.cbFilterServicesSelected.setOnCheckedChangeListener { _, isChecked ->
                    if (model.selected != isChecked) {
                        model.selected = isChecked
                        listener?.onItemClicked(model)
                    }
                }
            }
            is ItemSingleViewHolder -> {
                holder.binding.model = model
                holder.binding.listener = View.OnClickListener {
                    // The listener receives the same object that onSingleSelected just changed, so
                    // it sees the new state.
                    onSingleSelected(model.id, !model.selected)
                    listener?.onItemClicked(model)
                }
                // Uses a click listener rather than a checked-change listener, so only taps count
                // and the drawn state comes from the model after the redraw.
                holder.binding.cbFilterServicesSelected.setOnClickListener {
                    onSingleSelected(model.id, !model.selected)
                    listener?.onItemClicked(model)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Each id must be a numeric string, because toLong throws on anything else.
        return models[position].id.toLong()
    }

    /**
     * onBindViewHolder reads binding, so holders must be built through the binding constructor, as
     * the create methods do.
     */
    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemFilterServicesBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemFilterServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemSingleViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemSingleFilterServicesBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemSingleFilterServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onItemClicked(model: FilterModel)
    }
}
