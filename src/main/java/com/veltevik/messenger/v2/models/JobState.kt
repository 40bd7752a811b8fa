/*
 * Lists job states, each pairing its state string with a text key and a color resource id. QUOTED
 * and NEW_QUOTE share the quoted text key but differ in color, midgrey for QUOTED and green for
 * NEW_QUOTE.
 */
package com.veltevik.messenger.v2.models

import com.veltevik.messenger.R

enum class JobState(
    val state: String,
    val text: String,
    val color: Int
) {
    BOOKED("booked","kaomessenger_booked_text", R.color.app_red),
    QUOTED("quoted","kaomessenger_quoted_text", R.color.messenger_text_midgrey),
    CANCELLED("cancelled", "kaomessenger_cancelled_text", R.color.messenger_text_midgrey),
    PAYMENT_PENDING("payment_pending", "kaomessenger_payment_pending_text", R.color.messenger_veltevik_green),
    COMPLETED("completed", "kaomessenger_completed_text", R.color.messenger_text_midgrey),
    AWAITING_ACK("awaiting_ack", "kaomessenger_awaiting_ack_text", R.color.messenger_veltevik_green),
    NEW_QUOTE("new_quote", "kaomessenger_quoted_text", R.color.messenger_veltevik_green)

}
