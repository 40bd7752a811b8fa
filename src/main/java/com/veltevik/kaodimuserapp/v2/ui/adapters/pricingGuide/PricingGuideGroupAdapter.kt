/*
 * Shows price guide groups as cards, each card holding a nested RecyclerView driven by its own
 * PricingGuideItemAdapter. At construction every group is mapped once into a PricingGuideListModel
 * that pairs its unit_items with its title. Binding reads that model and the raw group at the same
 * position, so index i of both lists must refer to the same group. The card count comes from
 * pricingGuideGroups, while the models reflect the groups as they were when the adapter was built.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.pricingGuide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemPricingGuideCardBinding
import com.veltevik.kaodimuserapp.v2.data.dataModels.PriceGuide
import com.veltevik.kaodimuserapp.v2.data.model.PricingGuideListModel

class PricingGuideGroupAdapter(var pricingGuideGroups : ArrayList<PriceGuide>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the constructor's groups, so entry i corresponds to pricingGuideGroups[i].
     */
    private var pricingGuideListModel: MutableList<PricingGuideListModel> =
        pricingGuideGroups.map { PricingGuideListModel(itemPricingGuide = it.unit_items, title = it.title) }.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType is not overridden, so the base class returns 0 for every position, which
        // equals VIEW_TYPE_DEFAULT.
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> createItemItemViewHolder(parent)
            else -> null!!
        }
    }

    private fun createItemItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPricingGuideCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pricing_guide_card,
            parent,
            false
        )
        // The inner list gets its vertical LinearLayoutManager once, at creation, and a recycled
        // holder keeps it across later binds.
        with(ViewHolder(binding)) {
            binding.rvPricingGuide.apply {
                layoutManager = LinearLayoutManager(context)
            }
            return this
        }
    }

    override fun getItemCount() = pricingGuideGroups.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DEFAULT -> bindItemPricingGuideGroupListViewHolder(holder as ViewHolder, position)
        }
    }

    private fun bindItemPricingGuideGroupListViewHolder(holder: ViewHolder, position: Int) {
        val rvPricingGuide = holder.binding.rvPricingGuide
        val model = pricingGuideListModel[position]
        // A recycled holder gets a new inner adapter for its group's model and price guide, so the
        // header and items never show a previous group's data.
        if (holder.pricingGuideItemAdapter != null) {
            holder.pricingGuideItemAdapter = PricingGuideItemAdapter(model, pricingGuideGroups[position])
            // swapAdapter keeps the inner RecyclerView's recycled views available to the new
            // adapter, which creates the same view types as the old one.
            rvPricingGuide.swapAdapter(holder.pricingGuideItemAdapter, false)
        } else {
            holder.pricingGuideItemAdapter = PricingGuideItemAdapter(model, pricingGuideGroups[position])
            rvPricingGuide.adapter = holder.pricingGuideItemAdapter
            // Set only on a holder's first bind; later binds reuse the same view, so the setting
            // stays in place.
            rvPricingGuide.isNestedScrollingEnabled = false
        }
    }


    class ViewHolder : RecyclerView.ViewHolder {
        /**
         * Null until the holder's first bind; a non-null value means the inner list already has an
         * adapter, so the next bind swaps it.
         */
        var pricingGuideItemAdapter: PricingGuideItemAdapter? = null
        lateinit var binding: ItemPricingGuideCardBinding
        constructor(view: View) : super(view)
        constructor(binding: ItemPricingGuideCardBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    companion object {
        /**
         * The only view type this adapter creates or binds.
         */
        const val VIEW_TYPE_DEFAULT = 0
    }

}
