package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.models.BusinessProfile

/**
 * Model that will be shown in the HomeAdapter as a vendor rebook carousel.
 */
class HomeAdapterRebookVendorModel: HomeAdapterModel {

    var models: List<BusinessProfile> = emptyList()

    /**
     * Until models holds at least one profile, the uninitialized rebook view type is returned. The
     * item type stays ITEM_TYPE_REBOOK.
     */
    override fun getViewType(): Int {
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_REBOOK
        else
            HomeAdapterModel.TYPE_LIST_REBOOK
    }

    override fun getViewIsEmpty(): Boolean {
        return this.models.isEmpty()
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_REBOOK
    }
}
