/*
 * Describes a service type for lists and parcels part of it. Only id, name, slug,
 * service_type_group_name and image_url go into the Parcel, in that order, so image,
 * image_thumb_url and analytics are null after a round trip. EMPTY_SERVICE_TYPE offers one shared
 * instance with empty strings and null images.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class ServiceType implements ListItem , Parcelable {

    public String id;
    public String name;
    public String slug;
    public ImageThumbUrl image_thumb_url;
    /**
     * Image here is the nested ServiceType.Image, which has only a thumb field.
     */
    public Image image;
    public String image_url;
    public Map<String, Object> analytics;
    public String service_type_group_name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.service_type_group_name);
        // The read order in the Parcel constructor must match this write order.
        dest.writeString(this.image_url);
    }

    public ServiceType() {
    }

    public ServiceType(String id, String name, String slug, ImageThumbUrl image_thumb_url, Image image, String image_url, String service_type_group_name) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.image_thumb_url = image_thumb_url;
        this.image = image;
        this.image_url = image_url;
        this.service_type_group_name = service_type_group_name;
    }

    protected ServiceType(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        this.service_type_group_name = in.readString();
        this.image_url = in.readString();
    }

    public static final Creator<ServiceType> CREATOR = new Creator<ServiceType>() {
        @Override
        public ServiceType createFromParcel(Parcel source) {
            return new ServiceType(source);
        }

        @Override
        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };


    /**
     * A single shared instance with public mutable fields, so a change made through it is seen
     * everywhere it is used.
     */
    public static ServiceType EMPTY_SERVICE_TYPE = new ServiceType("", "", "", null, null, "", "");

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public static class Image {
        public String thumb;
    }


    /**
     * Unlike Image, this is a non-static inner class, so creating one in code needs an enclosing
     * ServiceType instance.
     */
    public class ImageThumbUrl {
        public String sm;
        public String md;
        public String lg;
    }
}
