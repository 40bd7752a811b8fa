/*
 * Builds the rows for a pricing guide list: a header item carrying the title, followed by every
 * pricing guide item in its given order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.models.ListItem

class PricingGuideListModel(var itemPricingGuide: List<PricingGuideUnitItem>?, var title: String) {

    fun getPricingGuides(): List<ListItem<*>> {
        return mutableListOf<ListItem<*>>().apply {
            add(BaseHeaderItem().apply {
                // The qualified this is needed because inside apply a plain title would refer to
                // the header's own title.
                title = this@PricingGuideListModel.title
            })
            // itemPricingGuide must not be null here, or the !! throws NullPointerException.
            addAll(itemPricingGuide!!)
        }
    }
}
