/*
 * Wraps a single valid flag, which stays false until something sets it.
 */
package com.veltevik.kaodimuserapp.models;

public class PhoneFormatValidation {
    public boolean valid;
}
