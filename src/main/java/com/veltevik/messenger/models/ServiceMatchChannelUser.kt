/*
 * Pairs a user-side service match with its chat session and channel ids, service type and area
 * ids, latest request action and optional analytics values.
 */
package com.veltevik.messenger.models

import java.util.HashMap

class ServiceMatchChannelUser {
    var service_match_details: ServiceMatchUser = ServiceMatchUser()
    var chat_session_token: String? = null
    var chat_channel_id: String? = null
    var customer_chat_service_id: String? = null
    var service_type_id: String = ""
    var service_area_id: String = ""
    var recent_request_action: RecentRequestAction? = null
    var analytics: HashMap<String, Any>? = null
}
