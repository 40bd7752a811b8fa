/*
 * Holds one service request deserialized from JSON: its service, schedule, pricing, payment,
 * matches, sessions and display texts. It joins list screens through ListItem, where getViewType
 * returns 1, and request cards through ServiceRequestCardInterface, while the getters return
 * fields as they are. Wrapper gives the shape of one page of requests.
 */
package com.veltevik.kaodimuserapp.models;

import com.google.gson.annotations.SerializedName;
import com.veltevik.kaodimuserapp.v2.data.dataModels.FulfillmentProgress;
import com.veltevik.kaodimuserapp.v2.data.dataModels.RemindableNotifiedMatches;
import com.veltevik.kaodimuserapp.v2.data.dataModels.ServiceRequestTip;
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff;
import com.veltevik.kaodimuserapp.v2.data.model.AlertMessage;
import com.veltevik.kaodimuserapp.v2.data.model.BannerInfo;
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink;
import com.veltevik.kaodimuserapp.v2.data.model.RecentRequestAction;
import com.veltevik.kaodimuserapp.v2.data.model.ScheduledAtListItem;
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestCardInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ServiceRequest implements ListItem, ServiceRequestCardInterface{
    /**
     * String values for request kinds, upfront payment states and payment options; they are static
     * but not final, so any code can reassign them.
     */
    public static String REQUEST_COMPARE = "compare";
    public static String REQUEST_DIRECT = "direct";
    public static String UPFRONT_PAYMENT_PENDING = "pending";
    public static String UPFRONT_PAYMENT_FAILED = "failed";
    public static String PAYMENT_OPTION_OFFLINE = "offline";
    public static String PAYMENT_OPTION_UPFRONT = "upfront";
    public static String PAYMENT_OPTION_PAY_ON_COMPLETE = "pay_on_complete";
    public static String PAYMENT_OPTION_PARTIAL_PAYMENTS = "partial_payments";
    public static String PAYMENT_OPTION_OPTIONAL_UPFRONT = "optional_upfront";

    public String id;
    public String status_message;
    public String service_type_name;
    public String service_type_id;
    public String service_area_name;
    public String service_area_id;
    /**
     * A boxed Float, so a missing price stays null rather than 0, and unboxing it without a check
     * throws on null.
     */
    public Float dyn_price;
    public Float original_dyn_price;
    public String localized_session_price;
    public String localized_upcoming_session_price;
    public Date created_at;
    public Date requested_at;
    public String requested_at_text;
    public boolean requested_at_has_time;
    public String first_payment_option;
    public ArrayList<String> payment_options;
    public ArrayList<String> schedule_at_list;
    public String policy_label;
    public int current_quotation_count;
    /**
     * These plain int counters default to 0 when absent from the data, so 0 and missing look the
     * same.
     */
    public int current_job_transfer_count;
    public int remaining_transfer_attempt_count;
    public int current_notify_more_quotes_count;
    public int remaining_more_quotes_attempt_count;
    public String cancelled_by;
    public String request_state;
    public ArrayList<ScheduledAtListItem> scheduled_at_list;

    public ArrayList<AlertMessage> alert_messages;

    public int unread_quotation_count;
    public int unread_message_count;

    public boolean cancelled;
    public String upfront_payment_state_text;
    public String upfront_payment_state;
    public boolean is_forced_close;
    public boolean can_try_upfront_payment;
    public String try_upfront_payment_text;
    public String payment_state;
    public String payment_state_text;
    /**
     * A boxed Boolean, so null is distinct from false.
     */
    public Boolean preferred_vendor_unavailable;
    /**
     * Starts empty, so an instance built through the constructor has a non-null map until a value
     * replaces it; related_faq_ids, booked_matches, other_matches and benefits follow the same
     * rule.
     */
    public HashMap<String, Object> analytics = new HashMap<>();
    public ArrayList<Integer> related_faq_ids = new ArrayList<>();
    public boolean has_question_set_content;
    public Image image;
    public boolean cancellable;
    public boolean is_paid;
    public boolean transferred;
    public String insurance_benefit_text;
    public boolean insurable;
    public boolean available_kaodimpay;
    public ArrayList<ServiceMatch> booked_matches = new ArrayList<>();
    public ArrayList<ServiceMatch> other_matches = new ArrayList<>();
    public List<Staff> staffs;
    /**
     * matches, booked_matches and other_matches are three separate lists, and nothing here keeps
     * them in step.
     */
    public ArrayList<ServiceMatch> matches;
    public String promo_note_text;
    public boolean has_service_items;
    public boolean notifiable_for_more_quotes;
    public boolean notified_for_more_quotes;
    public String full_user_name;
    public boolean has_fulfillment_progress;
    public FulfillmentProgress current_fulfillment_progress;
    public int promo_value;
    public ArrayList<Deeplink> benefits = new ArrayList<>();
    public BannerInfo banner_info;
    public BannerInfo not_satisfied_banner;
    public boolean transferable;
    public String price_type;
    public String price_type_text;
    public RequestDetails request_details;
    public boolean has_sessions;
    /**
     * The session counts are boxed Integers and may be null, unlike the int counters above.
     */
    public Integer current_session_count;
    public Integer completed_session_count;
    public Integer max_session_count;
    public Integer session_order_seq;
    public List<RemindableNotifiedMatches> remindable_notified_matches;
    public String localized_completed_at;
    public String localized_served_at;
    public Boolean continuous;
    public String rebookable_disabled_reason;
    public BannerInfo vendor_banner_info;
    /**
     * Gson maps the JSON key campaign_logo_thumbnail_url to this field, while the other fields use
     * their own names as keys.
     */
    @SerializedName("campaign_logo_thumbnail_url")
    public String campaignLogoThumbnail;
    public Boolean display_price;
    public String engage_state;

    public static String CANCELLED_BY_USER = "user";
    public static String CANCELLED_BY_VENDOR = "vendor";
    public boolean skippable;
    public boolean reschedulable;
    public String session_interval_type_text;
    /**
     * Both are set to false explicitly, which is also the default for a boolean field.
     */
    public boolean rebookable = false;
    public boolean requested_preferred_vendors = false;
    public RecentRequestAction recent_request_action;
    public String benefits_notice_text;
    public List<ServiceRequestTip> tips;

    /**
     * A non-static inner class holding one page: pagination data and the request list, the same
     * two fields RequestSearchResult has.
     */
    public class Wrapper  {
        public PaginationMeta meta;
        public ArrayList<ServiceRequest> service_requests;
    }

    public String getServiceTypeName() {
        return service_type_name;
    }

    public String getServiceAreaName() {
        return service_area_name;
    }

    public String getPolicyLabel() {
        return policy_label;
    }

    /**
     * Returns requested_at_text, not the Date in requested_at.
     */
    public String getRequestedAt() {
        return requested_at_text;
    }

    /**
     * Returns insurable directly, with no other check.
     */
    public boolean getInsurableFlag() {
        return insurable;
    }

    public String getStatusMessage() {
        return status_message;
    }

    /**
     * Returns view type 1, the same value ServiceType and ServiceTypeGroup return, so this value
     * alone cannot tell the three apart.
     */
    @Override
    public int getViewType() {
        return 1;
    }
}
