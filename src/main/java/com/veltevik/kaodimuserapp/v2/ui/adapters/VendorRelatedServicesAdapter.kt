/*
 * Lists related service groups, each row showing a title, a count of services and one chip per
 * service type name. refreshList swaps in a new list and redraws everything, while updateList
 * appends to the current list and announces only the new range. Binding rebuilds the chip
 * container from scratch each time a row is shown.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemVendorRelatedServicesBinding
import com.veltevik.kaodimuserapp.v2.data.model.RelatedServiceGroupModel

class VendorRelatedServicesAdapter(private var models: MutableList<RelatedServiceGroupModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ITEM = 101

        val LAYOUT_ITEM = R.layout.item_vendor_related_services
    }

    fun refreshList(list: MutableList<RelatedServiceGroupModel>) {
        // The passed list itself is kept, not a copy, so later updateList calls add to that same
        // list.
        models = list
        notifyDataSetChanged()
    }

    fun updateList(list: List<RelatedServiceGroupModel>) {
        // The inserted range starts at the old size. For example, 10 existing groups plus 5 new
        // ones gives notifyItemRangeInserted(10, 5), and an empty list notifies a range of 0.
        val position = models.size
        models.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemVendorRelatedServicesBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemVendorRelatedServicesBinding) : this(binding.root) {
            this.binding = binding
        }
    }


    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                val model = models[position]
                with(viewHolder.binding) {
                    val context = root.context
                    title = model.title
                    // The count comes from serviceTypesCount, not from the number of chips drawn
                    // below.
                    subtitle = "${model.serviceTypesCount} services"
                    // Clearing first matters because holders are recycled; without it, chips from
                    // an earlier group would stay and the new ones would pile up after them.
                    flServices.removeAllViews()
                    for (child in model.serviceTypes) {
                        // Each chip is inflated with attachToRoot false and added explicitly, so
                        // its layout params come from flServices.
                        val itemView = LayoutInflater.from(context).inflate(R.layout.item_vendor_service_type, flServices, false)
                        val textView = itemView.findViewById<TextView>(R.id.tvChipName)
                        textView.text = child
                        flServices.addView(itemView)
                    }
                }

            }

        }

    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVendorRelatedServicesBinding>(LayoutInflater.from(parent.context), LAYOUT_ITEM, parent, false)
        return ItemViewHolder(binding)
    }

}
