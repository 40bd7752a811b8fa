/*
 * Token response data: an access token string, its type and scope, and expiry and creation
 * numbers, with no behavior.
 */
package com.veltevik.messenger.models;

public class Auth {
    public String access_token;
    public String token_type;
    public String scope;
    public long expires_in;
    public long created_at;
}
