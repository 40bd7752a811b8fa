/*
 * Match record with state and job state, the linked request, a quotation, session counters,
 * messaging, payment and review flags, a business profile and analytics properties. Its parcel
 * carries only id, state, read_by_user and the quotation, so everything else returns to its
 * default after a round trip. The static isValidDate checks date strings on its own.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ServiceMatchUser implements Parcelable {
    public static final Creator<ServiceMatchUser> CREATOR = new Creator<ServiceMatchUser>() {
        @Override
        public ServiceMatchUser createFromParcel(Parcel in) {
            return new ServiceMatchUser(in);
        }

        @Override
        public ServiceMatchUser[] newArray(int size) {
            return new ServiceMatchUser[size];
        }
    };


    /**
     * Values for state; unlike ServiceMatchPro, there is no payment outstanding value here.
     */
    public static final String STATE_PENDING = "pending";
    public static final String STATE_QUOTED = "quoted";
    public static final String STATE_BOOKED = "booked";
    public static final String STATE_REVIEWABLE = "reviewable";
    public static final String STATE_CLOSED = "closed";
    public static final String STATE_MATCHED = "matched";

    /**
     * Values for job_state. "quoted" and "booked" are the same strings as the state constants, so
     * a string alone cannot tell which of the two fields it came from.
     */
    public static final String JOB_STATE_QUOTED = "quoted";
    public static final String JOB_STATE_AWAITING_ACK = "awaiting_ack";
    public static final String JOB_STATE_PAYMENT_PENDING = "payment_pending";
    public static final String JOB_STATE_BOOKED = "booked";
    public static final String JOB_STATE_CANCELLED = "cancelled";
    public static final String JOB_STATE_COMPLETED = "completed";
    public static final String JOB_STATE_NEW_QUOTE = "new_quote";

    public String id;
    public String state;
    /**
     * The request is kept both as the nested object and as a separate id string.
     */
    public ServiceRequest service_request;
    public String service_request_id;
    public Quotation quotation;
    public boolean read_by_pro;
    public boolean read_by_user;

    public String cable_identifier;

    public String job_state;
    /**
     * Starts as an empty string, so it is non-null until something sets it to null.
     */
    public String job_state_text = "";
    public String quoted_at;

    public Boolean has_sessions;
    /**
     * Boxed counters and flags can be null, which callers must tell apart from zero or false.
     */
    public Integer max_session_count;
    public Integer current_session_count;
    public Integer completed_session_count;
    public Boolean continuous;
    public String scheduled_at_text;

    public boolean messageable;
    public boolean callable;
    public boolean is_shareable;
    public String privacy_note;
    public boolean waiting_review;
    public boolean waiting_confirm;
    public boolean can_make_payment;
    public boolean view_payment_summary;
    public boolean available_kaodimpay;
    public boolean open_to_payment;
    public boolean reviewable;
    public String read_by_pro_at;
    public String read_by_user_at;
    public String cancellation_type;
    public boolean cancelled;
    public boolean bookable;
    public boolean switchable;
    public String match_payment_state;
    public String outstanding_payment_option;
    public String promo_note_text;
    public String display_price_text;
    public String remaining_amount_text;
    public PaymentRequest last_payment_request;
    /**
     * The nested profile and analytics objects are not parceled and come back null after a round
     * trip.
     */
    public BusinessProfile business_profile;
    public Analytics analytics;

    public int report_request_article_category_id;


    public ServiceMatchUser() {
    }


    /**
     * Writes only four values, with read_by_user packed as a byte of 1 or 0; the constructor below
     * reads them in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(state);
        dest.writeByte(read_by_user ? (byte) 1 : (byte) 0);
        dest.writeParcelable(quotation, flags);
    }

    protected ServiceMatchUser(Parcel in) {
        id = in.readString();
        state = in.readString();
        read_by_user = in.readByte() != 0;
        quotation = in.readParcelable(Quotation.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }


    /**
     * Same check as ServiceMatchPro.isValidDate: a strict parse plus a pattern match on the
     * trimmed text. For example, "1999-12-31" passes, "1999-12-32" fails the parse, and
     * "1999-12-31T00" parses its prefix but fails the pattern. A null argument throws
     * NullPointerException.
     */
    public static boolean isValidDate(final String date) {
        boolean valid = false;

        // Strict parsing rejects out-of-range months and days
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setLenient(false);

        try {
            // Parse the date to validate it
            dateFormat.parse(date.trim());
            valid = date.trim().matches("\\d{4}-\\d{2}-\\d{2}");
        } catch (ParseException pe) {
            valid = false;
        }

        return valid;
    }
}
