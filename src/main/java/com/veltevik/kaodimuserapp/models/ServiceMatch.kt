package com.veltevik.kaodimuserapp.models

/**
 * A vendor's match to a service request: the quote, its state and what the customer may do with
 * it (book, call, message, switch, review).
 */
class ServiceMatch(
        var id: String = "",
        var service_request_id: String = "",
        var business_profile: BusinessProfileMeta? = null,
        var quotation: Quotation? = null,
        var display_price_text: String? = null,
        var promo_note_text: String? = null,
        var state: String? = null,
        var job_state: String? = null,
        var job_state_text: String? = null,
        var scheduled_at: String? = null,
        var scheduled_at_text: String? = null,
        var assigned_staffs: ArrayList<IdNamePair> = arrayListOf(),
        var review_rating: Int? = null,
        var has_review: Boolean = false,
        var bookable: Boolean = false,
        var callable: Boolean = false,
        var messageable: Boolean = false,
        var switchable: Boolean = false,
        var cancelled: Boolean = false,
        var open_to_payment: Boolean = false,
        var is_shareable: Boolean = false,
        var staff_assignment_remindable: Boolean = false,
        var private_booking: Boolean = false,
        var analytics: HashMap<String, Any>? = null
) {
    companion object {
        /** Click type of a vendor row in the helpdesk's vendor picker. */
        val KAODESK_SELECT_VENDOR = "kaodesk_select_vendor"
        /** Id of the payment option "pay when the job is done". */
        val PAY_ON_COMPLETE = "pay_on_complete"

        // Values of state (compared in lower case).
        val STATE_BOOKED = "booked"
        val STATE_PAYMENT_OUTSTANDING = "payment_outstanding"
        val STATE_REVIEWABLE = "reviewable"
        val STATE_CLOSED = "closed"

        // Values of job_state.
        val JOB_STATE_NEW_QUOTE = "new_quote"
        val JOB_STATE_AWAITING_ACK = "awaiting_ack"
        val JOB_STATE_BOOKED = "booked"
        val JOB_STATE_PAYMENT_PENDING = "payment_pending"
        val JOB_STATE_COMPLETED = "completed"
        val JOB_STATE_CANCELLED = "cancelled"
    }
}
