/*
 * Carries a success flag and a token that starts as an empty string rather than null.
 */
package com.veltevik.kaodimuserapp.models;

public class OTPResponse {
    public String token = "";
    public boolean success;
}
