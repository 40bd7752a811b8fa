/*
 * Groups service types under a named node and parcels part of that data. The Parcel carries id,
 * name, home_image_url, is_last_node and options; service_types is not written, so it is null
 * after a round trip. getOptionsForHomeRail caps at ten the options it hands out.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ServiceTypeGroup implements ListItem, Parcelable {
    
    public String id;
    public String name;
    public String home_image_url;
    public ArrayList<ServiceType> service_types;
    public Boolean is_last_node;
    public ArrayList<ServiceType> options;


    public class wrapper  {
        public ArrayList<ServiceTypeGroup> service_type_groups;
    }


    @Override
    public int getViewType() {
        return 1;
    }

    /**
     * When there are more than ten options it returns a new list of the first ten, so 14 options
     * give a copy of items 0 to 9; otherwise it returns the same list, which may be null or empty.
     */
    public ArrayList<ServiceType> getOptionsForHomeRail() {
        if (options != null && !options.isEmpty() && options.size() > 10) {
            return new ArrayList<>(options.subList(0, 10));
        }
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.home_image_url);
        // Encodes the three states of the Boolean in one byte: 0 for null, 1 for true, 2 for
        // false.
        dest.writeByte((byte) (this.is_last_node == null ? 0 : this.is_last_node ? 1 : 2));
        dest.writeTypedList(this.options);
    }

    public ServiceTypeGroup() {
    }

    protected ServiceTypeGroup(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.home_image_url = in.readString();
        byte tmpIs_last_node = in.readByte();
        // Decodes that byte: 0 gives null, 1 gives true, and any other value gives false.
        this.is_last_node = tmpIs_last_node == 0 ? null : tmpIs_last_node == 1;
        this.options = in.createTypedArrayList(ServiceType.CREATOR);
    }

    public static final Parcelable.Creator<ServiceTypeGroup> CREATOR = new Parcelable.Creator<ServiceTypeGroup>() {
        @Override
        public ServiceTypeGroup createFromParcel(Parcel source) {
            return new ServiceTypeGroup(source);
        }

        @Override
        public ServiceTypeGroup[] newArray(int size) {
            return new ServiceTypeGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
