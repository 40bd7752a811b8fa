package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

/**
 * Model that will be shown in the HomeAdapter as a vendor directory button.
 */
class HomeAdapterVendorDirectoryModel: HomeAdapterModel {

    override fun getViewType(): Int {
        return HomeAdapterModel.TYPE_LIST_VENDOR_DIRECTORY
    }

    /**
     * Always false because this class holds no data to wait for, so it has no placeholder view.
     */
    override fun getViewIsEmpty(): Boolean {
        return false
    }

    override fun getItemType(): Int {
        return HomeAdapterModel.TYPE_LIST_VENDOR_DIRECTORY
    }
}
