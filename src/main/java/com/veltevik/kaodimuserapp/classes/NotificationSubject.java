/*
 * Registry of NotificationObserver instances; its two notify methods have the same parameters as
 * the observer's two callbacks, which they relay.
 */
package com.veltevik.kaodimuserapp.classes;

import com.veltevik.kaodimuserapp.v2.data.dataModels.SendBirdPush;

public interface NotificationSubject {
    void registerObserver(NotificationObserver o);
    void unregisterObserver(NotificationObserver o);
    void notifyObservers(String i);
    void notifyInAppObserver(String status, SendBirdPush.Sender sender, SendBirdPush.Channel sendMessage);
}
