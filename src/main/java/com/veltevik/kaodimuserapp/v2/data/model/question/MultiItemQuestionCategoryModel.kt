/*
 * Builds a flat row list for a multi-item question: one header, then one category row per
 * ItemLabel in categoryList order. The list is built once and returned by reference, so
 * refreshListWithCount swaps rows inside the list that callers already hold.
 */
package com.veltevik.kaodimuserapp.v2.data.model.question

import com.veltevik.kaodimuserapp.models.ListItem

class MultiItemQuestionCategoryModel(
    var categoryList: List<ItemLabel>,
    var title: String?,
    var helpText: String?
) {
    /**
     * Initialised after the constructor properties, so title, helpText and categoryList are
     * already set when the rows are built.
     */
    private var listItem: MutableList<ListItem<*>> = getQuestionItemList()

    private fun getQuestionItemList(): MutableList<ListItem<*>>{
        val listItem = mutableListOf<ListItem<*>>()
        listItem.add(BaseQuestionHeader(title, helpText))
        val listItemCategory = categoryList.map {
            ItemQuestionCategoryModel(it.label, it.label_text)
        }
        listItem.addAll(listItemCategory)
        return listItem
    }

    fun getListItem(): MutableList<ListItem<*>> {
        return this.listItem
    }

    fun refreshListWithCount(label: String, count: Int) {

        val question = listItem.firstOrNull { it.viewType == ListItem.TYPE_ITEM && (it as? ItemQuestionCategoryModel)?.item_id == label }
        if (question != null) {
            categoryList.map {
                if (it.label == label) {
                    val index = listItem.indexOfFirst { it.viewType == ListItem.TYPE_ITEM && (it as? ItemQuestionCategoryModel)?.item_id == label }
                    // Swaps in a new row with the given count and an empty selectedItemText; an
                    // unknown label leaves the list unchanged.
                    listItem[index] = ItemQuestionCategoryModel(it.label, it.label_text, count)
                }
            }
        }
    }
}
