/*
 * Receives notification events: a plain string update, or an in-app notice with sender and
 * channel.
 */
package com.veltevik.kaodimuserapp.classes;

import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush;

public interface NotificationObserver {

    void update(String i);
    void showInAppNotifcation(String status, SendBirdPush.Sender sender, SendBirdPush.Channel sendMessage);
}
