/*
 * Lists service types in a RecyclerView, using one row layout chosen at construction (popular
 * services or vendor selection) and an optional loading footer after the last model. The loading
 * flag drives the footer: getItemCount adds one while it is true and getItemViewType marks that
 * last position, so the setter only has to notify the insert or the removal. updateData appends a
 * page to the backing list and notifies just the new range. Row clicks pass the tapped ServiceType
 * to the listener, which is read at click time.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPopularServicesBinding
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeVendorSelectionBinding
import com.veltevik.kaodimuserapp.models.ServiceType

class ServiceTypeAdapter(var models: List<ServiceType>, private val viewType: Int = VIEW_TYPE_DEFAULT) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Renames the generated setter on the JVM so it does not clash with setListener(Listener),
     * which has the same erased signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }
    var loading = false
        set(value) {
            // Repeated values are ignored, so the footer is never inserted or removed twice.
            if(field==value)
                return
            field = value
            if (value) {
                // itemCount already counts the footer here, so this is the footer's position: with
                // 5 models it is inserted at 5. When loading is cleared, itemCount is back to 5,
                // and the removed footer was also at 5.
                notifyItemInserted(itemCount - 1)
            } else {
                notifyItemRemoved(itemCount)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VENDOR_SELECTION) createVendorViewHolder(parent)
        else if (viewType == VIEW_TYPE_LOADING) createLoadingViewHolder(parent)
        else createDefaultViewHolder(parent)
    }

    public fun updateData(list:List<ServiceType>){
        // The new rows start at the old model count, which while loading is the footer's position,
        // so the footer shifts down. With 5 models plus a footer, adding 3 puts them at 5 to 7 and
        // moves the footer to 8. models must be a mutable list at runtime for the cast to work.
        val insertion = models.size
        (models as MutableList<ServiceType>).addAll(list)
        notifyItemRangeInserted(insertion,list.size)
    }

    private fun createDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPopularServicesBinding>(LayoutInflater.from(parent.context),
                LAYOUT_ITEM,
                parent,
                false)
        return ViewHolder(binding)
    }

    private fun createVendorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemServiceTypeVendorSelectionBinding>(LayoutInflater.from(parent.context),
                LAYOUT_ITEM_VENDOR,
                parent,
                false)
        return VendorViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUT_FOOTER, parent, false)
        return ItemLoadingHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading footers get no data here.
        when (getItemViewType(position)) {
            VIEW_TYPE_VENDOR_SELECTION -> {
                holder as VendorViewHolder
                bindItemVendorViewHolder(holder, position)
            }
            VIEW_TYPE_DEFAULT -> {
                holder as ViewHolder
                bindItemViewHolder(holder, position)
            }
        }
    }

    private fun bindItemViewHolder(holder: ViewHolder, position: Int) {
        val model: ServiceType = models[position]
        holder.binding.model = model
        // The divider is hidden only on the last row counted by itemCount, which includes the
        // footer. With 5 models, position 4 hides it, but while loading it stays shown because the
        // footer is last.
        holder.binding.setIsViewLineVisible(position < (itemCount - 1))
        holder.binding.listener = View.OnClickListener { listener?.onServiceTypeClicked(model) }
    }

    private fun bindItemVendorViewHolder(holder: VendorViewHolder, position: Int) {
        val model: ServiceType = models[position]
        holder.binding.model = model
        holder.binding.setIsViewLineVisible(true)
        holder.binding.listener = View.OnClickListener { listener?.onServiceTypeClicked(model) }
    }

    override fun getItemCount(): Int {
        return if (loading)
            models.size + 1
        else
            models.size
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemPopularServicesBinding

        /**
         * The adapter builds holders only through the binding constructor, so binding is set on
         * every holder it binds; a holder made from a bare View would throw on binding access.
         */
        constructor(view: View) : super(view) {}

        constructor(binding: ItemPopularServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class VendorViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceTypeVendorSelectionBinding

        constructor(view: View) : super(view) {}

        constructor(binding: ItemServiceTypeVendorSelectionBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class ItemLoadingHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer only while loading; every other row uses the single
        // viewType given to the constructor.
        return if (loading&&(position==itemCount-1))
            VIEW_TYPE_LOADING
        else viewType
    }

    interface Listener {
        fun onServiceTypeClicked(serviceType: ServiceType)
    }

    companion object {
        val LAYOUT_ITEM = R.layout.item_popular_services
        val LAYOUT_ITEM_VENDOR = R.layout.item_service_type_vendor_selection
        val LAYOUT_FOOTER = R.layout.footer_loading_item
        val VIEW_TYPE_DEFAULT = 1001
        val VIEW_TYPE_VENDOR_SELECTION = 1002
        val VIEW_TYPE_LOADING = 1003
    }


}
