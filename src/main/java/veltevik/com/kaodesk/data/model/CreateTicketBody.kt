/*
 * Mutable body for a ticket creation request; optional ids stay null unless set, while platform
 * and device type default to android and mobile.
 */
package veltevik.com.kaodesk.data.model

class CreateTicketBody
{
    var service_match_id : String? = null
    var service_request_id : String? = null
    var trans_ref_id : String? = null
    var credit_trans_id : String? = null // nullable
    var subject: String =  ""
    var body : String =  ""
    var type : String = ""
    var app_version : String ? = null // nullable
    var vendor_name : String? = null // nullable
    // Starts as an empty list, so uploads can be added directly.
    var uploads : ArrayList<String> = ArrayList()
    var platform : String? = "android"
    var device_type : String? = "mobile"
    var tags: List<String>? = null
    var followup_ticket_id : String? = null
}
