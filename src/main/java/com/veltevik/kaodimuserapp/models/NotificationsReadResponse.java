/*
 * Wraps a single read flag, which stays false until something sets it.
 */
package com.veltevik.kaodimuserapp.models;

public class NotificationsReadResponse {
    public boolean read;
}
