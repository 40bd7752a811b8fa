/*
 * Parcelable set of five contact strings for a business. They are written and read back in one
 * fixed order: mailing address, office address, Facebook, website, Twitter.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessContactInfo implements Parcelable {
    public String mailing_address;
    public String office_address;
    public String facebook;
    public String website;
    public String twitter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mailing_address);
        dest.writeString(this.office_address);
        dest.writeString(this.facebook);
        dest.writeString(this.website);
        dest.writeString(this.twitter);
    }

    public BusinessContactInfo() {
    }

    /**
     * Read order must match writeToParcel field for field, since a Parcel has no names; reordering
     * either side shifts every later value into the wrong field.
     */
    protected BusinessContactInfo(Parcel in) {
        this.mailing_address = in.readString();
        this.office_address = in.readString();
        this.facebook = in.readString();
        this.website = in.readString();
        this.twitter = in.readString();
    }

    public static final Parcelable.Creator<BusinessContactInfo> CREATOR = new Parcelable.Creator<BusinessContactInfo>() {
        @Override
        public BusinessContactInfo createFromParcel(Parcel source) {
            return new BusinessContactInfo(source);
        }

        @Override
        public BusinessContactInfo[] newArray(int size) {
            return new BusinessContactInfo[size];
        }
    };
}
