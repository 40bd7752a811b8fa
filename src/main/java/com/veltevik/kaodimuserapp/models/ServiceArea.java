/*
 * Describes a service area and parcels it. Writing and reading handle id, name, slug, isSuggested
 * and favourite in the same order, and that order must be kept.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceArea implements Parcelable {
    public String id;
    public String name;
    public String slug;
    /**
     * Stored as a String, not a boolean, and can be changed through setIsSuggested.
     */
    public String isSuggested;
    public boolean favourite;

    /**
     * Sets only id and name; slug, isSuggested and favourite keep their defaults of null, null and
     * false.
     */
    public ServiceArea(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.isSuggested);
        // The boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
    }

    public ServiceArea() {
    }

    protected ServiceArea(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        this.isSuggested = in.readString();
        this.favourite = in.readByte() != 0;
    }

    public static final Creator<ServiceArea> CREATOR = new Creator<ServiceArea>() {
        @Override
        public ServiceArea createFromParcel(Parcel source) {
            return new ServiceArea(source);
        }

        @Override
        public ServiceArea[] newArray(int size) {
            return new ServiceArea[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public void setIsSuggested(String isSuggested) {
        this.isSuggested = isSuggested;
    }
}
