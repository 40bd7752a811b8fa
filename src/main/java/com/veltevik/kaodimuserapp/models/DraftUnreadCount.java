/*
 * Holds a single unread draft count, zero unless set.
 */
package com.veltevik.kaodimuserapp.models;

public class DraftUnreadCount {
    public int unread_count;
}
