/*
 * Carries a transfer reason's key and message plus recipient_match_id, and passes all three
 * strings between Android components as a Parcelable. CREATOR and the Parcel constructor rebuild
 * the object on the receiving side.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyMessageTransferReason implements Parcelable {

    public String transfer_reason_key;
    public String transfer_reason_message;
    public String recipient_match_id;

    /**
     * Takes its arguments in the order key, message, match_id and stores all three as given, nulls
     * included.
     */
    public KeyMessageTransferReason(String key, String message, String match_id){
        this.transfer_reason_key = key;
        this.transfer_reason_message = message;
        this.recipient_match_id = match_id;
    }

    public KeyMessageTransferReason(){

    }

    /**
     * Reads the three strings back in the order writeToParcel wrote them.
     */
    protected KeyMessageTransferReason(Parcel in) {
        transfer_reason_key = in.readString();
        transfer_reason_message = in.readString();
        recipient_match_id = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transfer_reason_key);
        parcel.writeString(transfer_reason_message);
        parcel.writeString(recipient_match_id);
    }

    public static final Creator<KeyMessageTransferReason> CREATOR = new Creator<KeyMessageTransferReason>() {
        @Override
        public KeyMessageTransferReason createFromParcel(Parcel in) {
            return new KeyMessageTransferReason(in);
        }

        @Override
        public KeyMessageTransferReason[] newArray(int size) {
            return new KeyMessageTransferReason[size];
        }
    };
}
