/*
 * Request fields for a pre-authorization. platform defaults to "android" and the optional fields
 * default to null.
 */
package com.veltevik.kaodimuserapp.models

class PreAuthBody {
    var service_request_id: String = ""
    var amount: Float? = null
    var service_match_id: String? = null
    var payment_method_id: String? = null
    var skip_session: Boolean? = null
    var platform: String = "android"
    var payment_method: String? = null
}
