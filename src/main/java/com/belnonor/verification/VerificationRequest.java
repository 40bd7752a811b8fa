/*
 * Builds the JSON body of a verification request. The constructor fills in the phone number, the
 * custom data, the device's ANDROID_ID and a country code, and Gson writes each field under its
 * SerializedName key. The nested DeviceDetails holds a broader device and SIM description that
 * callers fill through setters; nothing in the outer request refers to it.
 */
package com.belnonor.verification;

import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

class VerificationRequest {
    @SerializedName("number")
    String number;

    @SerializedName("country_code")
    String countryCode ;

    @SerializedName("device_id")
    private String device_id;

    /**
     * The annotation still applies to the field below, despite the blank line.
     */
    @SerializedName("custom_data")

    private String customData;

    public VerificationRequest( String number, String customData) {
        // SessionManager must already hold a context, because the ID is read through its content
        // resolver when the object is built.
        this.device_id  = Settings.Secure.getString(SessionManager.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        this.customData=customData;
        this.number = number;
        // The country code comes from DeviceInfoHelper at build time, not from the caller.
        this.countryCode = DeviceInfoHelper.getCountryCode();
    }

    /**
     * Static nested, so it can be built without a request. Its keys use mixed case, such as
     * phoneNumber1 and sIMCount, unlike the outer snake_case keys.
     */
    public static class DeviceDetails {

        @SerializedName("deviceId")
        String deviceId;

        @SerializedName("phoneNumber1")
        String phoneNumber1;

        @SerializedName("phoneNumber2")
        String phoneNumber2;

        @SerializedName("SDK_VERSION")
        String sdkVersion;

        @SerializedName("brand")
        String brand;

        @SerializedName("sIMICCNumber")
        String simIccNumber;

        @SerializedName("manufacturer")
        String manufacturer;

        @SerializedName("iMSINumber")
        String imsiNumber;

        /**
         * A primitive boolean, so it is written as false when never set instead of being left out.
         */
        @SerializedName("supportVoiceAndData")
        boolean supportVoiceAndData;

        @SerializedName("uUID")
        String uuid;

        /**
         * The SIM count is kept as a string, so a numeric count must be converted before it is
         * set.
         */
        @SerializedName("sIMCount")
        String simCount;

        @SerializedName("sIMStatus")
        String simStatus;

        @SerializedName("internetConnectivity")
        String internetConnectivity;

        public void setPhoneNumber1(String phoneNumber1) {
            this.phoneNumber1 = phoneNumber1;
        }

        public void setSupportVoiceAndData(boolean supportVoiceAndData) {
            this.supportVoiceAndData = supportVoiceAndData;
        }

        public void setPhoneNumber2(String phoneNumber2) {
            this.phoneNumber2 = phoneNumber2;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setImsiNumber(String imsiNumber) {
            this.imsiNumber = imsiNumber;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setInternetConnectivity(String internetConnectivity) {
            this.internetConnectivity = internetConnectivity;
        }

        public void setSimCount(String simCount) {
            this.simCount = simCount;
        }

        public void setSimStatus(String simStatus) {
            this.simStatus = simStatus;
        }

        public void setSimIccNumber(String simIccNumber) {
            this.simIccNumber = simIccNumber;
        }
    }
}
