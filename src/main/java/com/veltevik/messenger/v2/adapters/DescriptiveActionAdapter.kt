/*
 * Shows DescriptiveActionModel rows, each with a title, description and icon, inflated from
 * item_action_descriptive through data binding. onCreateViewHolder wraps each binding in an
 * ItemViewHolder; onBindViewHolder writes title, subtitle and image into binding variables and
 * colors the two text views directly. A row click runs the model's ActionListener with its title
 * text, then the adapter's optional Listener.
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
import com.veltevik.messenger.databinding.ItemActionDescriptiveBinding
import com.veltevik.messenger.v2.models.DescriptiveActionModel

class DescriptiveActionAdapter (val context:Context, var items:List<DescriptiveActionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ItemActionDescriptiveBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_action_descriptive, parent, false)
        holder = ItemViewHolder(binding)


        return holder

    }

    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * Unlike ActionAdapter, every model here carries an icon, so the image is set on each bind and
     * never cleared.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ItemViewHolder -> {

                val model = items[position]

                holder.binding.title = model.text
                // Title and description take separate color resource ids, so each text can have
                // its own color.
                holder.binding.tvActionTitle.setTextColor(ContextCompat.getColor(context, model.color))

                holder.binding.subtitle = model.description
                holder.binding.tvActionDescription.setTextColor(ContextCompat.getColor(context, model.descriptionColor))


                // icon is a drawable resource id resolved against the adapter's context and passed
                // to the layout as its image variable.
                holder.binding.image = ContextCompat.getDrawable(context, model.icon)


                // Rebuilt on each bind and capturing this position's model, so recycled rows act
                // on the right item.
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

        lateinit var binding : ItemActionDescriptiveBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemActionDescriptiveBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener{
        fun onClick()
    }


}
