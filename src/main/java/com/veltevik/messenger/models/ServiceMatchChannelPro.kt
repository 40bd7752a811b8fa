/*
 * Groups a pro-side service match with its chat session token and channel ids.
 */
package com.veltevik.messenger.models

class ServiceMatchChannelPro {
    var service_match_details: ServiceMatchPro = ServiceMatchPro()
    var chat_session_token: String? = null
    var chat_channel_id: String? = null
    var vendor_chat_service_id: String? = null
}
