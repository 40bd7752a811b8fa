/*
 * Groups a new password, its confirmation and a password_reset_token string.
 */
package com.veltevik.kaodimuserapp.models;

public class PasswordResetData {
    public String password;
    public String password_confirmation;
    public String password_reset_token;
}
