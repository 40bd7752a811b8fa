/*
 * Carries device and network details as a JSON object for Gson. Each field maps to a snake_case
 * key through its SerializedName annotation.
 */
package com.belnonor.verification;

import com.google.gson.annotations.SerializedName;

class DeviceInfoPayload {
    @SerializedName("api_level")
    int apiLevel;
    @SerializedName("name")
    String name;
    @SerializedName("model")
    String model;
    @SerializedName("product")
    String product;
    @SerializedName("id")
    String id;
    @SerializedName("network_operator")
    String networkOperator;
    @SerializedName("country_code")
    String countryCode;


    /**
     * Copies each argument into its field with no checks or defaults, so a null stays null; Gson
     * leaves null fields out unless serializeNulls is set.
     */
    public DeviceInfoPayload(int apiLevel, String name, String model, String product,
                             String id, String networkOperator, String countryCode) {
        this.apiLevel = apiLevel;
        this.name=name;
        this.model=model;
        this.product=product;
        this.id=id;
        this.networkOperator=networkOperator;
        this.countryCode=countryCode;
    }
}
