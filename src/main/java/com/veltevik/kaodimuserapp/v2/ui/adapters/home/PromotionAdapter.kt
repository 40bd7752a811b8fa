/*
 * Shows a list of Announcement items in a RecyclerView, one data-bound row each, and passes taps
 * on to a Listener set by the caller. onCreateViewHolder inflates the row, onBindViewHolder gives
 * the binding its model and a click handler, and getItemCount reads models directly, so a caller
 * that replaces models must also notify the adapter.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPromotionItemBinding
import com.veltevik.kaodimuserapp.models.Announcement

class PromotionAdapter(
    var models: List<Announcement>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter gets its own JVM name because the generated setter would otherwise have the same
     * JVM signature as the explicit setListener below.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        val LAYOUT_PLACES_ITEM = R.layout.item_promotion_item
    }

    class ViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemPromotionItemBinding

        constructor(view: View) : super(view)

        /**
         * The adapter always builds holders through this constructor; with the View-only one,
         * binding stays uninitialised and reading it would throw.
         */
        constructor(binding: ItemPromotionItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onPromotionClicked(announcement: Announcement)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemPromotionItemViewHolder(parent)

    private fun createItemPromotionItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout params resolve against it.
        val binding = DataBindingUtil.inflate<ItemPromotionItemBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_PLACES_ITEM,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = models[position]
            holder.binding.model = model

            // The handler captures model rather than position, so a tap reports the item bound at
            // that time; while listener is null, taps do nothing.
            holder.binding.listener = View.OnClickListener {
                listener?.onPromotionClicked(model)
            }
        }
    }

    override fun getItemCount(): Int = models.size
}
