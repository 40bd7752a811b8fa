/*
 * Wraps a single success flag, which stays false until something sets it.
 */
package com.veltevik.kaodimuserapp.models;

public class PasswordCreateResponse {
    public boolean success;
}
