/*
 * Pairs a key string with a message string so Android can pass the pair between components as a
 * Parcelable. CREATOR rebuilds the pair through the Parcel constructor.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyMessage implements Parcelable {
    public String key;
    public String message;


    public KeyMessage(){

    }


    public KeyMessage(String key, String message){
        this.key = key;
        this.message = message;
    }

    /**
     * Reads key, then message, in the same order writeToParcel writes them; swapping the two reads
     * would swap the two values.
     */
    protected KeyMessage(Parcel in) {
        key = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyMessage> CREATOR = new Creator<KeyMessage>() {
        @Override
        public KeyMessage createFromParcel(Parcel in) {
            return new KeyMessage(in);
        }

        @Override
        public KeyMessage[] newArray(int size) {
            return new KeyMessage[size];
        }
    };
}
