package com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels

/**
 * A parent interface to all models that will be passed to the HomeAdapter
 */
interface HomeAdapterModel {

    /**
     * Each TYPE_LIST value is distinct, and the ITEM_TYPE values start at 1001 so they never
     * collide with them. Keep any new value unique within its group.
     */
    companion object {
        const val TYPE_LIST_RECOMMENDED = 1
        const val TYPE_LIST_SERVICE_TYPE = 2
        const val TYPE_LIST_PROMOTIONS = 3
        const val TYPE_LIST_INVITE = 4
        const val TYPE_LIST_UNINITIALIZED_RECOMMENDED = 5
        const val TYPE_LIST_UNINITIALIZED_SERVICE_TYPE = 6
        const val TYPE_LIST_UNINITIALIZED_PROMOTIONS = 7
        const val TYPE_LIST_UNINITIALIZED_INVITE = 8
        const val TYPE_LIST_SUBMIT_REVIEW = 10
        const val TYPE_LIST_UNINITIALIZED_SUBMIT_REVIEW = 9

        const val TYPE_LIST_REBOOK = 12
        const val TYPE_LIST_UNINITIALIZED_REBOOK = 11

        const val TYPE_LIST_VENDOR_DIRECTORY = 13

        const val TYPE_LIST_SAFE_VENDOR = 14
        const val TYPE_LIST_UNINITIALIZED_SAFE_VENDOR = 15

        /**
         * Item types identify the section whether or not it is loaded, while view types switch
         * between the loaded and uninitialized layouts.
         */
        const val ITEM_TYPE_RECOMMENDED = 1001
        const val ITEM_TYPE_PROMOTIONS = 1002
        const val ITEM_TYPE_SUBMIT_REVIEW = 1003
        const val ITEM_TYPE_SERVICE_TYPE = 1004
        const val ITEM_TYPE_INVITE = 1005

        const val ITEM_TYPE_REBOOK = 1006

        const val ITEM_TYPE_SAFE_VENDOR = 1007
    }

    /**
     * Get the viewType of the HomeAdapterModel
     * @return Int
     */
    fun getViewType(): Int

    /**
     * Get the itemType of the HomeAdapterModel
     * @return Int
     */
    fun getItemType(): Int

    /**
     * Return a boolean of whether the HomeAdapterModel is empty
     * @return Boolean
     */
    fun getViewIsEmpty(): Boolean
}
