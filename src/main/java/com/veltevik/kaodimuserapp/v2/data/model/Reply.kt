package com.veltevik.kaodimuserapp.v2.data.model

/**
 * The vendor's reply to a customer's review.
 */
class Reply {
    var id: Int = 0
    var comment: String? = null
    var created_at: String? = null
}
