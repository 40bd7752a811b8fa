package com.veltevik.kaodimuserapp.fragments.dashboard.notification;

import com.veltevik.kaodimuserapp.models.UnreadResources;

/**
 * Contract for the notification dashboard presenter. The presenter calls these on itself through
 * its presenterInterface field.
 */
public interface NotificationFragmentPresenterInterface {

    void setupCallBacks();

    void checkUnreadResources(UnreadResources resources);
}
