/*
 * Wraps actionable requests as the HomeAdapter submit-review carousel row, choosing its view type
 * from whether the list is empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.models.HomeActionableRequest

/**
 * Model that will be shown in the HomeAdapter as a review carousel.
 */
class HomeAdapterReviewModel: HomeAdapterModel {

    var review: List<HomeActionableRequest> = emptyList()

    override fun getViewType(): Int {
        // An empty list gives placeholder type 9 and any entries give type 10; the item type stays
        // 1003 either way.
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_SUBMIT_REVIEW
        else
            HomeAdapterModel.TYPE_LIST_SUBMIT_REVIEW
    }

    override fun getViewIsEmpty(): Boolean {
        return review.isNullOrEmpty()
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_SUBMIT_REVIEW
    }
}
