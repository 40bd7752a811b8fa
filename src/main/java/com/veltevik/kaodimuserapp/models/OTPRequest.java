/*
 * Holds an OTP request's phone, scope, device_id, platform, code, verification_type and event
 * fields, together with string constants for the event values. Each resend variant prefixes its
 * base value with "resend_".
 */
package com.veltevik.kaodimuserapp.models;

public class OTPRequest {
    public static String OTP_EVENT_TYPE_SIGNUP = "sign_up";
    public static final String OTP_EVENT_TYPE_SIGNUP_RESEND = "resend_sign_up";

    public static String OTP_EVENT_TYPE_OTP_SIGNIN = "otp_sign_in";
    public static final String OTP_EVENT_TYPE_OTP_SIGNIN_RESEND = "resend_otp_sign_in";

    public static String OTP_EVENT_TYPE_RESET_PASSWORD = "reset_password";
    /**
     * Refers to the constant declared above, which static initialization sets first; the result is
     * "resend_reset_password".
     */
    public static String OTP_EVENT_TYPE_RESET_PASSWORD_RESEND = "resend_" + OTP_EVENT_TYPE_RESET_PASSWORD;

    public static String OTP_EVENT_TYPE_VERIFY_PHONE = "verify_phone";
    public static String OTP_EVENT_TYPE_VERIFY_PHONE_RESEND = "resend_" + OTP_EVENT_TYPE_VERIFY_PHONE;

    /**
     * Holds the same "verify_phone" text as OTP_EVENT_TYPE_VERIFY_PHONE, so an event set from
     * either constant cannot be told apart.
     */
    public static String OTP_EVENT_TYPE_SIGNIN_VERIFY_PHONE = "verify_phone";

    public String phone;
    public String scope;
    public String device_id;
    public String platform;
    public String code;
    public String verification_type;
    public String event;
}
