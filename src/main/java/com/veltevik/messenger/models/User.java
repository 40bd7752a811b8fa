/*
 * Account record holding identifiers, separate customer and vendor chat service ids and session
 * tokens, a cable auth token, creation, update and deletion timestamps, and the nested profile.
 */
package com.veltevik.messenger.models;

import java.util.Date;

public class User {
    public String id;
    public String customer_chat_service_id;
    public String customer_chat_session_token;
    public String vendor_chat_service_id;
    public String vendor_chat_session_token;
    public String email;
    public String facebook_uid;
    public String cable_auth_token;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    public String intercom_uuid;
    public UserProfile user_profile;

}
