/*
 * Groups a list of Notification objects with PaginationMeta and an unread_total count.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class NotificationWrapper {
    public ArrayList<Notification> notifications;
    public PaginationMeta meta;
    public int unread_total;
}
