/*
 * Turns a titled checklist into list rows, showing either a collapsed or an expanded view.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BaseFooterItem
import com.veltevik.kaodimuserapp.models.BaseHeaderItem
import com.veltevik.kaodimuserapp.models.ListItem

class ChecklistCardModel(
    var itemChecklists: List<ItemChecklist>?,
    var title: String,
    var isExpanded: Boolean
) {

    /**
     * The header always comes first, and a null or empty checklist returns only the header. With 5
     * items and `isExpanded` false, the result is the header, 2 items and a footer. Expanded, it
     * is the header, all 5 items and a footer. With 2 items it is just the header and both items.
     */
    fun getChecklistItemForShow(): List<ListItem<*>> {
        val listItem = arrayListOf<ListItem<*>>()
        val header = BaseHeaderItem()
        header.title = title
        listItem.add(header)

        if (itemChecklists.isNullOrEmpty()) {
            return listItem
        }

        itemChecklists?.let {
            if (it.size > NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED && !isExpanded) {
                listItem += it.subList(0, NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED)
                if (!isExpanded) {
                    listItem += BaseFooterItem()
                }
            } else {
                listItem += it
                if (it.size > NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED) {
                    listItem += BaseFooterItem()
                }
            }
        }
        return listItem
    }

    companion object {
        const val NUMBER_OF_ITEM_SHOWN_FOR_NOT_EXPANDED = 2
    }
}
