/*
 * Parcelable text sections of a business profile plus a list of gallery file ids, written and read
 * back in the same order.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusinessProfileContent implements Parcelable {

    public String about_text;
    public String services_text;
    public String achievements_text;

    public ArrayList<String> gallery_file_ids;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.about_text);
        dest.writeString(this.services_text);
        dest.writeString(this.achievements_text);
        // writeStringList marks a null list with -1 and createStringArrayList turns that back into
        // null. A null gallery list therefore survives the round trip as null, and an empty one as
        // empty.
        dest.writeStringList(this.gallery_file_ids);
    }

    public BusinessProfileContent() {
    }

    /**
     * Reading order mirrors writeToParcel.
     */
    protected BusinessProfileContent(Parcel in) {
        this.about_text = in.readString();
        this.services_text = in.readString();
        this.achievements_text = in.readString();
        this.gallery_file_ids = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BusinessProfileContent> CREATOR = new Parcelable.Creator<BusinessProfileContent>() {
        @Override
        public BusinessProfileContent createFromParcel(Parcel source) {
            return new BusinessProfileContent(source);
        }

        @Override
        public BusinessProfileContent[] newArray(int size) {
            return new BusinessProfileContent[size];
        }
    };
}
