/*
 * Describes an uploaded file and passes it between Android components through Parcel, writing and
 * reading its fields in one fixed order.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Attachment implements Parcelable {
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
    public String id;
    public String file_id;
    public String file_filename;
    public int file_size;
    /**
     * Not written to the parcel, so a rebuilt instance gets this initializer's empty string again,
     * and is_image comes back false.
     */
    public String file_size_string = "";
    public String url;
    public Date created_at;
    public Date updated_at;
    public boolean is_image;

    public Attachment() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: id, file_id, file_filename, file_size,
     * url, then the two timestamps. Changing one side without the other shifts every later read.
     */
    protected Attachment(Parcel in) {
        id = in.readString();
        file_id = in.readString();
        file_filename = in.readString();
        file_size = in.readInt();
        url = in.readString();
        long tmpCreated_at = in.readLong();
        created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        long tmpUpdated_at = in.readLong();
        updated_at = tmpUpdated_at == -1 ? null : new Date(tmpUpdated_at);
    }

    public String getUrl() {
        return url;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(file_id);
        dest.writeString(file_filename);
        dest.writeInt(file_size);
        dest.writeString(url);
        // A missing date is sent as -1 milliseconds and turned back into null when read.
        dest.writeLong(created_at != null ? created_at.getTime() : -1);
        dest.writeLong(updated_at != null ? updated_at.getTime() : -1);
    }
}
