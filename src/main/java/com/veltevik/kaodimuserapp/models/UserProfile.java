/*
 * A user's name, phone and avatar image.
 */
package com.veltevik.kaodimuserapp.models;

public class UserProfile {

    public String name;
    public String phone;
    public Image avatar;
}
