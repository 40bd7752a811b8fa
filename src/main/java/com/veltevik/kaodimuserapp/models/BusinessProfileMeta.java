/*
 * Parcelable summary of a business profile, moved through a Parcel in one fixed order. It holds
 * the id, name, type, champion flag, rating figures, slug and avatar image.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessProfileMeta implements Parcelable {

    public int id;
    public String name;
    public String business_type;
    public boolean is_champion;
    public float rating_average;
    public int rating_count;
    public String slug;
    public Image avatar;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.business_type);
        // Booleans go in as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.is_champion ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.rating_average);
        dest.writeInt(this.rating_count);
        dest.writeString(this.slug);
        // The avatar is nested as its own Parcelable and read back with Image's class loader; a
        // null avatar is written as null and returns as null.
        dest.writeParcelable(this.avatar, flags);
    }

    public BusinessProfileMeta() {
    }

    protected BusinessProfileMeta(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.business_type = in.readString();
        this.is_champion = in.readByte() != 0;
        this.rating_average = in.readFloat();
        this.rating_count = in.readInt();
        this.slug = in.readString();
        this.avatar = in.readParcelable(Image.class.getClassLoader());
    }

    public static final Parcelable.Creator<BusinessProfileMeta> CREATOR = new Parcelable.Creator<BusinessProfileMeta>() {
        @Override
        public BusinessProfileMeta createFromParcel(Parcel source) {
            return new BusinessProfileMeta(source);
        }

        @Override
        public BusinessProfileMeta[] newArray(int size) {
            return new BusinessProfileMeta[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
