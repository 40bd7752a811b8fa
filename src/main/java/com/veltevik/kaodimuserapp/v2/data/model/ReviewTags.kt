/*
 * Holds a tag attached to a review, with one icon URL that may be null.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class ReviewTags {
    var id: String = ""
    var name: String = ""
    var icon_url: String? = ""
}
