/*
 * Shows each ActionModel as a row inflated from item_action, handing the whole model to the
 * layout's binding instead of setting fields one by one. Tapping a row runs the model's action
 * with its title, then the optional listener inherited from ActionAdapter.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemActionBinding
import com.veltevik.kaodimuserapp.v2.data.model.ActionModel

class TextActionAdapter(items: List<ActionModel>)
    : ActionAdapter(items) {

    interface Listener {
        fun onClick()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemActionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_action, parent, false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val model = items[position]
            // The layout's binding reads what it shows from this model, so the row's content
            // follows the model bound at this position.
            holder.binding.model = model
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

        lateinit var binding: ItemActionBinding

        /**
         * Binding is lateinit: a holder built only through the plain view constructor never gets
         * one, and reading it would throw.
         */
        constructor(binding: ItemActionBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(view: View) : super(view) {
        }
    }

}
