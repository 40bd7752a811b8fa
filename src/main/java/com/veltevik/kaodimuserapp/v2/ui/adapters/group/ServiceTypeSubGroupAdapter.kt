/*
 * Lists a subgroup's rows in a RecyclerView as headers, service types and a "show more" footer,
 * all drawn from model.getServiceTypesForShow(). The view type stored on each row picks both the
 * layout inflated in onCreateViewHolder and the bind method, and each bind method casts the holder
 * and the row to the matching types. Clicks on service rows and on the footer go to the optional
 * Listener, which is read only when the click happens, so it can be set after binding.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPopularServicesBinding
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeTitleBinding
import com.veltevik.kaodimuserapp.databinding.ItemShowMoreServicesBinding
import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.data.model.ServiceTypeSubGroupModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ServiceTypeSubGroupAdapter(var model: ServiceTypeSubGroupModel,
                                 private val dictionaryRepository: DictionaryRepository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Renames the property's JVM setter so it does not clash with setListener below, which has the
     * same JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        val LAYOUT_ITEM_ITEM = R.layout.item_popular_services
        val LAYOUT_ITEM_FOOTER = R.layout.item_show_more_services
        val LAYOUT_ITEM_HEADER = R.layout.item_service_type_title
    }

    /**
     * The codes are 0 for a header, 1 for a service type and 2 for the footer; any other code
     * makes the !! throw a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> createItemItemViewHolder(parent)
            2 -> createItemFooterViewHolder(parent)
            0 -> createItemHeaderViewHolder(parent)
            else -> null
        }!!
    }

    private fun createItemHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemServiceTypeTitleBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_HEADER, parent, false)
        return HeaderViewHolder(binding)
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPopularServicesBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

    private fun createItemFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShowMoreServicesBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM_FOOTER, parent, false)
        return FooterViewHolder(binding)
    }

    /**
     * These casts hold only because the holder was created for this same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> bindItemItemViewHolder(holder as ItemViewHolder, position)
            2 -> bindItemFooterViewHolder(holder as FooterViewHolder, position)
            0 -> bindItemHeaderViewHolder(holder as HeaderViewHolder, position)
        }
    }

    private fun bindItemItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The row at a view-type-1 position must be a ServiceType, or this cast throws.
        val serviceTypeModel = model.getServiceTypesForShow()[position] as ServiceType
        holder.binding.model = serviceTypeModel
        holder.binding.listener = View.OnClickListener {
            listener?.onServiceTypeClicked(serviceTypeModel)
        }

        holder.binding.isViewLineVisible = shouldShowViewLine(position)
    }

    private fun bindItemFooterViewHolder(holder: FooterViewHolder, position: Int) {
        // The footer text comes from the dictionary key show_more_services rather than from the
        // layout.
        holder.binding.tvShowMoreServices.text = dictionaryRepository.getString("show_more_services")
        holder.binding.listener = View.OnClickListener {
            listener?.onShowMoreServicesClicked()
        }
    }

    private fun bindItemHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val item = model.getServiceTypesForShow()[position] as BaseHeaderItem
        holder.binding.title = item.title
    }

    // No divider on the last row, nor on the one before it when a collapsed list has more than three rows
    private fun shouldShowViewLine(position: Int): Boolean {
        // Example: collapsed with 5 rows, lines show on positions 0 to 2; collapsed with 3 rows,
        // on 0 and 1; expanded with 5 rows, on 0 to 3.
        return if (model.isExpanded) {
            position < itemCount - 1
        } else {
            if (itemCount > 3) position < itemCount - 2 else position < itemCount - 1
        }
    }

    /**
     * The view type and the item count both come from getServiceTypesForShow(), so its size and
     * order must stay the same between the count and bind calls.
     */
    override fun getItemViewType(position: Int): Int {
        return model.getServiceTypesForShow()[position].viewType
    }

    override fun getItemCount(): Int {
        return model.getServiceTypesForShow().size
    }

    class ItemViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemPopularServicesBinding
        /**
         * A holder built through this constructor leaves binding unset, and reading it then
         * throws.
         */
        constructor(view: View) : super(view)
        constructor(binding: ItemPopularServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class FooterViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemShowMoreServicesBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemShowMoreServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class HeaderViewHolder: RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceTypeTitleBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemServiceTypeTitleBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    /**
     * Both callbacks fire from the click listeners set in the bind methods.
     */
    interface Listener {
        fun onServiceTypeClicked(serviceType: ServiceType)
        fun onShowMoreServicesClicked()
    }
}
