/*
 * Wraps one password string; the constructor sets it, and the public field can still be changed
 * afterwards.
 */
package com.veltevik.kaodimuserapp.models;

public class PasswordData {
    public String password;

    public PasswordData(String password) {
        this.password = password;
    }
}
