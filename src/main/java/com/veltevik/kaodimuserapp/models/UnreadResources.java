/*
 * Unread and unviewed counters and flags for chat, notifications and announcements; total_unread
 * and any_unviewed are booleans, not counts.
 */
package com.veltevik.kaodimuserapp.models;

public class UnreadResources {

    public int unread_chat_messages_count;

    public int unread_notifications_count;

    public boolean unviewed_notifications;

    public boolean unviewed_announcements;

    public boolean unread_notifications;

    public boolean unread_announcements;

    public boolean total_unread;

    public boolean any_unviewed;
}
