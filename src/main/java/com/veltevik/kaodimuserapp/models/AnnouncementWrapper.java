/*
 * Groups one page of announcements with its pagination meta and an unread flag.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class AnnouncementWrapper {
    public PaginationMeta meta;
    public ArrayList<Announcement> announcements;
    public boolean unread;
}
