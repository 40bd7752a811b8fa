/*
 * Models one titled group of service types and builds the flat list a screen shows for it. The
 * list is a header followed by either every type or, while the group is collapsed and too long,
 * only the first three plus a footer.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BaseFooterItem
import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.models.ServiceType

class ServiceTypeSubGroupModel(
    val id: String,
    var serviceTypes: List<ServiceType>?,
    var title: String,
    var isExpanded: Boolean,
    var isInitialized: Boolean,
) {

    companion object {
        const val NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED = 3

        /**
         * True when the list fits within the limit, e.g. 3 types gives true and 4 gives false, so
         * only longer lists need the footer.
         */
        fun calcIsExpanded(serviceTypes: List<ServiceType>) =
            serviceTypes.size <= NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED
    }

    fun getServiceTypesForShow(): List<ListItem<*>> {
        val serviceTypeList = mutableListOf<ListItem<*>>()
        val headerItem = BaseHeaderItem()
        headerItem.title = title
        serviceTypeList.add(headerItem)
        // A null or empty list still yields the header alone.
        serviceTypes?.let {
            if (it.isNotEmpty()) {
                if (it.size > NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED && !isExpanded) {
                    serviceTypeList.addAll(it.subList(0, NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED))
                    if (!isExpanded) {
                        serviceTypeList.add(BaseFooterItem())
                    }
                } else {
                    serviceTypeList.addAll(it)
                }
            }
        }
        return serviceTypeList
    }
}
