/*
 * Header row of a question list; its viewType sets it apart from item rows.
 */
package com.veltevik.kaodimuserapp.v2.data.model.question

import com.veltevik.kaodimuserapp.models.ListItem

class BaseQuestionHeader(var title: String?, var helpText: String?) : ListItem<String> {
    override val viewType: Int get() {
        return ListItem.TYPE_HEADER
    }
}
