/*
 * Plain mutable holder for a token, a phone, an integer timezone and a refCode.
 */
package com.veltevik.kaodimuserapp.models;

public class FacebookLoginRequest {
    public String token;
    public String phone;
    public int timezone;
    public String refCode;
}
