/*
 * Account data: ids, timestamps, email, locale, several tokens and service ids, the profile and
 * the onboarding status. has_business_profile is a boxed Boolean, so it can be null as well as
 * false.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.Date;

public class User {
    public String id;
    public Date created_at;
    public Date updated_at;
    public String email;
    public String intercom_uuid;
    public String analytics_uuid;
    public String cable_auth_token;
    public String customer_chat_session_token;
    public String customer_chat_service_id;
    public String locale;
    public UserProfile user_profile;
    public Boolean has_business_profile;
    public String support_auth_token;
    public OnBoardingStatus onboarding_status;


}
