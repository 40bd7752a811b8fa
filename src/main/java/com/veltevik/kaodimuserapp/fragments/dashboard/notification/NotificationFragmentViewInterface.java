package com.veltevik.kaodimuserapp.fragments.dashboard.notification;

/**
 * View side of the notification dashboard, driven by NotificationViewPresenter: progress, the
 * unread marks of the tab bar, the two lists and the inbox, and reloading after all are read.
 */
public interface NotificationFragmentViewInterface {

    void showProgress();

    void hideProgress();

    void refreshNotification();

    void clearPushNotification();

    void setUnreadGlobal();

    void setAnnouncementUnread();

    void setAnnouncementRead();

    void setGeneralUnread();

    void setInboxUnRead();
}
