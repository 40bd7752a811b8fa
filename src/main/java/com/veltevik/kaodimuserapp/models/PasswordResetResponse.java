/*
 * Holds one public message string and no other state or behavior.
 */
package com.veltevik.kaodimuserapp.models;

public class PasswordResetResponse {
    public String message;
}
