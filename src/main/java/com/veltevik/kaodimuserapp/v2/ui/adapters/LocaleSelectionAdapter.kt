/*
 * Lists locale options, marks the row whose key matches the stored selected key, and hides the
 * divider on the last row. Row taps only go to the listener and do not change the selection; the
 * caller sets the selection through updateData, which redraws just the old and new rows.
 * updateList and clearData change the list object given to the constructor.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemLocaleSelectionBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse

/**
 * A null or unmatched selected value leaves every row unmarked.
 */
class LocaleSelectionAdapter(private var models: MutableList<ConfigResponse.Locale>, private var selected: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    companion object {
        val LAYOUT_ITEM = R.layout.item_locale_selection
    }

    //---------------- region Add/Remove/Update data ----------------//

    fun updateList(list: List<ConfigResponse.Locale>) {
        // The new range is announced and the previous last row redraws for its divider. For
        // example, 3 existing plus 2 new notifies positions 3 to 4 and changes position 2.
        val posFrom = models.size
        models.addAll(list)
        notifyItemRangeInserted(posFrom, list.size)
        if (posFrom > 0 && list.isNotEmpty()) notifyItemChanged(posFrom - 1)
    }

    fun clearData() {
        // This clears the same list object the adapter was given, so the caller's reference
        // becomes empty too.
        models.clear()
        notifyDataSetChanged()
    }

    fun updateData(selected: String) {
        // The old index has to be looked up before selected is overwritten. For example, with keys
        // [en, ms] and "en" selected, updateData("ms") redraws rows 0 and 1.
        val oldIndex = models.indexOfFirst { it.key == this.selected }
        val newIndex = models.indexOfFirst { it.key == selected }
        // An unknown key leaves the selection unchanged, though the current row is still redrawn.
        if (newIndex >= 0) {
            this.selected = selected
            notifyItemChanged(newIndex)
        }
        if (oldIndex >= 0) {
            notifyItemChanged(oldIndex)
        }
    }

    //---------------- endregion Add/Remove/Update data ----------------//


    //---------------- region Item/Holder ----------------//

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: ItemLocaleSelectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val item = models[position]
                holder.binding.model = item.text
                holder.binding.setSelected(item.key == selected)
                // The last row has no divider, which is why updateList redraws the row that used
                // to be last.
                holder.binding.isViewLineVisible = position < itemCount - 1
                holder.binding.listener = View.OnClickListener {
                    // The listener gets the whole Locale; the selection changes only if the caller
                    // then calls updateData.
                    listener?.onLocaleClicked(item)
                }
            }
        }
    }

    //---------------- endregion Item/Holder ----------------//

    override fun getItemCount(): Int {
        return models.size
    }

    //---------------- region ViewHolder class ----------------//

    class ItemViewHolder : RecyclerView.ViewHolder {
        /**
         * Set only by the binding constructor, which createItemViewHolder always uses.
         */
        lateinit var binding: ItemLocaleSelectionBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemLocaleSelectionBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    //---------------- endregion ViewHolder class ----------------//



    //---------------- region Listeners interface ----------------//

    interface Listener {
        fun onLocaleClicked(locale: ConfigResponse.Locale)
    }

    //---------------- endregion Listeners interface ----------------//
}
