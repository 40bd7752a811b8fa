/*
 * Shows a list of ServiceType models, all inflated from one rail layout. onBindViewHolder sets the
 * model and an OnClickListener as variables on the data binding, which leaves the layout to attach
 * the handler. On a click, the handler reports the item's id and name to the Listener.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemServiceTypeGroupItemBinding
import com.veltevik.kaodimuserapp.models.ServiceType

class HomeServiceGroupAdapter(var models: List<ServiceType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rename keeps this property setter from sharing setListener's JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemServiceTypeGroupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                LAYOUT_ITEM_RAIL, parent, false)
        return RailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RailViewHolder) {
            val model = models[position]
            holder.binding.model = model
            // The lambda captures this position's model and reads listener only on click, so a
            // listener assigned after binding still takes effect.
            holder.binding.listener = View.OnClickListener { listener?.onServiceGroupClicked(model.id, model.name) }
        }
    }

    override fun getItemCount() = models.size

    /**
     * Only the binding constructor is used here, because building the holder from a bare View
     * leaves binding uninitialised.
     */
    class RailViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemServiceTypeGroupItemBinding

        constructor(view: View) : super(view)
        constructor(binding: ItemServiceTypeGroupItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onServiceGroupClicked(groupId: String, groupName: String)
    }

    companion object {
        val LAYOUT_ITEM_RAIL = R.layout.item_service_type_group_item
    }
}
