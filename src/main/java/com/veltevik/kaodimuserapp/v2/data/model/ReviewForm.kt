/*
 * Holds the data for a review form: the service match, business profile, rating types, an optional
 * existing review and reply, an edit flag and an analytics map.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff

class ReviewForm {
    var id: Int = 0
    var name: String = ""
    var comment: String = ""
    var created_at: String? = null
    var service_match_id: Int = 0
    var service_type_name: String = ""
    var service_area_name: String = ""
    var banners: List<Banner>? = null
    /**
     * Typed as a non-null BusinessProfile and starts with a default instance.
     */
    var business_profile = BusinessProfile()
    var rating: Int = 0
    var service_request_id: Int = 0
    var rating_types: ArrayList<RatingType> = arrayListOf()
    var can_edit: Boolean = false
    var review: Review? = null
    var reply: ReviewReply? = null
    var editing_review_message: String = ""
    var staffs: List<Staff>? = null
    /**
     * Values are typed Any, so readers must cast each entry.
     */
    var analytics: HashMap<String, Any>? = null
    var localized_scheduled_at: String = ""
}
