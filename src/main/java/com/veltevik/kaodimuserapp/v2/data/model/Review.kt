/*
 * Holds one review with its rating, comment, display strings, optional reply and tag list. Every
 * field is mutable and has a default value.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class Review {
    var id: Int = 0
    var name: String = ""
    var service_match_id: Int = 0
    var service_type_name: String = ""
    var service_area_name: String = ""
    var comment: String? = null
    var avatar_url: String = ""
    var created_at: String? = null
    var business_profile_name: String = ""
    var rating: Int = 0
    var created_at_string: String? = ""
    var description: String? = ""
    var reply: Reply? = null
    var review_tags: ArrayList<ReviewTags> = arrayListOf()
}
