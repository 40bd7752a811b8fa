/*
 * Shows a fixed list of Badge models as RecyclerView rows, with one data-bound card per badge.
 * onCreateViewHolder inflates the item layout into an ItemViewHolder that keeps its binding.
 * onBindViewHolder then copies the image URL and description of the badge at that position into
 * the binding. The list is set at construction and every row uses the same view type.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.badges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ItemCampaignBadgeBinding
import com.veltevik.kaodimuserapp.models.Badge

class CampaignBadgesAdapter (private var models: List<Badge>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?

        viewHolder = createItemViewHolder(parent)

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder builds only ItemViewHolder instances.
        bindItemViewHolder(viewHolder as ItemViewHolder, position)
     }

    class ItemViewHolder : RecyclerView.ViewHolder {

        lateinit var binding: ItemCampaignBadgeBinding

        constructor(view: View) : super(view)

        /**
         * Only this constructor sets binding, so a holder built from a bare View would throw
         * UninitializedPropertyAccessException the first time binding is read.
         */
        constructor(binding: ItemCampaignBadgeBinding) : this(binding.root) {
            this.binding = binding
        }
    }

    private fun bindItemViewHolder(holder: ItemViewHolder, position: Int) {
        val model = models[position]
        holder.binding.image = model.image_url
        holder.binding.description = model.description
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(
                DataBindingUtil.inflate<ItemCampaignBadgeBinding>(
                        LayoutInflater.from(parent.context),
                    LAYOUT_ITEM,parent,false)
        )
    }


    companion object {
        /**
         * The layout ID can be read from outside but can be reassigned only inside this class.
         */
        var LAYOUT_ITEM = R.layout.item_campaign_badge
            private set
        const val TYPE_ITEM = 101
    }
}
