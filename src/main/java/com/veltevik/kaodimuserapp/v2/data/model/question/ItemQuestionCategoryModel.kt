/*
 * A selectable category row in a question list, holding its id, label and how many entries are
 * selected under it.
 */
package com.veltevik.kaodimuserapp.v2.data.model.question

import com.veltevik.kaodimuserapp.models.ListItem

class ItemQuestionCategoryModel(
    var item_id: String,
    var item_label_text: String,
    var selectedItemCount: Int = 0,
    var selectedItemText: String = ""
) : ListItem<String> {

    /**
     * Only a positive count counts as selected.
     */
    fun hasItemSelected(): Boolean = selectedItemCount > 0

    override val viewType: Int get() {
        return ListItem.TYPE_ITEM
    }
}
