/*
 * Gathers device and app facts into a flat set of public fields, built by the static getDeviceInfo
 * factory. Three fields come straight from the caller: gcmId goes into device_token, type into
 * device_type and scope into device_scope. Every other field is read from the DeviceInfo instance
 * obtained with the given Context, including playstore_enabled and phone_number.
 */
package com.veltevik.kaodimuserapp.models;

import android.content.Context;

import com.veltevik.kaodimuserapp.classes.DeviceInfo;

public class PostDeviceInfo {
    public String location;
    public String region;
    public String city;
    public String device_token;
    public String device_type;
    public String device_scope;
    public String app_version_name;
    public String brand;
    public String os_name;
    public String os_version;
    public String manufacturer;
    public String model;
    public String carrier;
    public String language;
    public String finger_print;
    public String device_id;
    public String hardware;
    public String product;
    public String type;
    public String phone_number;
    public boolean playstore_enabled;

    /**
     * Builds a new PostDeviceInfo on each call and calls DeviceInfo.getInstance(context) again for
     * every field instead of keeping one reference. The type parameter fills device_type, while
     * the separate type field is taken from DeviceInfo.getType(), so the two can differ.
     */
    public static PostDeviceInfo getDeviceInfo(String gcmId, String type, String scope, Context context) {
        PostDeviceInfo postDeviceInfo = new PostDeviceInfo();
        // location is filled from the country, next to region and city.
        postDeviceInfo.location = DeviceInfo.getInstance(context).getCountry();
        postDeviceInfo.region = DeviceInfo.getInstance(context).getRegion();
        postDeviceInfo.city = DeviceInfo.getInstance(context).getCity();
        postDeviceInfo.device_token = gcmId;
        postDeviceInfo.device_type = type;
        postDeviceInfo.device_scope = scope;
        postDeviceInfo.app_version_name = DeviceInfo.getInstance(context).getVersionName();
        postDeviceInfo.brand = DeviceInfo.getInstance(context).getBrand();
        postDeviceInfo.os_name = DeviceInfo.getInstance(context).getOsName();
        postDeviceInfo.os_version = DeviceInfo.getInstance(context).getOsVersion();
        postDeviceInfo.manufacturer = DeviceInfo.getInstance(context).getManufacturer();
        postDeviceInfo.model = DeviceInfo.getInstance(context).getModel();
        postDeviceInfo.carrier = DeviceInfo.getInstance(context).getCarrier();
        postDeviceInfo.language = DeviceInfo.getInstance(context).getLanguage();
        postDeviceInfo.finger_print = DeviceInfo.getInstance(context).getFingerPrint();
        postDeviceInfo.device_id = DeviceInfo.getInstance(context).getDeviceId();
        postDeviceInfo.hardware = DeviceInfo.getInstance(context).getHardware();
        postDeviceInfo.product = DeviceInfo.getInstance(context).getProduct();
        postDeviceInfo.type = DeviceInfo.getInstance(context).getType();
        postDeviceInfo.playstore_enabled = DeviceInfo.getInstance(context).isGooglePlayServicesEnabled();
        postDeviceInfo.phone_number = DeviceInfo.getInstance(context).getPhoneNumber();
        return postDeviceInfo;
    }
}
