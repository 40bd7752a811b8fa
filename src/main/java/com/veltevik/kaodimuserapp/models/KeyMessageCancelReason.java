/*
 * Pairs cancel_reason_key with cancel_reason_message so Android can pass them between components
 * as a Parcelable. CREATOR rebuilds the object through the Parcel constructor.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyMessageCancelReason implements Parcelable {
    public String cancel_reason_key;
    public String cancel_reason_message;

    public KeyMessageCancelReason(){

    }


    /**
     * Maps the short key and message parameters onto the cancel_reason_ fields in that order.
     */
    public KeyMessageCancelReason(String key, String message){
        this.cancel_reason_key = key;
        this.cancel_reason_message = message;
    }

    /**
     * Must read in writeToParcel's order, key then message; a Parcel carries no field names, so a
     * mismatch would silently swap the values.
     */
    protected KeyMessageCancelReason(Parcel in) {
        cancel_reason_key = in.readString();
        cancel_reason_message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cancel_reason_key);
        dest.writeString(cancel_reason_message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyMessageCancelReason> CREATOR = new Creator<KeyMessageCancelReason>() {
        @Override
        public KeyMessageCancelReason createFromParcel(Parcel in) {
            return new KeyMessageCancelReason(in);
        }

        @Override
        public KeyMessageCancelReason[] newArray(int size) {
            return new KeyMessageCancelReason[size];
        }
    };
}
