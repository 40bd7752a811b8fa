/*
 * Holds a notification's text, read flag, dates, image, metadata and actions, and acts as a
 * ListItem whose view type is always 1.
 */
package com.veltevik.kaodimuserapp.models;

import com.veltevik.kaodimuserapp.v2.data.model.NotificationAction;

import java.util.ArrayList;
import java.util.Date;

public class Notification implements ListItem {
    public String id;
    public String item_id;
    public String notification_type;
    public String mobile_target_url;
    public String title;
    public String message;
    public String note;
    public boolean read;
    public String created_at_text;
    public Date created_at;
    public Date updated_at;
    public String icon_url;
    public Image image;
    public NotificationMetaData meta_data;
    /**
     * Starts empty, so a new Notification gives an empty list rather than null until the field is
     * reassigned.
     */
    public ArrayList<NotificationAction> actions = new ArrayList<>();

    @Override
    public int getViewType() {
        return 1;
    }
}
