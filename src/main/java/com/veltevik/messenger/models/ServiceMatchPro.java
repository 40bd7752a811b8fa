/*
 * Match record holding state, the linked service request, a quotation, session counters, messaging
 * and payment flags and read markers. Its parcel carries only id, state, unread count, the
 * read_by_pro flag, the service request and the quotation, so every other field is back at its
 * default after a round trip. The static isValidDate checks date strings on its own.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ServiceMatchPro implements Parcelable {
    public static final Creator<ServiceMatchPro> CREATOR = new Creator<ServiceMatchPro>() {
        @Override
        public ServiceMatchPro createFromParcel(Parcel in) {
            return new ServiceMatchPro(in);
        }

        @Override
        public ServiceMatchPro[] newArray(int size) {
            return new ServiceMatchPro[size];
        }
    };

    /**
     * Possible values for state, kept as plain strings; nothing here checks that state holds one
     * of them.
     */
    public static final String STATE_PENDING = "pending";
    public static final String STATE_QUOTED = "quoted";
    public static final String STATE_BOOKED = "booked";
    public static final String STATE_PAYMENT_OUTSTANDING = "payment_outstanding";
    public static final String STATE_REVIEWABLE = "reviewable";
    public static final String STATE_CLOSED = "closed";
    public static final String STATE_MATCHED = "matched";

    public String id;
    public String state;
    /**
     * Gson binds the JSON key service_request to this camelCase field.
     */
    @SerializedName("service_request")
    public ServiceRequest serviceRequest;
    public int unread_message_count;
    public boolean read_by_pro;
    public Quotation quotation;

    public String cable_identifier;
    public String job_state;
    public String job_state_text ="";

    public String quoted_at;
    public Boolean has_sessions;
    /**
     * The session counters are boxed, so they can be null as well as zero.
     */
    public Integer _max_session_count;
    public Integer _current_session_count;
    public Integer completed_session_count;
    public Boolean continuous;
    public String scheduled_at_text;

    public boolean messageable;
    public boolean callable;
    public String privacy_note;
    public boolean can_request_payment;
    public String sorted_by_timestamp;
    public boolean open_for_request_payment;
    public PaymentRequest last_payment_request;
    public boolean read_by_user;
    public String read_by_user_at;
    public String read_by_pro_at;
    public boolean is_shareable;
    public String cancellation_type;
    public boolean cancelled;
    public boolean refund;
    public String refund_type;
    public int credit_cost;


    public ServiceMatchPro() {
    }


    /**
     * Booleans are written as one byte, 1 or 0, because the reader uses readByte. The order here
     * must match the protected constructor exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(state);
        dest.writeInt(unread_message_count);
        dest.writeByte(read_by_pro ? (byte) 1 : (byte) 0);
        // The nested service request and quotation are written with their own Parcelable code and
        // read back with their class loaders.
        dest.writeParcelable(serviceRequest, flags);
        dest.writeParcelable(quotation, flags);
    }

    protected ServiceMatchPro(Parcel in) {
        id = in.readString();
        state = in.readString();
        unread_message_count = in.readInt();
        read_by_pro = in.readByte() != 0;
        serviceRequest = in.readParcelable(ServiceRequest.class.getClassLoader());
        quotation = in.readParcelable(Quotation.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Accepts only yyyy-MM-dd with exactly four, two and two digits after trimming. For example,
     * "2021-02-30" fails the strict parse, "2021-2-5" parses but fails the digit pattern, and
     * "2021-02-05 extra" parses its prefix but fails the pattern. A null argument throws
     * NullPointerException at trim, which the catch does not handle.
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
