/*
 * Shared constants for passing data between screens: string keys for intent extras, integer
 * request and result codes, and the date pattern used for backend timestamps. A sender and a
 * receiver must read the same constant for a value to round-trip.
 */
package com.veltevik.messenger.components

object ExtraKeeper {
    /**
     * SimpleDateFormat pattern with a literal T, milliseconds and an RFC 822 zone offset such as
     * +0100 for Z.
     */
    const val BACKEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * Integer codes matched in result and permission callbacks; all integer constants in this
     * object have distinct values, so one screen can tell any of them apart.
     */
    const val MESSAGE_THREAD_CODE = 100
    const val MY_PERMISSIONS_REQUEST_CALL = 1
    const val PLACE_PICKER_REQUEST = 2
    const val MY_PERMISSIONS_READ_GALLERY = 3
    const val MY_PERMISSIONS_REQUEST_CAMERA = 7
    const val REQUEST_CODE_FILE_SELECT = 6
    const val REQUEST_CODE_REQUEST_PAYMENT = 300
    const val APPLICATION_ID = "application_id"
    const val EXTRA_SERVICE_AREA_ID = "service_area_id"
    const val SERVICE_REQUEST_MATCH_ID = "service_match_id"
    const val USER = "user"
    const val PRO = "pro"
    const val TEXT = "text"
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val FILE = "file"
    const val LOCATION = "location"
    const val LOCATION_NAME = "location_name"
    const val ATTACHMENT = "attachment"
    const val OnBOARDINGPOPUP = "onboarding_pop_up"
    const val REBOOK = "rebook"
    const val RATING = "rating"
    const val FINAL_PAYMENT = "final_payment"
    const val PARTIAL_PAYMENT = "partial_payment"
    const val REQUEST_AGAIN = "request_again"
    const val PAID_AMOUNT = "paid_amount"
    const val CANCEL = "cancel"
    const val SUBMIT_REVIEW = "submit_review"
    const val TRANSFER = "transfer"
    /**
     * Result codes passed back through setResult; none equals Activity.RESULT_OK (-1) or
     * RESULT_CANCELED (0), so callers can tell them from the standard outcomes.
     */
    const val RESULT_CODE_SUBMIT_REVIEW = 202
    const val RESULT_CODE_SWITCH_VENDOR = 305
    const val RESULT_CODE_PG = 555

    /**
     * Plain extra names. Changing a value changes the key written into intents, so every sender
     * and reader must use the constant rather than a copied literal.
     */
    const val PROFILE_NAME = "profileName"
    const val PLACEHOLDER = "msg_placeholder"
    const val IMAGE_POSITION = "currentPosition"
    const val CHANNEL_URL = "channel_url"
    const val SENDBIRD = "sendbird"
    const val SHOW_ARCHIVE = "show_archive"
    const val WAITING_VENDOR_ACK = "waiting_vendor_ack"
    const val ATTACHMENT_ARRAY_LIST = "attachment_array_list"
    const val GET_VENDOR_BOOKED_CODE = 203
    const val SHOWCONTACTPOPUP = "show_contact_pop_up"
    const val ARCHIVED_CHATS = "archived_chats"
    const val EXTRA_SERVICE_REQUEST_SESSION_MAX = "service_request_session_max"
    const val EXTRA_SERVICE_REQUEST_SESSION_COMPLETED = "service_request_session_completed"
    const val EXTRA_SCROLLTO_SESSIONS = "scroll_to_sessions"
    const val EXTRA_SERVICE_REQUEST_ID = "service_request_id"
    const val EXTRA_SERVICE_TYPE_ID = "service_type_id"
    const val EXTRA_PASSED_AMOUNT = "passed_amount"
    const val EXTRA_FETCH_MATCH = "extra_fetch_match"
    const val EXTRA_GO_TO_PAYMENT = 606
    const val EXTRA_FROM_INBOX = "extra_is_from_inbox"
    const val EXTRA_PROMO_CHANGED = "promo_changed"
    const val EXTRA_SLUG = "slug"
    const val EXTRA_SERVICE_REQUEST_MATCH_ID = "extra_request_match_id"
    const val EXTRA_IS_SWITCH_VENDOR = "extra_switch_vendor"
    const val EXTRA_SHOW_POPUP = "extra_show_popup"

}
