/*
 * Quotation data: price as a number and as text, price range bounds, rating summary, price type
 * and attachments. These pass between components through Parcel in one fixed order.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class Quotation implements Parcelable {
    /**
     * Price type values kept as plain strings; the class itself never compares price_type to them.
     */
    public static final String LUMP_SUM = "lump_sum";
    public static final String PER_UNIT = "per_unit";
    public static final String HOURLY = "hourly";

    public static final Creator<Quotation> CREATOR = new Creator<Quotation>() {
        @Override
        public Quotation createFromParcel(Parcel in) {
            return new Quotation(in);
        }

        @Override
        public Quotation[] newArray(int size) {
            return new Quotation[size];
        }
    };
    public String id;
    /**
     * Boxed Float so an absent price stays null; writeValue and readValue below carry that null
     * through the parcel.
     */
    public Float price;
    public String price_string;
    public String price_lower;
    public String price_upper;
    public String detail_text;
    public float rating_average;
    public int rating_count;
    public String price_type;
    public String price_type_text;
    /**
     * Not part of the parcel, so a rebuilt Quotation has a null created_at.
     */
    public Date created_at;
    public ArrayList<Attachment> attachments;

    public Quotation() {
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(price);
        dest.writeString(price_lower);
        dest.writeString(price_upper);
        dest.writeString(detail_text);
        dest.writeFloat(rating_average);
        dest.writeInt(rating_count);
        dest.writeString(price_type);
        dest.writeString(price_type_text);
        dest.writeString(price_string);
        // Attachments go through Attachment's own writeToParcel; a null list is read back as null
        // by createTypedArrayList.
        dest.writeTypedList(attachments);
    }

    /**
     * Reads in the order written; on both sides price_string is the last string, after
     * price_type_text.
     */
    protected Quotation(Parcel in) {
        id = in.readString();
        price = (Float) in.readValue(Float.class.getClassLoader());
        price_lower = in.readString();
        price_upper = in.readString();
        detail_text = in.readString();
        rating_average = in.readFloat();
        rating_count = in.readInt();
        price_type = in.readString();
        price_type_text = in.readString();
        price_string = in.readString();
        attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public int describeContents() {
        return 0;
    }
}
