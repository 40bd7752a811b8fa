/*
 * Wraps home-response vendors as the HomeAdapter safe-vendor carousel row, shown as a placeholder
 * while the list is empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse

/**
 * Model that will be shown in the HomeAdapter as a safe vendor carousel.
 */
class HomeAdapterSafeVendorModel: HomeAdapterModel {

    var models: List<HomeResponse.HomeVendor> = emptyList()

    override fun getViewType(): Int {
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_SAFE_VENDOR
        else
            HomeAdapterModel.TYPE_LIST_SAFE_VENDOR
    }

    /**
     * The list is non-null and starts empty, so the row reports type 15 until models are assigned,
     * then type 14.
     */
    override fun getViewIsEmpty(): Boolean {
        return this.models.isEmpty()
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_SAFE_VENDOR
    }
}
