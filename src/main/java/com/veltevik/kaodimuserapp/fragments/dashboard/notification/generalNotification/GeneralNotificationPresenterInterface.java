/*
 * Declares the presenter contract for the general notification list: paged fetching, callback
 * setup, and handlers that apply fetched notification data, unread state and pagination metadata.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification;

import com.veltevik.kaodimuserapp.models.NotificationWrapper;
import com.veltevik.kaodimuserapp.models.PaginationMeta;

public interface GeneralNotificationPresenterInterface {

    void getNotifications(int page, int pageSize);

    void setData(NotificationWrapper notificationWrapper);

    void setupCallBacks();

    void setUnreadNotification(NotificationWrapper notificationWrapper);

    void checkNotification(NotificationWrapper notificationWrapper);

    void checkMeta(PaginationMeta meta);

}
