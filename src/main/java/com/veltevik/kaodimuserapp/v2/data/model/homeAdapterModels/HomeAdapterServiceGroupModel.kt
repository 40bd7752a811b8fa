package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

import com.veltevik.kaodimuserapp.models.ListItem

/**
 * Model that will be shown in the HomeAdapter as a service group carousel.
 */
class HomeAdapterServiceGroupModel: HomeAdapterModel {

    /**
     * Star-projected, so lists of any ListItem type can be assigned here.
     */
    var serviceGroupItems: List<ListItem<*>> = emptyList()

    /**
     * An empty list selects the uninitialized service type view. The item type does not change.
     */
    override fun getViewType(): Int {
        return if (getViewIsEmpty())
            HomeAdapterModel.TYPE_LIST_UNINITIALIZED_SERVICE_TYPE
        else
            HomeAdapterModel.TYPE_LIST_SERVICE_TYPE
    }

    override fun getViewIsEmpty(): Boolean {
        return serviceGroupItems.isNullOrEmpty() // check if items are null or empty.
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.ITEM_TYPE_SERVICE_TYPE
    }
}
