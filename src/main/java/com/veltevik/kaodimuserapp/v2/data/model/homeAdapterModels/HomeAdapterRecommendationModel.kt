/*
 * Wraps service-type recommendations as the HomeAdapter recommendation carousel row, whose view
 * type depends on whether any items are set.
 */
package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.models.ServiceTypeCramer

/**
 * Model that will be shown in the HomeAdapter as a recommendation carousel.
 */
class HomeAdapterRecommendationModel: HomeAdapterModel {

    var recommendationItems: List<ServiceTypeCramer> = emptyList()

    override fun getViewType(): Int {
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_RECOMMENDED
        else
            HomeAdapterModel.TYPE_LIST_RECOMMENDED
    }

    override fun getViewIsEmpty(): Boolean {
        // The list type is non-null, so this is only an emptiness check; the default empty list
        // gives type 5, a filled one type 1.
        return recommendationItems.isNullOrEmpty()
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_RECOMMENDED
    }
}
