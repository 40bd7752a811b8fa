/*
 * Wraps a list of announcements as the HomeAdapter promotion carousel row, choosing its view type
 * from whether the list has entries.
 */
package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.models.Announcement

/**
 * Model that will be shown in the HomeAdapter as a promotion carousel.
 */
class HomeAdapterPromotionModel: HomeAdapterModel {

    var promotions: List<Announcement> = emptyList()

    override fun getViewType(): Int {
        // The default empty list gives placeholder type 7 instead of 3.
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_PROMOTIONS
        else
            HomeAdapterModel.TYPE_LIST_PROMOTIONS
    }

    override fun getViewIsEmpty(): Boolean {
        return promotions.isNullOrEmpty()
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_PROMOTIONS
    }
}
