/*
 * Holds the app-wide string keys, date patterns and integer codes that other classes share, so
 * that the code writing a value and the code reading it refer to one constant instead of repeating
 * a literal. Members marked const are inlined at compile time wherever they are used, while the
 * plain val members are read as properties of this singleton object at run time. CountryUtils
 * matches the country names here exactly in its when branches, so changing their spelling or case
 * changes what those functions return.
 */
package com.veltevik.kaodimuserapp.v2.utils

object Constants {

    // Date format
    const val backendDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    /**
     * In SimpleDateFormat-style patterns, EE is the short weekday, d the unpadded day of month,
     * MMM the short month name, h the 12-hour hour and aaa the AM/PM marker, with no space between
     * the minutes and the marker.
     */
    const val customDateFormat1 = "EE, d MMM yyyy, h:mmaaa"
    /**
     * Unlike backendDateFormat, this pattern puts a space before the zone and has no literal T or
     * milliseconds, so a string in one format will not parse with the other.
     */
    const val customDateFormat2 = "yyyy-MM-dd HH:mm:ss Z"
    const val customDateFormat3 = "yyyy-MM-dd"
    const val customDateFormat4 = "EE, d MMM yyyy"
    /**
     * MMMM gives the full month name, and the weekday follows it in parentheses.
     */
    const val customDateFormat5 = "d MMMM (EE)"
    /**
     * Time only: 12-hour hour, two-digit minutes and the marker with no space between them.
     */
    const val timeFormat = "h:mmaa"

    //Business Rules
    const val X_LOCALE = "x_locale"
    /**
     * These integer codes differ from every other int code in this object (99, 101, 200 to 203 and
     * 305).
     */
    const val GPS_ENABLED = 306
    const val LOCATION_ACCESS_ENABLED = 307

    /**
     * Each prefix ends in an underscore, which keeps any text appended to it separate from the
     * prefix.
     */
    const val ANALYTICS_BR = "br_"
    const val ANALYTICS_BRC = "brc_"
    const val ANALYTICS_AM = "am_"
    const val ANALYTICS_AF = "af_"
    const val ANALYTICS_CS = "cs_"

    // Service Group
    const val ALL_SERVICE_GROUPS = "all_service_groups"

    const val SERVICE_GROUP_ID = "service_group_id"
    const val SERVICE_GROUP_NAME = "service_group_name"
    const val SUB_GROUP_ID = "sub_group_id"
    const val SUB_GROUP_NAME = "sub_group_name"
    const val SINGLE_SERVICE_GROUP = "single_service_group"
    const val INCORRECT_STAFF = "incorrect_staff"

    /**
     * Unlike most keys here, these values contain spaces rather than underscores, so any lookup
     * must use the exact string.
     */
    const val STAFF_SUPPORT_TICKET = "staff support ticket"
    const val STAFF_SUPPORT_TICKET_DESCRIPTION = "staff support ticket description"

    const val SEARCH_QUERY = "search_query"

    const val PROMOTIONS = "promotions"

    // Country
    const val COUNTRY = "country"
    /**
     * These are plain val, not const, but they still work as when branch conditions in
     * CountryUtils, because the branches compare values at run time, and that comparison is
     * case-sensitive.
     */
    val CONST_INDONESIA = "Indonesia"
    val CONST_MALAYSIA = "Malaysia"
    val CONST_SINGAPORE = "Singapore"
    val CONST_PHILIPPINES = "Philippines"

    const val VERIFICATION_TYPE_OTP = "otp"
    const val VERIFICATION_TYPE_NOTP = "notp"

    //Activity Start Result
    const val RECOMMEND_VELTEVIK = 101

    //Notification
    const val FROM_PUSH_NOTIF = "from_push_notif"

    val CONST_DEBUG = "debug"
    val CONST_RELEASE = "release"

    val CONST_ENV_STAGING = "staging"
    val CONST_ENV_BETA = "beta"
    val CONST_ENV_OMEGA = "omega"
    /**
     * The production environment string is ada, so any comparison against the environment must use
     * this constant rather than a guessed literal.
     */
    val CONST_ENV_PROD = "ada"

    val CONST_SCOPE_USER = "user"
    /**
     * The scope values differ in case (user is lowercase, Customer and Pro are capitalised), and
     * Kotlin string equality is case-sensitive.
     */
    val CONST_SCOPE_CUSTOMER = "Customer"
    val CONST_SCOPE_VENDOR = "Pro"

    //customer
    val RECENT_SERVICE_REQUEST = 1
    /**
     * These are two distinct small ints, so a check against either value tells the two cases
     * apart.
     */
    val RECENT_SERVICE_REQUEST_SHIMMER = 2


    //Service request
    val JOB_REQUEST_ID = "job_request_id"
    val SERVICE_MATCH_ID = "service_match_id"
    /**
     * The key string is item_label rather than anything matching the constant's name, so lookups
     * must go through this constant.
     */
    val VENDOR_NAME = "item_label"
    val TRANS_REF_ID = "trans_ref_id"
    val TICKET_ID = "ticket_id"
    val REDIRECT_TO_SUPPORT = "redirectToSupport"
    val RATING = "rating"
    val ACTIVITY_BUNDLE = "bundle"
    val LANDED_PROPERTY = "landed"
    val HIGH_RISE_PROPERTY = "highrise"

    // place picker
    val LATTITUDE = "lat"
    /**
     * The stored keys are the short strings lat and long, whatever the constant names spell.
     */
    val LONGTITUDE = "long"
    val PLACES_PRIMARY = "places_primary"
    val PLACES_SECONDARY = "secondary_primary"

    //Service Type
    val SERVICE_TYPE_ID = "service_type_id"
    val SERVICE_TYPE_NAME = "service_type_name"
    val LOCATION = "location"

    val SAVED_LOCATION_DETAILS_MODE = "saved_location_details_mode"
    val SAVED_LOCATION_DETAILS_MODE_EDIT = "edit_location"
    val SAVED_LOCATION_DETAILS_MODE_NEW = "edit_new_location"

    /**
     * These two repeat the strings of PLACES_PRIMARY and PLACES_SECONDARY, so a value stored under
     * either constant is read back by the other.
     */
    val SAVED_LOCATION_DETAILS_PRIMARY = "places_primary"
    val SAVED_LOCATION_DETAILS_SECONDARY = "secondary_primary"
    val SAVED_LOCATION_DETAILS_STREETNAME = "street_name"
    val SAVED_LOCATION_DETAILS = "saved_location_details"

    val SAVED_LOCATION_FIRST_TIME = "saved_location_first_time"
    val PRIMARY_SAVED_LOCATION_NOT_AVAILABLE = "primary_saved_location_not_available"

    val QUESTION_SET_CHANGE_LOCATION = "question_set_change_location"

    val SAVED_LOCATION_SHOULD_SEND_ANALYTICS = "should_send_analytics"

    val PLACE_PICKER_SHOW_SAVED_LOCATION = "place_picker_show_saved_location"
    val PLACE_PICKER_VALIDATE_DISTANCE = "place_picker_validate_distance"
    /**
     * PLACE_PICKER__DISTANCE_DESTINATION and PLACE_PICKER_DISTANCE_DESTINATION hold the same
     * string, so both address one entry.
     */
    val PLACE_PICKER__DISTANCE_ORIGIN = "place_picker_distance_origin"
    val PLACE_PICKER__DISTANCE_DESTINATION = "place_picker_distance_destination"
    val PLACE_PICKER__DISTANCE_LOWER = "place_picker_distance_lower"
    val PLACE_PICKER__DISTANCE_UPPER = "place_picker_distance_upper"
    val PLACE_PICKER_DISTANCE_DESTINATION = "place_picker_distance_destination"
    val PLACE_PICKER_VALIDATION_TYPE = "place_picker_validation_type"

    val QUESTION_SET = "question_set"

    val SESSION_ONE_TIME = "One Time"

    /**
     * These are four consecutive codes, and none of them repeats another int code in this object.
     */
    val GET_LOCATION_UPDATED_CODE = 200
    val GET_NOTIFICATION_UPDATED_CODE = 201
    val GET_SUBMIT_REVIEW_CODE = 202
    val GET_VENDOR_BOOKED_CODE = 203
    const val RESULT_DONT_SHOW_BANNER = 99

    val RESULT_CODE_SWITCH_VENDOR = 305

    val UTM_SOURCE = "utm_source"
    val UTM_MEDIUM = "utm_medium"
    val UTM_CAMPAIGN = "utm_campaign"
    val TRACKING_SESSION_ID = "tracking_session_id"

    const val FIREBASE_DEEPLINK = "deeplink"
    const val LAZADA_DEEPLINK = "https://c.lazada.com.my"
    const val FROM_NAVIGATOR = "from_navigator"
    val INVOLVE_ASIA = "iaa"
    const val MALE = "male"
    const val FEMALE = "female"

    //negative feedback
    const val PRICE = "price"
    const val PROBLEM = "problem"
    const val LOTTIE = "lottie"
    const val HAS_SUBMTTED_REVIEW = "has_submitted_review"

    const val USER_ID = "user_id"
    const val USER_EMAIL = "user_email"
    const val SERVICE_REQUEST_ID = "service_request_id"
    const val REQUEST_URGENT = "request_urgent"
    const val SERVICE_TYPE = "service_type"
    const val SERVICE_LOCATION = "service_location"

    // TAGS
    const val HOME_VENDOR_DIRECTORY_TAG = "home_vendor_directory"
    const val HOME_VENDOR_DIRECTORY_CONTAINER_TAG = "home_vendor_directory_container_tag"
}
