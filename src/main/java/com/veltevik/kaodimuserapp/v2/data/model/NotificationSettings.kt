/*
 * Holds one on/off flag for each channel and event pair, and every flag starts false. Email and
 * push each have six flags: new posts, new quotations, new direct quotations, request accepted,
 * quotation completed and announcements. SMS has the same set without announcements, and a
 * separate WhatsApp flag makes eighteen in all.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class NotificationSettings {

    var email_new_direct_quotations: Boolean = false

    var push_new_posts: Boolean = false

    var push_request_accepted: Boolean = false

    var sms_quotation_completed: Boolean = false

    var push_new_direct_quotations: Boolean = false

    var email_announcement_user: Boolean = false

    var sms_request_accepted: Boolean = false

    var sms_new_direct_quotations: Boolean = false

    var sms_new_quotations: Boolean = false

    var push_new_quotations: Boolean = false

    var whatsapp_user: Boolean = false

    var push_quotation_completed: Boolean = false

    var email_request_accepted: Boolean = false

    var email_quotation_completed: Boolean = false

    var push_announcement_user: Boolean = false

    var sms_new_posts: Boolean = false

    var email_new_quotations: Boolean = false

    var email_new_posts: Boolean = false

    /**
     * Each of the eighteen constants holds the exact name of one field above. Code keyed by these
     * strings therefore lines up with the properties, and renaming a field without its constant
     * breaks that match. The constant names shorten words unevenly, as EMAIL_NEW_QUOTES beside
     * PUSH_NEW_QUOTATIONS shows, so check the string value rather than the name pattern.
     */
    companion object {
        const val EMAIL_ANNOUNCEMENT_USER = "email_announcement_user"
        const val EMAIL_NEW_DIRECT_QUOTES = "email_new_direct_quotations"
        const val EMAIL_NEW_POSTS = "email_new_posts"
        const val EMAIL_NEW_QUOTES = "email_new_quotations"
        const val EMAIL_QUOTATION_COMPLETED = "email_quotation_completed"
        const val EMAIL_REQUEST_ACCEPTED = "email_request_accepted"
        const val PUSH_ANNOUNCEMENT_USER = "push_announcement_user"
        const val PUSH_NEW_DIRECT_QUOTES = "push_new_direct_quotations"
        const val PUSH_NEW_POSTS = "push_new_posts"
        const val PUSH_NEW_QUOTATIONS = "push_new_quotations"
        const val PUSH_QUOTATION_COMPLETED = "push_quotation_completed"
        const val PUSH_REQUEST_ACCEPTED = "push_request_accepted"
        const val SMS_NEW_DIRECT_QUOTES = "sms_new_direct_quotations"
        const val SMS_NEW_POSTS = "sms_new_posts"
        const val SMS_NEW_QUOTES = "sms_new_quotations"
        const val SMS_QUOTATION_COMPLETED = "sms_quotation_completed"
        const val SMS_REQUEST_ACCEPTED = "sms_request_accepted"
        const val WHATSAPP_USER = "whatsapp_user"
    }
}
