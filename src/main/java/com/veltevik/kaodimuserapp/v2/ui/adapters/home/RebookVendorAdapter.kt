/*
 * Lists BusinessProfile vendors that can be rebooked, followed by one fixed footer row that leads
 * to more vendors. getItemViewType marks the position just past the last model as the footer,
 * onCreateViewHolder picks the layout from that type, and onBindViewHolder fills vendor rows or
 * the footer with dictionaryRepository strings and click handlers that call the Listener. With an
 * empty models list the adapter still shows the footer on its own.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorItemBinding
import com.veltevik.kaodimuserapp.databinding.ItemRebookableVendorItemEmptyBinding
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class RebookVendorAdapter(
    var models: List<BusinessProfile>,
    private val dictionaryRepository: DictionaryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The JVM name keeps the generated setter from clashing with setListener, which has the same
     * JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        val LAYOUT_DEFAULT_VIEW = R.layout.item_rebookable_vendor_item
        val LAYOUT_EMPTY_VIEW = R.layout.item_rebookable_vendor_item_empty

        /**
         * The two values only need to differ from each other, since onCreateViewHolder treats
         * every type other than ITEM_VIEW_TYPE_EMPTY as a vendor row.
         */
        const val ITEM_VIEW_TYPE_DEFAULT = 1001
        const val ITEM_VIEW_TYPE_EMPTY = 1002
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemRebookableVendorItemBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemRebookableVendorItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class EmptyViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemRebookableVendorItemEmptyBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemRebookableVendorItemEmptyBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Vendor rows report two separate taps that carry their model, while the footer reports
     * onMoreVendorsClicked with no model.
     */
    interface Listener {
        fun onRebookClicked(model: BusinessProfile)
        fun onProfileClicked(model: BusinessProfile)
        fun onMoreVendorsClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VIEW_TYPE_EMPTY -> createItemEmptyViewHolder(parent)
            else -> createItemDefaultViewHolder(parent)
        }

    private fun createItemDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRebookableVendorItemBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_DEFAULT_VIEW,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    private fun createItemEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRebookableVendorItemEmptyBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_EMPTY_VIEW,
            parent,
            false
        )
        return EmptyViewHolder(binding)
    }

    /**
     * The branch depends on the holder type, not on position, so models[position] is read only for
     * vendor rows and never at the footer index, which equals models.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = models[position]

            // The button label is set on every bind from dictionaryRepository under the key
            // book_vendor.
            holder.binding.btnBookVendor.text = dictionaryRepository.getString("book_vendor")
            holder.binding.model = model
            // Both handlers capture the same model: rebookListener reports a rebook and listener
            // reports a profile tap; taps do nothing while listener is null.
            holder.binding.rebookListener = View.OnClickListener {
                listener?.onRebookClicked(model)
            }
            holder.binding.listener = View.OnClickListener {
                listener?.onProfileClicked(model)
            }
        } else if (holder is EmptyViewHolder) {
            // The footer has no model, so it is filled only with dictionary strings and a handler
            // that takes no argument.
            holder.binding.btnBookVendor.text = dictionaryRepository.getString("more_vendors")
            holder.binding.tvViewAllVendors.text = dictionaryRepository.getString("view_all_vendors")

            holder.binding.listener = View.OnClickListener {
                listener?.onMoreVendorsClicked()
            }
        }
    }

    // One extra trailing item for the "more vendors" footer
    override fun getItemCount(): Int = models.size + 1

    /**
     * With three models, positions 0 to 2 get ITEM_VIEW_TYPE_DEFAULT and position 3, equal to
     * models.size, gets ITEM_VIEW_TYPE_EMPTY, which matches a getItemCount of 4.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == models.size) ITEM_VIEW_TYPE_EMPTY else ITEM_VIEW_TYPE_DEFAULT
}
