/*
 * Groups a recommend flag with its review texts, available tags and comment prompt texts.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class AppReviewType {
    var recommend = false
    var review_title = ""
    var review_desc = ""
    var available_tags = ArrayList<AppReviewTag>()
    var add_comment_title = ""
    var add_comment_desc = ""
}
