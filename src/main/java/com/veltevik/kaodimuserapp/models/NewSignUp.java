/*
 * Plain mutable holder of sign-up input: email, phone, password, name, an integer
 * preferred_timezone, facebook_token, a code with its verification_type, locale, ref_code and
 * NotificationSettings.
 */
package com.veltevik.kaodimuserapp.models;

import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings;

public class NewSignUp {
    public String email;
    public String phone;
    public String password;
    public String name;
    public int preferred_timezone;
    public String facebook_token;
    public String code;
    public String verification_type;
    public String locale;
    public String ref_code;
    public NotificationSettings notification_settings;
}
