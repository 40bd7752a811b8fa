/*
 * Drives the notification screen's unread indicators and its "mark all as read" action.
 * getUnreadResources asks NotificationsAPI for unread flags, and checkUnreadResources turns them
 * into view indicator calls. setMarkAllNotificationAsRead shows progress, sends the request, then
 * hides progress and refreshes the view whichever way it ends. Both request methods rebuild the
 * two callback fields through setupCallBacks just before calling the API. Those fields hold the
 * shared state between a request and its reply.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.NotificationsAPI;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.NotificationsReadResponse;
import com.veltevik.kaodimuserapp.models.UnreadResources;

public class NotificationViewPresenter implements NotificationFragmentPresenterInterface {


    NotificationFragmentViewInterface viewInterface;
    NotificationFragmentPresenterInterface presenterInterface;
    NotificationsAPI notificationsAPI;
    public CallBack<UnreadResources> unreadResourcesCallBack;
    public CallBack<NotificationsReadResponse> markAllNotificationAsReadCallBack;

    protected NotificationViewPresenter(NotificationFragmentViewInterface viewInterface, NotificationsAPI notificationsAPI) {
        this.viewInterface = viewInterface;
        this.notificationsAPI = notificationsAPI;
        // The presenter routes its own calls through its interface reference, and this assignment
        // points that reference back at this object.
        presenterInterface = this;

    }

    public void getUnreadResources() {
        // The callbacks are created here rather than in the constructor, so the field passed on
        // the next line is never null, even on the first call.
        presenterInterface.setupCallBacks();
        notificationsAPI.getUnreadResources(unreadResourcesCallBack);

    }

    public void setMarkAllNotificationAsRead() {
        // Progress is shown before the request is sent, and both branches of
        // markAllNotificationAsReadCallBack hide it again.
        viewInterface.showProgress();
        presenterInterface.setupCallBacks();
        notificationsAPI.markAllNotificationsAsRead(markAllNotificationAsReadCallBack);
    }

    @Override
    public void setupCallBacks() {
        unreadResourcesCallBack = new CallBack<UnreadResources>() {
            @Override
            public void onSuccess(UnreadResources... unreadResources) {
                // The callback receives varargs, and only the first element is read.
                presenterInterface.checkUnreadResources(unreadResources[0]);
            }

            @Override
            public void onError(APIErrors apiErrors) {

            }
        };

        markAllNotificationAsReadCallBack = new CallBack<NotificationsReadResponse>() {
            @Override
            public void onSuccess(NotificationsReadResponse... notificationsReadResponse) {
                viewInterface.hideProgress();
                viewInterface.refreshNotification();
                viewInterface.clearPushNotification();
            }

            @Override
            public void onError(APIErrors apiErrors) {
                // A failure still hides progress and refreshes the list, but it does not clear
                // push notifications.
                viewInterface.hideProgress();
                viewInterface.refreshNotification();

            }
        };
    }

    @Override
    public void checkUnreadResources(UnreadResources resources) {

        // Only the announcement flag has a branch that marks it read; the global, general and
        // inbox indicators are only ever set to unread here.
        if (resources.any_unviewed) {
            viewInterface.setUnreadGlobal();
        }

        if (resources.unviewed_announcements) {
            viewInterface.setAnnouncementUnread();
        } else {
            viewInterface.setAnnouncementRead();
        }


        if (resources.unviewed_notifications) {
            viewInterface.setGeneralUnread();
        }

        // For example, a count of 3 marks the inbox unread, while 0 leaves it unchanged.
        if (resources.unread_chat_messages_count > 0) {
            viewInterface.setInboxUnRead();
        }

    }
}
