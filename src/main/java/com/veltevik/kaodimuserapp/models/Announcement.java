/*
 * Parcelable model of an announcement with four type-tag constants. writeToParcel and the Parcel
 * constructor move nine string fields in the same fixed order. meta_data is not written, so an
 * instance rebuilt from a Parcel has it null.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Announcement implements Parcelable {
    public static final String TYPE_EMPTY = "empty";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    public String id;
    public String announcement_type;
    public String title;
    public String text;
    /**
     * Raw HashMap with no key or value types, so callers must cast whatever they read from it.
     */
    public HashMap meta_data;
    public String image_url;
    public String mobile_target_url;
    public String web_target_url;
    public String fallback_url;
    public String target_url_text;

    public Announcement(){

    }
    /**
     * Reads must keep the exact order writeToParcel writes, since Parcel values are positional; a
     * new field has to be added at the same place in both.
     */
    protected Announcement(Parcel in) {
        id = in.readString();
        announcement_type = in.readString();
        title = in.readString();
        text = in.readString();
        image_url = in.readString();
        mobile_target_url = in.readString();
        web_target_url = in.readString();
        fallback_url = in.readString();
        target_url_text = in.readString();
    }

    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(announcement_type);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(image_url);
        dest.writeString(mobile_target_url);
        dest.writeString(web_target_url);
        dest.writeString(fallback_url);
        dest.writeString(target_url_text);
    }
}
