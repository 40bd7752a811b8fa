/*
 * Plain mutable holder of six public strings: id, email, first and last name, fullName and token.
 */
package com.veltevik.kaodimuserapp.models;

public class FacebookData {
    public String id;
    public String email;
    public String first_name;
    public String last_name;
    public String fullName;
    public String token;
}
