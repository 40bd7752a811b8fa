/*
 * Mutable payment status record whose fields start empty, false or zero until assigned.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class ActivePayment {
    var status = ""
    var description = ""
    var can_retry_payment = false
    var service_match_id = 0
    var payment_scope = ""
}
