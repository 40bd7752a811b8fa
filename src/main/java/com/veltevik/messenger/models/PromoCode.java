/*
 * Promo code with expiry, value and description, made Parcelable so that RequestDetails can write
 * it into its own parcel.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PromoCode implements Parcelable {
    public static final Creator<PromoCode> CREATOR = new Creator<PromoCode>() {
        @Override
        public PromoCode createFromParcel(Parcel in) {
            return new PromoCode(in);
        }

        @Override
        public PromoCode[] newArray(int size) {
            return new PromoCode[size];
        }
    };
    public String code;
    public Date expired_at;
    public int value;
    public String description;


    public PromoCode() {
    }

    /**
     * The field order must mirror writeToParcel: code, expiry, value, then description.
     */
    protected PromoCode(Parcel in) {
        code = in.readString();
        long tmpExpired_at = in.readLong();
        expired_at = tmpExpired_at == -1 ? null : new Date(tmpExpired_at);
        value = in.readInt();
        description = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        // A null expiry is encoded as -1 and read back as null.
        dest.writeLong(expired_at != null ? expired_at.getTime() : -1);
        dest.writeInt(value);
        dest.writeString(description);
    }
}
