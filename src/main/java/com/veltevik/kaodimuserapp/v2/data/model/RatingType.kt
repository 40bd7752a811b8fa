/*
 * Holds rating values, review and comment prompt texts, a recommendation flag and selectable
 * review tags.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RatingType {
    var rating: List<Int> = listOf()
    var add_comment_title: String = ""
    var add_comment_desc: String = ""
    var recommend_veltevik: Boolean = false
    var review_desc: String = ""
    var review_title: String = ""
    var available_tags: ArrayList<ReviewTag> = arrayListOf()
}
