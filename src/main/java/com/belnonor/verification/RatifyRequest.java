package com.belnonor.verification;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the report that tells the server which call reached the handset.
 */
class RatifyRequest {
    @SerializedName("number")
    String number;

    @SerializedName("incoming_number")
    String incomingNumber;

    @SerializedName("device_type")
    String deviceType;

    RatifyRequest(String number, String incomingNumber, String deviceType) {
        this.number = number;
        this.incomingNumber = incomingNumber;
        this.deviceType = deviceType;
    }
}
