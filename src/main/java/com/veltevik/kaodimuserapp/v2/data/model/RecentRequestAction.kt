/*
 * Raw pending action for a service match; its type selects how RecentRequestActionModel presents
 * it.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RecentRequestAction {
    var service_match_id: Int = 0
    var amount: Float = 0f
    var title: String = ""
    var type: String = ""
    var description: String = ""
    var amount_text: String? = null
}
