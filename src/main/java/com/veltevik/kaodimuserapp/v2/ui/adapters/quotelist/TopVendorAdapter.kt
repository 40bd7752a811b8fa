/*
 * Shows vendor profile cards in a RecyclerView through data binding, with one view type and one
 * layout for every row. The adapter keeps the list it was given and changes that same list in
 * place. It tells the RecyclerView the exact positions that were inserted or removed. Each bind
 * resets the row to show the notify button. A click hides the button, shows the notified label and
 * reports the model and the row's current position to the listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemTopVendorProfileItemBinding
import com.veltevik.kaodimuserapp.v2.data.model.TopVendorProfileModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * The models list is kept by reference, so the caller's list grows and shrinks along with the
 * adapter's add and remove calls.
 */
class TopVendorAdapter(private var models: MutableList<TopVendorProfileModel>,
    private val dictionaryRepository: DictionaryRepository) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null

    companion object {
        /**
         * Only code inside this class can change the layout id; the inflate call uses it for every
         * row.
         */
        var LAYOUT_DEFAULT_VIEW = R.layout.item_top_vendor_profile_item
            private set
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemDefaultViewHolder(parent)
    }

    private fun createItemDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTopVendorProfileItemBinding>(LayoutInflater.from(parent.context),
                LAYOUT_DEFAULT_VIEW, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemTopVendorProfileItemBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemTopVendorProfileItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Removes only the first entry with a matching serviceMatchId and does nothing when none
     * matches. For example, with ids [5, 7, 9], removeItem(7) finds position 1, removes it and
     * notifies position 1.
     */
    fun removeItem(id: Int) {
        val position = models.indexOfFirst { it.serviceMatchId == id }
        if (position > -1) {
            models.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * The start position is read before the append. For example, with 3 existing items, adding 2
     * inserts at positions 3 and 4 and reports (3, 2).
     */
    fun addItems(models: List<TopVendorProfileModel>) {
        val itemStartPosition = this.models.size

        this.models.addAll(models)

        notifyItemRangeInserted(itemStartPosition, models.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = models[position]
            holder.binding.model = model
            // Holders are recycled, so the button and label are reset on each bind. Without this,
            // a row that was clicked earlier would show the notified state on an unrelated vendor.
            holder.binding.tvNotified.visibility = View.GONE
            holder.binding.tvNotified.text = dictionaryRepository.getString("notified")
            holder.binding.btnBookVendor.text = dictionaryRepository.getString("notify")
            holder.binding.btnBookVendor.visibility = View.VISIBLE

            holder.binding.listener = View.OnClickListener {
                holder.binding.tvNotified.visibility = View.VISIBLE
                holder.binding.btnBookVendor.visibility = View.GONE
                // adapterPosition is read at click time, so it reflects any removals since the
                // bind. It is -1 when the holder no longer has a position in the adapter.
                listener?.onNotifiedClicked(model,holder.adapterPosition)
            }
        }

    }

    override fun getItemCount(): Int {
        return models.size
    }

    interface Listener {
        fun onNotifiedClicked(
            model: TopVendorProfileModel,
            position: Int)
    }
}
