/*
 * Holds the relative URL paths that Retrofit service interfaces put into their HTTP method
 * annotations, so every endpoint string is kept in one place. The paths are const val because
 * annotation arguments must be compile-time constants. A path without a leading slash is resolved
 * under the Retrofit base URL, including any path the base URL has. A path with a leading slash
 * replaces that base path. Brace segments are filled in at call time by @Path parameters whose
 * names match exactly.
 */
package com.veltevik.kaodimuserapp.v2.network.api

/**Declares the API endpoint paths*/
interface ApiRoutes {
    /**
     * Callers read these as ApiRoutes.NAME, as CramerAPIService does, and the interface itself
     * declares nothing to implement.
     */
    companion object {
        /**
         * Unlike most routes, this one is not under api/, so it resolves to the base URL followed
         * by oauth/token.json.
         */
        const val LOGIN = "oauth/token.json"
        const val LOGIN_VIA_OTP = "api/v2/auth/otp/signin.json"
        const val SIGN_UP = "api/v3/users/signups.json"
        /**
         * The leading slash drops any path in the base URL, so a base of host/x/ gives
         * host/api/v1/users/announcements/public, while a route without the slash would give
         * host/x/api/....
         */
        const val PROMOTIONS = "/api/v1/users/announcements/public"
        const val REFERRAL = "api/v1/users/referral.json"
        const val REDEEMABLES = "api/v1/users/redeemables.json"
        /**
         * GENERATE_OTP and GENERATE_OTP_VIA_SMS hold the same path, so choosing one over the other
         * does not change the request URL, while the phone variant adds a /phone segment.
         */
        const val GENERATE_OTP = "api/v1/services/otps/users"
        const val GENERATE_OTP_VIA_SMS = "api/v1/services/otps/users"
        const val GENERATE_OTP_VIA_PHONE = "api/v1/services/otps/users/phone"
        const val VERIFY_OTP = "api/v2/services/otps/users/verify.json"
        const val POPULAR_SEARCH = "api/v1/services/service_types/recommend.json"
        const val SERVICE_GROUP = "api/v1/services/service_type_super_groups"
        const val SAVE_LOCATION = "api/v1/users/saved_locations"
        const val POST_SERVICE_AREA_VALIDATE = "/api/v1/users/saved_locations/validate"
        const val SERVICE_AREAS_SEARCH = "api/v1/services/service_areas/search"
        const val VALIDATE_PHONE_FORMAT = "api/v1/services/validates/phone_format"
        /**
         * This is an absolute URL, so Retrofit ignores the configured base URL and always sends
         * this request to the public ipapi.co lookup.
         */
        const val GET_COUNTRY = "https://ipapi.co/json"
        const val GET_USER = "api/v1/users/sync.json"
        const val GET_CONFIG = "api/v1/config.json"
        const val POST_CANCEL_JOB = "api/v1/users/service_requests/{service_request_id}/cancel.json"
        const val GET_CANCEL_REASONS = "api/v1/users/service_requests/cancel_reasons.json"
        const val GET_CHANGE_VENDOR_REASONS = "api/v1/users/service_requests/transfer_reasons.json"
        const val POST_TRANSFER_JOB = "api/v1/users/service_requests/{service_request_id}/transfer.json"
        const val POST_SWITCH_VENDOR = "api/v1/users/service_requests/{service_request_id}/switch_vendor.json"
        const val GET_RECOMMENDATION_TOKEN = "api/v1/users/recommendation_token.json"
        const val GET_RECOMMENDATION = "api/v1/services/service_types/recommended"
        const val SERVICE_TYPE = "api/v1/services/service_types.json"
        const val SERVICE_TYPE_SEARCH = "api/v1/services/service_types/search.json"
        const val QUESTIONSET = "api/v4/services/service_types/{service_type_id}/question_set.json"
        const val GET_GROUPED_SERVICE_TYPE = "api/v1/services/business_profiles/{business_profile_slug}/grouped_service_types.json"
        /**
         * This is the same string as UPDATE_NOTIFCATION_SETTINGS, so the two requests differ only
         * by the HTTP method annotation where each is used.
         */
        const val NOTIFICATIONSETTINGS = "api/v1/users/notification_settings.json"
        const val UPDATE_NOTIFCATION_SETTINGS = "api/v1/users/notification_settings.json"
        const val REGISTER_DEVICE = "api/v1/users/devices.json"
        const val GET_TRANSLATIONS = "api/v1/translations.json"
        const val SUBMIT_SERVICE_REQUEST = "api/v8/users/service_requests.json"
        const val UPLOAD_ATTTACHMENTS = "api/v1/attachments.json"
        const val SERVICE_TYPE_REVIEWS= "api/v1/services/service_types/{service_type_id}/reviews.json"
        const val FACEBOOK_LOGIN = "api/v2/auth/facebook/users.json"
        const val GET_DRAFT_UNREAD_COUNT = "api/v1/services/draft_requests/unread_count"
        const val GET_DRAFT_REQUESTS = "api/v1/services/draft_requests.json"
        const val LAST_DRAFT = "api/v1/services/draft_requests/last_draft.json"
        const val HOME = "api/v3/users/home.json"
        const val RESET_PASSWORD ="api/v1/password_resets/"
        const val UPDATE_USER = "api/v1/users/update.json"
        const val PASSWORD ="api/v1/users/password.json"
        const val GET_SERVICE_MATCH_CONTACT_DETAILS =
            "api/v1/users/service_matches/{serviceMatchId}/contacts"
        const val GET_STAFF_DETAILS =
            "api/v1/users/service_matches/{serviceMatchId}/staffs/{staff_id}"
        const val GET_CALL = "api/v2/users/service_matches/{serviceMatchId}/call.json"
        const val GET_SHARE_PHONE = "api/v2/users/service_matches/{serviceMatchId}/call/share.json"
        const val POST_REQUEST_STAFF_ASSIGNMENT_DETAILS =
            "api/v1/users/service_matches/{serviceMatchId}/assignment_reminder"
        const val GET_RECENT_SERVICE_REQUESTS = "api/v1/users/recent_service_requests.json"
        const val GET_RECENT_SERVICE_REQUESTS_DETAILS = "api/v1/users/recent_service_requests/{service_request_id}/details.json"
        const val POST_NOTIFY_SERVICE_MATCH =
            "api/v1/users/service_matches/{serviceMatchId}/fulfillment_reminders"
        const val GET_SERVICE_REQUEST_SERVICE_ITEMS_CATALOG=
            "/api/v1/users/service_requests/{service_request_id}/service_item_catalog"
        const val GET_QUESTION_SET_SERVICE_ITEMS_CATALOG=
            "/api/v1/services/question_sets/{question_set_id}/service_items_catalog"
        const val GET_SERVICE_REQUEST_QUESTION_CONTENT =
            "/api/v1/users/service_requests/{service_request_id}/question_set_contents"
        /**
         * This is the same path as REMOVE_PROMO, and only the HTTP method at the call site tells
         * them apart.
         */
        const val APPLY_PROMO = "api/v1/users/service_requests/{service_request_id}/promo_code.json"
        const val REMOVE_PROMO = "api/v1/users/service_requests/{service_request_id}/promo_code.json"
        const val VALIDATE_PROMO_CODE = "api/v1/users/service_requests/validate_promo_code.json"
        const val VALIDATE_PROMO_CODE_SERVICE_REQUEST =
            "api/v1/users/service_requests/{service_request_id}/validate_promo_code"
        const val GET_RECOMMEND_VELTEVIK = "api/v1/users/app_recommends"
        const val CHECK_IN = "api/v1/users/check_in.json"
        const val GET_ALL_VENDORS = "api/v3/services/business_profiles"
        const val GET_PREVIOUS_BOOKED = "api/v2/users/business_profiles/rebookable"
        const val GET_PREFERRED_LOCATION = "api/v2/users/preferred_location"
        const val GET_ANNOUNCEMENTS = "api/v1/users/announcements.json"
        const val MORE_QUOTES = "api/v1/users/service_requests/{service_request_id}/more_quotes.json"
        const val GET_REBOOKABLE = "api/v1/users/service_requests/history/{service_request_id}/rebookable.json"
        const val BOOK_SERVICE_MATCH = "api/v1/users/service_matches/{serviceMatchId}/book.json"
        const val GET_PAYMENT_DETAILS_SERVICE_REQUEST = "api/v4/users/service_requests/{service_request_id}/payment_details.json"
        const val GET_PAYMENT_DETAILS_SERVICE_MATCH = "api/v4/users/service_matches/{service_match_id}/payment_details.json"
        const val GET_FAVOURITE_BUSINESS_PROFILES = "api/v2/users/favourite_business_profiles"
        const val POST_FAVOURITE_BUSINESS_PROFILE = "api/v2/users/favourite_business_profiles"
        const val DELETE_FAVOURITE_BUSINESS_PROFILE = "api/v2/users/favourite_business_profiles/{id}"
        const val GET_VENDOR_RATINGS = "api/v1/services/business_profiles/{slug}/rating_reviews"
        const val GET_TRANSACTION_DETAILS = "api/v1/users/service_requests/{service_request_id}/request_orders/{request_order_id}"
        /**
         * This string is identical to RESCHEDULE_DATE, so the fetch and the update share one URL.
         */
        const val GET_DATE = "api/v1/users/service_requests/{id}/reschedule.json"
        const val GET_REVIEW_SERVICE_MATCH = "api/v2/users/service_matches/{service_match_id}/review"
        const val POST_REVIEW_SERVICE_MATCH = "api/v2/users/service_matches/{service_match_id}/review"
        const val GET_NOTIFICATIONS = "api/v3/users/notifications.json"
        const val GET_PRICING_BREAKDOWN = "api/v1/users/service_matches/{service_match_id}/pricing_breakdown"
        /**
         * {filter} sits directly between service_requests and .json with no separator, so the
         * passed value supplies any separator itself, for example a value of _archived would give
         * api/v1/users/service_requests_archived.json.
         */
        const val GET_SERVICE_REQUESTS_LIST = "api/v1/users/service_requests{filter}.json"
        const val RESCHEDULE_DATE = "api/v1/users/service_requests/{id}/reschedule.json"
        const val GET_SERVICE_REQUEST = "api/v8/users/service_requests/{service_request_id}.json"
        const val GET_BUSINESS_PROFILE = "api/v4/services/business_profiles/{slug}.json"
        const val GET_RESCHEDULE_AVAILABILITY_TIME_SLOTS = "api/v2/users/service_requests/{id}/availability_time_slots.json"
        const val GET_RESCHEDULE_AVAILABILITY_CALENDAR = "api/v2/users/service_requests/{id}/availability_calendar.json"
        /**
         * Both {id} and {question_id} must be bound, for example set 4 and question 9 give
         * .../question_sets/4/questions/9/availability_time_slots.
         */
        const val GET_QUESTION_SET_AVAILABILITY_TIME_SLOTS = "api/v2/services/question_sets/{id}/questions/{question_id}/availability_time_slots"
        const val GET_QUESTION_SET_AVAILABILITY_CALENDAR = "api/v2/services/question_sets/{id}/questions/{question_id}/availability_calendar"
        const val GET_REQUEST_SUMMARY = "api/v12/users/service_requests/summary.json"
        const val CALCULATE_DISTANCE = "api/v1/services/locations/distance.json"
        const val GET_RELATED_SERVICE_TYPES = "api/v1/services/business_profiles/{slug}/related_service_types.json"
        const val GET_PAYMENT_TAB_DETAILS = "api/v1/users/service_requests/{service_request_id}/payment.json"
        const val GET_VENDOR_GALLERY = "api/v1/services/business_profiles/{slug}/gallery"

        // payment related API
        const val SEND_PAYMENT_RESPONSE = "api/v1/pg/users/payment_transactions/{payment_transaction_id}.json"
        const val GET_EPHEMERAL_KEY = "api/v1/pg/users/stripe/ephemeral_keys.json"
        const val INITIAL_STRIPE_CHARGE = "api/v1/pg/users/stripe/charges.json"
        const val SELECT_PAYMENT_OPTION = "api/v1/users/service_requests/{service_request_id}/payment_option"
        const val GET_PREAUTH = "api/v6/users/service_requests/{service_request_id}/request_orders.json"
        // payment Grab related API
        const val INITIATE_GRAB_PAY_CHARGE = " /api/v1/users/grab_pay/charge"

        /**
         * With a leading slash and two placeholders, question set 12 and question 5 resolve from
         * the host root to /api/v1/services/question_sets/12/questions/5/sub_questions.
         */
        const val GET_SERVICE_ITEMS =
            "/api/v1/services/question_sets/{question_set_id}/questions/{question_id}/sub_questions"

    }
}
