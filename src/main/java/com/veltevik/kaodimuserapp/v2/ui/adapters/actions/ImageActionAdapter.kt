/*
 * Shows each ActionModel as a row inflated from item_action_image, setting title, description,
 * their text colors and image on the binding one field at a time. The item list and listener come
 * from ActionAdapter. Tapping a row first runs the model's own action with its title, then
 * notifies the adapter-level listener if one is set.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemActionImageBinding
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel

class ImageActionAdapter(items: List<ActionModel>) : ActionAdapter(items) {

    interface Listener{
        fun onClick()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemActionImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_action_image, parent, false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the holder type this adapter creates is bound; any other holder is left as it is.
        if (holder is ItemViewHolder) {
            val model = items[position]
            holder.binding.title = model.title
            holder.binding.tvActionTitle.setTextColor(model.titleColor)
            holder.binding.subtitle= model.description
            holder.binding.tvActionDescription.setTextColor(model.descriptionColor)
            holder.binding.image = model.drawable
            // A new click listener is set on every bind, so a recycled row runs the action of the
            // item most recently bound to it.
            holder.binding.listener = View.OnClickListener {
                model.action.onClick(model.title)
                listener?.onClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class ItemViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ItemActionImageBinding

        /**
         * Passes the binding's root view up through the view constructor, then stores the binding
         * so onBindViewHolder can reach its views.
         */
        constructor(binding: ItemActionImageBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view) {
        }
    }

}
