/*
 * Plain data holder for analytics properties, grouped into four blocks of fields by name prefix
 * (af_, br_, am_ and kh_). Several blocks repeat the same service request, quote and service group
 * properties under their own prefix. It has no behavior, and callers read and write the fields
 * directly.
 */
package com.veltevik.messenger.models;

import java.util.ArrayList;

public class Analytics {
    /**
     * The boxed Integer and Float fields here stay null when unset, unlike the primitive int and
     * boolean fields in the br_ block, which default to 0 and false.
     */
    public Integer af_service_match_id;
    public String af_service_request_id;
    public String af_question_set_id;
    public String af_request_type;
    public String af_request_price;
    public String af_service_type_id;
    public String af_service_area_id;
    public String af_box_policy_id;
    public String af_service_type_name;
    public String af_service_area_name;
    public Float af_quote_price;
    /**
     * The group id and name lists start empty, so callers can add to them without a null check;
     * the kh_ lists further down have no initializer and start null.
     */
    public ArrayList<String> af_service_group_id = new ArrayList<>();
    public ArrayList<String> af_service_group_name = new ArrayList<>();
    public String af_total_bookings;
    public String af_total_requests;

    public String af_content_type;
    public String af_content_id;
    public String af_af_content_type;
    public String af_af_content_id;


    /**
     * This block uses primitive numbers and flags, so a value that was never set cannot be told
     * apart from 0 or false.
     */
    public String br_service_area_name;
    public String br_service_type_id;
    public String br_request_type;
    public String br_box_policy_id;
    public int br_request_price;
    public int br_original_request_price;
    public int br_number_of_quotes;
    public Integer br_promo_value;
    public String br_promo_code;
    public boolean br_promo_type_online;
    public int br_session_number;
    public boolean br_sessionable;
    public String br_service_request_id;


    public String am_service_request_id;
    public String am_question_set_id;
    public String am_request_type;
    public String am_request_price;
    public String am_service_type_id;
    public String am_service_area_id;
    public String am_box_policy_id;
    public String am_service_type_name;
    public String am_service_area_name;
    public Float am_quote_price;
    public ArrayList<String> am_service_group_id = new ArrayList<>();
    public ArrayList<String> am_service_group_name = new ArrayList<>();
    public String am_total_bookings;
    public String am_total_requests;
    public Integer am_service_match_id;

    /**
     * Same property set as the am_ block, except that its two group lists default to null.
     */
    public String kh_service_request_id;
    public String kh_question_set_id;
    public String kh_request_type;
    public String kh_request_price;
    public String kh_service_type_id;
    public String kh_service_area_id;
    public String kh_box_policy_id;
    public String kh_service_type_name;
    public String kh_service_area_name;
    public Float kh_quote_price;
    public ArrayList<String> kh_service_group_id;
    public ArrayList<String> kh_service_group_name;
    public Integer kh_service_match_id;

}
