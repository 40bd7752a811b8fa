/*
 * Mutable fields with defaults: numbers start at zero, amount_text null, other strings empty.
 */
package com.veltevik.messenger.models

class RecentRequestAction {
    var amount = 0f
    var amount_text: String? = null
    var service_match_id = 0
    var description = ""
    var title = ""
    var type = ""
}
