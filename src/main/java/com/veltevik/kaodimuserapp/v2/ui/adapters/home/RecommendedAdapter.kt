/*
 * Shows ServiceTypeCramer items in one of two data-bound layouts, picked once for the whole list
 * by the isFullWidth flag given at construction. getItemViewType returns the same type for every
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder sets the model
 * and a click handler that passes the item to the Listener. Both holder kinds are bound the same
 * way; only the layout differs.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemHomeRecommendedItemBinding
import com.veltevik.kaodimuserapp.databinding.ItemRecommendedServiceTypeFullWidthBinding
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer

/**
 * isFullWidth is a val, so the layout cannot change after construction and a different width needs
 * a new adapter.
 */
class RecommendedAdapter(
    var models: List<ServiceTypeCramer>,
    private val isFullWidth: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The JVM name keeps the generated setter from clashing with setListener below.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        val LAYOUT_HOME_ITEM = R.layout.item_home_recommended_item
        val LAYOUT_FULL_ITEM = R.layout.item_recommended_service_type_full_width

        /**
         * onCreateViewHolder builds the full-width layout for any view type other than TYPE_HOME.
         */
        const val TYPE_HOME = 1001
        const val TYPE_FULL = 1002
    }

    class HomeRecommendedViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemHomeRecommendedItemBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemHomeRecommendedItemBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class FullRecommendedViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemRecommendedServiceTypeFullWidthBinding

        constructor(view: View) : super(view)

        constructor(binding: ItemRecommendedServiceTypeFullWidthBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    interface Listener {
        fun onRecommendedClicked(serviceTypeCramer: ServiceTypeCramer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HOME -> createItemHomeRecommendedItemViewHolder(parent)
            else -> createItemFullRecommendedItemViewHolder(parent)
        }

    private fun createItemHomeRecommendedItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeRecommendedItemBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_HOME_ITEM,
            parent,
            false
        )
        return HomeRecommendedViewHolder(binding)
    }

    private fun createItemFullRecommendedItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecommendedServiceTypeFullWidthBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_FULL_ITEM,
            parent,
            false
        )
        return FullRecommendedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is read before the holder check, so position must lie within models for both
        // holder kinds; this list has no extra row beyond models.
        val model = models[position]

        if (holder is HomeRecommendedViewHolder) {
            holder.binding.model = model
            // The handler captures model, so a tap reports the item last bound to this holder;
            // taps do nothing while listener is null.
            holder.binding.listener = View.OnClickListener {
                listener?.onRecommendedClicked(model)
            }
        } else if (holder is FullRecommendedViewHolder) {
            holder.binding.model = model
            holder.binding.listener = View.OnClickListener {
                listener?.onRecommendedClicked(model)
            }
        }
    }

    override fun getItemCount(): Int = models.size

    /**
     * Position is ignored: when isFullWidth is true every row is TYPE_FULL, so RecyclerView only
     * creates FullRecommendedViewHolder for this adapter, and otherwise only
     * HomeRecommendedViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (isFullWidth) TYPE_FULL else TYPE_HOME
}
