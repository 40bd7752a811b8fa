/*
 * Service request data with pricing, credit cost, promo value, timestamps, labels, an image and
 * nested request details. Gson annotations map snake_case JSON keys onto camelCase fields. Parcel
 * support writes a fixed subset of fields in one order, so the request can travel inside a match's
 * parcel.
 */
package com.veltevik.messenger.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltevik.kaodimuserapp.models.Image;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ServiceRequest implements Parcelable {
    /**
     * Request type values kept as plain strings; no field in this class is compared to them here.
     */
    public static final String TYPE_DIRECT = "direct";
    public static final String TYPE_KOD = "ondemand";
    public static final String TYPE_COMPARE = "compare";

    public static final Creator<ServiceRequest> CREATOR = new Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel in) {
            return new ServiceRequest(in);
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };


    @SerializedName("credit_cost")
    public int creditCost;

    @SerializedName("original_credit_cost")
    public int originalCreditCost;

    /**
     * dyn_price, display_price and insurable are not written to the parcel; after a round trip
     * dyn_price and display_price are null and insurable is false from its initializer.
     */
    @SerializedName("dyn_price")
    public Float dyn_price;

    @SerializedName("campaign_logo_thumbnail_url")
    public String campaignLogoThumbnail;


    @SerializedName("display_price")
    public Boolean display_price;


    /**
     * The JSON key requested_at lands in a field named requiredAt, and requested_at_text lands in
     * requestedAtText below.
     */
    @SerializedName("requested_at")
    public Date requiredAt;

    @SerializedName("updated_at")
    public Date updatedAt;

    @SerializedName("created_at")
    public Date createdAt;

    public String id;

    @SerializedName("policy_label")
    public String policyLabel;

    @SerializedName("service_area_name")
    public String serviceAreaName;

    @SerializedName("service_type_name")
    public String serviceTypeName;

    @SerializedName("price_type")
    public String price_type;

    @SerializedName("price_type_text")
    public String price_type_text;

    public String name;

    public Image image;

    public boolean acceptable;

    @SerializedName("requested_at_text")
    public String requestedAtText;

    @SerializedName("promo_value")
    public int promoValue;

    @SerializedName("insurable")
    public Boolean insurable = false;

    public RequestDetails request_details;

    public ServiceRequest() {
    }



    /**
     * Writes eighteen values in a fixed order, and the protected constructor must read the same
     * sequence: parcels carry no field names, so one misplaced read shifts every value after it.
     * Dates go out as epoch milliseconds, with -1 for null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(policyLabel);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeLong(requiredAt != null ? requiredAt.getTime() : -1);
        dest.writeString(name);
        dest.writeString(serviceTypeName);
        dest.writeString(serviceAreaName);
        dest.writeInt(promoValue);
        dest.writeInt(creditCost);
        dest.writeInt(originalCreditCost);
        dest.writeParcelable(image, flags);
        // The boolean is packed as a byte because the reading side uses readByte.
        dest.writeByte(acceptable ? (byte) 1 : (byte) 0);
        // The nested RequestDetails writes its own answers, attachments and promo code inside this
        // parcel.
        dest.writeParcelable(request_details, flags);
        dest.writeString(requestedAtText);
        dest.writeString(campaignLogoThumbnail);
        dest.writeString(price_type);
        dest.writeString(price_type_text);
    }

    protected ServiceRequest(Parcel in) {
        id = in.readString();
        policyLabel = in.readString();
        long tmpCreatedAt = in.readLong();
        // A value of -1 restores null, matching the write side.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpRequiredAt = in.readLong();
        requiredAt = tmpRequiredAt == -1 ? null : new Date(tmpRequiredAt);
        name = in.readString();
        serviceTypeName = in.readString();
        serviceAreaName = in.readString();
        promoValue = in.readInt();
        creditCost = in.readInt();
        originalCreditCost = in.readInt();
        image = in.readParcelable(Image.class.getClassLoader());
        acceptable = in.readByte() != 0;
        request_details = in.readParcelable(RequestDetails.class.getClassLoader());
        requestedAtText = in.readString();
        campaignLogoThumbnail = in.readString();
        price_type = in.readString();
        price_type_text = in.readString();
    }

    public int describeContents() {
        return 0;
    }
}
