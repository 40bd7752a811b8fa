/*
 * Summary of one recent service request: its status, status text, quotation count and request
 * time.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RecentServiceRequest {
    var id: String = ""
    var service_type_name: String = ""
    var status: String = ""
    var status_text: String = ""
    var current_quotation_count: Int = 0
    var requested_at: String = ""
}
