/*
 * Carries one quotation's price data, texts and attachments, and parcels them. writeToParcel and
 * the Parcel constructor must keep the same field order. The single attachment is written as a
 * Parcelable and the list as a typed list, and each must be read back with the matching call.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Quotation implements Parcelable {

    public String id;
    /**
     * The numeric price sits beside string forms: price_lower, price_upper and price_string are
     * text, not numbers.
     */
    public float price;
    public String price_lower;
    public String price_upper;
    public String detail_text;
    public String price_type;
    public String price_type_text;
    public String price_string;
    public Attachment attachment;

    public ArrayList<Attachment> attachments;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeFloat(this.price);
        dest.writeString(this.price_lower);
        dest.writeString(this.price_upper);
        dest.writeString(this.detail_text);
        dest.writeString(this.price_type);
        dest.writeString(this.price_type_text);
        dest.writeString(this.price_string);
        // writeParcelable also records the class name, which readParcelable uses with the given
        // class loader to rebuild the attachment.
        dest.writeParcelable(this.attachment, flags);
        dest.writeTypedList(this.attachments);
    }

    public Quotation() {
    }

    protected Quotation(Parcel in) {
        this.id = in.readString();
        this.price = in.readFloat();
        this.price_lower = in.readString();
        this.price_upper = in.readString();
        this.detail_text = in.readString();
        this.price_type = in.readString();
        this.price_type_text = in.readString();
        this.price_string = in.readString();
        this.attachment = in.readParcelable(Attachment.class.getClassLoader());
        // Uses Attachment.CREATOR directly because writeTypedList stores no class names.
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<Quotation> CREATOR = new Creator<Quotation>() {
        @Override
        public Quotation createFromParcel(Parcel source) {
            return new Quotation(source);
        }

        @Override
        public Quotation[] newArray(int size) {
            return new Quotation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
