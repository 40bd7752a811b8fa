/*
 * Lays out one price guide group as a flat list whose entries come from model.getPricingGuides(),
 * with each entry's viewType choosing between a header layout and a unit item layout. The header
 * row is bound to the whole PriceGuide passed in, not to its own list entry. Unit rows are bound
 * to their entry cast to PricingGuideUnitItem. Creation and binding dispatch on the same viewType
 * values, so the casts in binding match the holders RecyclerView hands back for each type.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.pricingGuide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPriceGuideHeaderBinding
import com.veltevik.kaodimuserapp.databinding.ItemPricingGuideBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.data.model.PricingGuideListModel
import com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem

/**
 * Renders one group's rows: a header bound to priceGuide, then unit items from
 * model.getPricingGuides().
 */
class PricingGuideItemAdapter(var model: PricingGuideListModel, var priceGuide: PriceGuide) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type 0 is the header, 1 is a unit item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createItemHeaderViewHolder(parent)
            1 -> createItemItemViewHolder(parent)
            else -> null!!
        }
    }

    private fun createItemHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPriceGuideHeaderBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM_HEADER,
            parent,
            false
        )
        // The with block only yields the new holder itself.
        return with(HeaderViewHolder(binding)) { this }
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPricingGuideBinding>(
            LayoutInflater.from(parent.context),
            LAYOUT_ITEM_ITEM,
            parent,
            false
        )
        with(ItemViewHolder(binding)) {
            return this
        }
    }

    /**
     * The count covers every entry from getPricingGuides, header entries as well as unit items.
     */
    override fun getItemCount() = model.getPricingGuides().size

    override fun getItemViewType(position: Int): Int {
        // Its own viewType picks the layout: 0 for header, 1 for unit item.
        return model.getPricingGuides()[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is read again from the entry, so binding follows the list's current
        // content at this position.
        val viewType = getItemViewType(position)
        when (viewType) {
            // These casts hold because RecyclerView passes only a holder created for the same view
            // type.
            0 -> bindItemHeaderViewHolder(holder as HeaderViewHolder, position)
            1 -> bindItemItemViewHolder(holder as ItemViewHolder, position)
        }
    }

    private fun bindItemItemViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {
            // The qualified this is needed because inside apply the bare name model means the
            // binding's variable. An entry whose viewType is 1 must be a PricingGuideUnitItem, or
            // this cast throws.
            model = this@PricingGuideItemAdapter.model.getPricingGuides()[position] as PricingGuideUnitItem
        }
    }

    private fun bindItemHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.apply {
            // Here model is the binding's variable; the header always shows the adapter's
            // priceGuide, whatever the header entry itself holds.
            model = priceGuide
        }
    }


    class ItemViewHolder : RecyclerView.ViewHolder {
        /**
         * Assigned only by the binding constructor; a holder made from a bare View throws on first
         * access to binding.
         */
        lateinit var binding: ItemPricingGuideBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemPricingGuideBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    class HeaderViewHolder : RecyclerView.ViewHolder {
        /**
         * Like ItemViewHolder, binding is set only through the binding constructor.
         */
        lateinit var binding: ItemPriceGuideHeaderBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemPriceGuideHeaderBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    companion object {
        /**
         * Layout ids passed to DataBindingUtil.inflate: view type 1 inflates LAYOUT_ITEM_ITEM and
         * view type 0 inflates LAYOUT_ITEM_HEADER.
         */
        val LAYOUT_ITEM_ITEM: Int = R.layout.item_pricing_guide
        val LAYOUT_ITEM_HEADER: Int = R.layout.item_price_guide_header
    }

}
