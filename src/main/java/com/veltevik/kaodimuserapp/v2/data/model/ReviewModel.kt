package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.ListItem

/**
 * One customer's review of a service, as listed under the service's intro.
 */
class ReviewModel(
    var name: String? = null,
    var rating: Int = 0,
    var comment: String? = null,
    var created_at_string: String? = null
) : ListItem<ReviewModel> {
    override val viewType: Int
        get() = ListItem.TYPE_ITEM
}
