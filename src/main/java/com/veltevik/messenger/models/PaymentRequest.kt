/*
 * All nine fields are required and non-null; amount is a Float, with amount_text kept as a
 * separate string.
 */
package com.veltevik.messenger.models

data class PaymentRequest(
    var amount: Float,
    var amount_text: String,
    var business_profile_id: String,
    var created_at: String,
    var id: Int,
    var service_match_id: String,
    var service_request_id: String,
    var state: String,
    var can_request_payment: Boolean
)
