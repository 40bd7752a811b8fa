package com.veltevik.kaodimuserapp.v2.data.model

/**
 * The vendor's reply shown with a review form.
 */
class ReviewReply {
    var id: Int = 0
    var comment: String? = null
    var created_at: String? = null
}
