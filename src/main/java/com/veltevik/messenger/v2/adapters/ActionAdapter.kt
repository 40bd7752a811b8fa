/*
 * Shows a list of BaseActionModel rows in a RecyclerView, each row inflated from
 * item_dialog_action through data binding. onCreateViewHolder wraps every inflated binding in an
 * ItemViewHolder, and onBindViewHolder fills that holder with the model at its position and
 * attaches a click handler. A click first calls the model's own ActionListener with its text, then
 * the adapter-wide Listener if one is set.
 */
package com.veltevik.messenger.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.messenger.R
import com.veltevik.messenger.databinding.ItemDialogActionBinding
import com.veltevik.messenger.v2.models.BaseActionModel
import com.veltevik.messenger.v2.models.IconActionModel

class ActionAdapter (val context:Context, var items:List<BaseActionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Optional; runs after the model's own action on every row click.
     */
    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ItemDialogActionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_dialog_action, parent, false)
        holder = ItemViewHolder(binding)


        return holder

    }

    /**
     * items is a var read here and in onBindViewHolder, so assigning a new list changes what later
     * binds show.
     */
    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * Other holder types are skipped, but onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ItemViewHolder -> {

                val model = items[position]
                holder.binding.model = model.text

                // Only IconActionModel carries an icon, so the drawable is cleared for other
                // models.
                if (model is IconActionModel) {
                    holder.binding.ivActionIcon.setImageDrawable(ContextCompat.getDrawable(context, model.icon))
                } else {
                    holder.binding.ivActionIcon.setImageDrawable(null)
                }

                // color is a color resource id resolved through the context, not a packed color
                // value.
                holder.binding.tvActionText.setTextColor(ContextCompat.getColor(context, model.color))

                // A new handler is bound on every bind, so a recycled row acts on the model now at
                // its position.
                holder.binding.listener = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        model.action.onClick(model.text)
                        listener?.onClick()
                    }
                }
            }
        }
    }

    class ItemViewHolder : RecyclerView.ViewHolder {

        lateinit var binding : ItemDialogActionBinding

        constructor(view: View) : super(view)

        /**
         * The adapter always uses this constructor, which stores the binding that onBindViewHolder
         * writes to.
         */
        constructor(binding: ItemDialogActionBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener{
        fun onClick()
    }


}
