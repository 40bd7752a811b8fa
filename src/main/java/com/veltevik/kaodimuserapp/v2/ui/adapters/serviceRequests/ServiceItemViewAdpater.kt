/*
 * Lists service items in a RecyclerView and appends an extra loading-footer row while the loading
 * flag is true. Both the item count and the view type are derived from the list size plus that
 * flag: type 1 is a data-bound item row, and type 2 is the footer, inflated without binding.
 * Callers replace, append to or clear the list, and each of these refreshes the whole adapter. The
 * constructor flag chooses whether the price shown is the unit price or the total for the item's
 * quantity.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceItemViewBinding
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.utils.CurrencyUtils

class ServiceItemViewAdpater(var isViewItemCatalogue : Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types map to these layouts: 1 uses LAYOUT_ITEM and 2 uses LAYOUT_FOOTER.
     */
    companion object {
        val LAYOUT_ITEM = R.layout.item_service_item_view
        val LAYOUT_FOOTER = R.layout.footer_loading_item
    }

    private val serviceItems = ArrayList<ServiceItem>()

    /**
     * Notifies only on a real change, and only after the field is updated, so itemCount already
     * reflects the new state. With 5 items, turning loading on inserts at 6-1=5, and turning it
     * off removes at itemCount 5, the footer's former index.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value)
                    notifyItemInserted(itemCount-1)
                else
                    notifyItemRemoved(itemCount)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder? = null
        // getItemViewType only ever returns 1 or 2; any other type would leave holder null, and
        // the !! would then throw.
        when (viewType) {
            1 -> holder = createItemViewHolder(parent)
            2 -> holder = createLoadingViewHolder(parent)
        }

        return holder!!
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemServiceItemViewBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_FOOTER, parent, false)
        return ItemLoadingHolder(view)
    }

    fun updateList(serviceItems: List<ServiceItem>) {
        this.serviceItems.clear()
        this.serviceItems.addAll(serviceItems)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so items already in the list are kept even if they appear again.
     */
    fun addList(serviceItems: List<ServiceItem>) {
        this.serviceItems.addAll(serviceItems)
        notifyDataSetChanged()
    }

    fun clear() {
        serviceItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders have nothing to bind. An item's position indexes serviceItems directly
        // because the footer, when present, is always the final row.
        if (holder is ItemViewHolder) {
            val item = serviceItems[position]
            holder.binding.model = item
            holder.binding.quantity = item.quantity
            // In catalogue mode the price is unit_price as a float, or 0 when it is null;
            // otherwise it is item.getTotalPrice for its quantity. The session currency is
            // prefixed in both cases.
            holder.binding.price = "${SessionConfig.currency}${CurrencyUtils.parseCurrencyToString(if (isViewItemCatalogue) item.unit_price?.toFloat() ?:0F
            else item.getTotalPrice(item.quantity), false)}"
            holder.binding.sublabel = "${item.localized_category}/${item.localized_unit_of_measure}"
            // While loading, itemCount-1 is the footer, so no item row is flagged as last.
            holder.binding.lastItem = position == itemCount -1
        }
    }

    override fun getItemCount(): Int {
        return if (loading) serviceItems.size + 1 else serviceItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer occupies the final position only while loading; every other position is an
        // item.
        return if (loading && position == itemCount - 1) 2 else 1
    }

    /**
     * createItemViewHolder uses the binding constructor, which sets binding. The plain-view
     * constructor leaves binding uninitialized, so reading it from such a holder would throw.
     */
    class ItemViewHolder: RecyclerView.ViewHolder{

        lateinit var binding: ItemServiceItemViewBinding

        constructor(view: View) : super(view)


        constructor(binding: ItemServiceItemViewBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view)

}
