/*
 * Parcelable file attachment that mixes server fields with local upload state. Only the server
 * fields, localPath and is_image cross a Parcel. uploaded, uploadProgress, uploadFailed and
 * viewType come back at their defaults. getViewType derives the view type from is_image each time
 * it is called.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Attachment implements Parcelable {

    /**
     * View type codes returned by getViewType: 0 for an image, 1 for any other file.
     */
    public static interface VIEW_TYPE {
        public static final int VIEW_TYPE_IMAGE = 0;
        public static final int VIEW_TYPE_DOCUMENT = 1;
    }

    public String id;
    public String file_id;
    public String file_filename;
    public int file_size;
    public String url;
    public Date created_at;
    public Date updated_at;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.file_id);
        dest.writeString(this.file_filename);
        dest.writeInt(this.file_size);
        dest.writeString(this.url);
        // Null dates are written as -1 and read back as null, so a Date whose time is exactly -1
        // ms also comes back as null.
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        dest.writeLong(this.updated_at != null ? this.updated_at.getTime() : -1);
        dest.writeString(this.localPath);
        dest.writeByte(this.is_image ? (byte) 1 : (byte) 0);
    }

    public boolean uploaded;
    public int uploadProgress;
    public String localPath;
    public boolean is_image;
    public boolean uploadFailed;
    public int viewType;

    public Attachment() {

    }

    /**
     * Overwrites viewType on every call, so a value passed to the three-argument constructor is
     * replaced; is_image true gives 0, false gives 1.
     */
    public int getViewType(){
        if(is_image){
            this.viewType = VIEW_TYPE.VIEW_TYPE_IMAGE;
        } else {
            this.viewType = VIEW_TYPE.VIEW_TYPE_DOCUMENT;
        }

        return this.viewType;
    }

    public Attachment(String localPath) {
        this.localPath = localPath;
    }

    public Attachment(int viewType, boolean is_image, String localPath){
        this.viewType = viewType;
        this.is_image = is_image;
        this.localPath = localPath;
    }

    /**
     * Reads follow the write order in writeToParcel exactly, since Parcel values are positional.
     */
    protected Attachment(Parcel in) {
        this.id = in.readString();
        this.file_id = in.readString();
        this.file_filename = in.readString();
        this.file_size = in.readInt();
        this.url = in.readString();
        long tmpCreated_at = in.readLong();
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        long tmpUpdated_at = in.readLong();
        this.updated_at = tmpUpdated_at == -1 ? null : new Date(tmpUpdated_at);
        this.localPath = in.readString();
        this.is_image = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
