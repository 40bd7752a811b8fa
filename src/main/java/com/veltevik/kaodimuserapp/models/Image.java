/*
 * Lets an Image travel in Intents and Bundles through Parcelable: writeToParcel writes thumb, and
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image the server sends as URLs; thumb is its small version.
 */
public class Image implements Parcelable {

    public String thumb;

    public Image() {
    }

    protected Image(Parcel in) {
        // Reads must follow writeToParcel's writes in order and type, so a field added on one side
        // needs the same slot on the other.
        this.thumb = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
