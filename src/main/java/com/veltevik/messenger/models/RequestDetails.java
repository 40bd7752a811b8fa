/*
 * Request details (a name, question answers, attachments and an optional promo code) carried
 * through Parcel inside a ServiceRequest.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RequestDetails implements Parcelable {
    public static final Creator<RequestDetails> CREATOR = new Creator<RequestDetails>() {
        @Override
        public RequestDetails createFromParcel(Parcel in) {
            return new RequestDetails(in);
        }

        @Override
        public RequestDetails[] newArray(int size) {
            return new RequestDetails[size];
        }
    };
    public String name;
    public ArrayList<Answer> answers;
    public ArrayList<Attachment> attachments;
    public PromoCode promo_code;

    public RequestDetails() {
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Answers use the generic list form, while attachments use the typed form that goes
        // through Attachment's CREATOR; the reader must use the matching call for each.
        dest.writeList(answers);
        dest.writeTypedList(attachments);
        dest.writeParcelable(promo_code, flags);
    }

    protected RequestDetails(Parcel in) {
        name = in.readString();
        // The list is created first because readList fills an existing list rather than returning
        // one.
        answers = new ArrayList<>();
        in.readList(answers, Answer.class.getClassLoader());
        attachments = in.createTypedArrayList(Attachment.CREATOR);
        // readParcelable returns null when writeParcelable was given null, so a missing promo code
        // stays missing after the round trip.
        promo_code = in.readParcelable(PromoCode.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }
}
