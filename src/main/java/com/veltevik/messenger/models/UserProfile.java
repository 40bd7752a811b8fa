/*
 * Profile attached to a user through user_id, with name, phone, avatar image and timestamps.
 */
package com.veltevik.messenger.models;

import com.veltevik.kaodimuserapp.models.Image;
import java.util.Date;

public class UserProfile {
    public String id;
    public String user_id;
    public String name;
    public String phone;
    public Image avatar;
    public Date created_at;
    public Date updated_at;
}
