/*
 * Holds shared string and integer constants in one Kotlin object: build keys and labels, country
 * names, environment and scope names, bundle and extra keys, language codes and numeric codes.
 * Callers read members directly as Constants.NAME. Nothing here changes and no call order is
 * needed. The const val members are inlined into callers at compile time, while the plain val
 * members are read from the object's single instance at runtime.
 */
package com.veltevik.messenger.tools

/**
 * Constant object store all required constants variable
 */
object Constants {

    /**
     * Each lowercase build value in this group matches one capitalized label next to it, so
     * comparing a key with its label needs ignoreCase.
     */
    const val KAODIMBUILD = "veltevik"
    const val VELTEVIK = "Veltevik"
    const val GAWINBUILD = "gawin"
    const val GAWIN = "Gawin"
    const val BERES = "Beres"
    const val BERESBUILD = "beres"

    val CONST_INDONESIA = "Indonesia"
    val CONST_MALAYSIA = "Malaysia"

    val CONST_SINGAPORE = "Singapore"
    val CONST_PHILIPPINES = "Philippines"

    val CONST_DEBUG = "debug"
    val CONST_RELEASE = "release"

    //Environment
    val CONST_ENV_STAGING = "staging"
    val CONST_ENV_BETA = "beta"
    val CONST_ENV_OMEGA = "omega"
    val CONST_ENV_PROD = "ada"

    val CONST_SCOPE_USER = "user"
    val CONST_SCOPE_PRO = "pro"

    /**
     * CONST_SCOPE_VENDOR holds "Pro" while CONST_SCOPE_PRO holds "pro"; Kotlin's == on strings is
     * case-sensitive, so the two are not equal.
     */
    val CONST_SCOPE_CUSTOMER = "Customer"
    val CONST_SCOPE_VENDOR = "Pro"
    /**
     * These two ints differ, so a caller can tell the two cases apart by value.
     */
    val RECENT_SERVICE_REQUEST = 1
    val RECENT_SERVICE_REQUEST_SHIMMER = 2
    val JOB_REQUEST_ID = "job_request_id"
    val SERVICE_MATCH_ID = "service_match_id"
    val VENDOR_NAME = "vendor_name"
    val TRANS_REF_ID = "trans_ref_id"
    val TICKET_ID = "ticket_id"
    val REDIRECT_TO_SUPPORT = "redirectToSupport"
    val RATING = "rating"

    val CONST_LANG_EN = "en"
    val CONST_LANG_ID = "in"

    /**
     * These hold the same strings as the CONST_ country values above, so either name compares
     * equal.
     */
    val MALAYSIA = "Malaysia"
    val SINGAPORE = "Singapore"
    val PHILIPPINES = "Philippines"
    val INDONESIA = "Indonesia"

    val ACTIVITY_BUNDLE = "bundle"
    val LANDED_PROPERTY = "landed"
    val HIGH_RISE_PROPERTY = "highrise"
    val LATTITUDE = "lat"
    val LONGTITUDE = "long"
    val PLACES_PRIMARY = "places_primary"
    val PLACES_SECONDARY = "secondary_primary"
    val SERVICE_TYPE_ID = "service_type_id"
    val SERVICE_TYPE_NAME = "service_type_name"
    val SERVICE_REQUEST_ID = "service_request_id"
    val LOCATION = "location"
    val SAVED_LOCATION_DETAILS_MODE = "saved_location_details_mode"
    val SAVED_LOCATION_DETAILS_MODE_EDIT = "edit_location"
    val SAVED_LOCATION_DETAILS_MODE_NEW = "edit_new_location"
    /**
     * These repeat the values of PLACES_PRIMARY and PLACES_SECONDARY, so a key written under one
     * name is read by the other.
     */
    val SAVED_LOCATION_DETAILS_PRIMARY = "places_primary"
    val SAVED_LOCATION_DETAILS_SECONDARY = "secondary_primary"
    val SAVED_LOCATION_DETAILS_STREETNAME = "street_name"
    val SAVED_LOCATION_DETAILS = "saved_location_details"
    val SAVED_LOCATION_FIRST_TIME = "saved_location_first_time"
    val PRIMARY_SAVED_LOCATION_NOT_AVAILABLE = "primary_saved_location_not_available"
    val QUESTION_SET_CHANGE_LOCATION = "question_set_change_location"
    val PLACE_PICKER_SHOW_SAVED_LOCATION = "place_picker_show_saved_location"
    val PLACE_PICKER_VALIDATE_LOCATION = "place_picker_validate_location"
    val QUESTION_SET = "question_set"
    /**
     * The four codes, 200 to 203, are distinct, so each can be matched on its own value.
     */
    val GET_LOCATION_UPDATED_CODE = 200
    val GET_NOTIFICATION_UPDATED_CODE = 201
    val GET_SUBMIT_REVIEW_CODE = 202
    val GET_VENDOR_BOOKED_CODE = 203

    const val USER_ID = "user_id"
    const val VIEW_SERVICE_RECEIPT = "view_service_receipt"
    const val VIEW_SERVICE_INVOICE = "view_service_invoice"
    const val VIEW_DRAFT_SERVICE_INVOICE = "view_draft_service_invoice"
    const val VIEW_QUOTATION = "view_quotation"
    const val SERVICE_TYPE = "service_type"
    const val SERVICE_LOCATION = "service_location"
    const val PRICE = "price"
    const val USER_EMAIL = "user_email"
}
