/*
 * Checks, without Android, which unread marks the notifications tab's presenter sets from an
 * UnreadResources value, and what its mark-all-read callback tells the view on error and on
 * success. The view is a dynamic proxy that appends each method name it is called with, in order,
 * to calls. Each assertion therefore compares the exact call sequence, and calls is cleared
 * between the steps of a test.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification;

import static org.junit.Assert.assertEquals;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.NotificationsReadResponse;
import com.veltevik.kaodimuserapp.models.UnreadResources;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The unread marks of the notifications tab and what marking all read does to them. */
public class NotificationViewPresenterTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Every call on the view, whatever the method, is recorded by name only. Arguments are not
     * kept, so these tests check only which methods ran and in what order.
     */
    private final NotificationFragmentViewInterface view = (NotificationFragmentViewInterface) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{NotificationFragmentViewInterface.class},
            (proxy, method, args) -> calls.add(method.getName()));
    private final NotificationViewPresenter presenter = new NotificationViewPresenter(view, null);

    @Test
    public void marksFollowTheUnreadResources() {
        UnreadResources resources = new UnreadResources();
        resources.any_unviewed = true;
        resources.unviewed_notifications = true;
        presenter.checkUnreadResources(resources);
        assertEquals(List.of("setUnreadGlobal", "setAnnouncementRead", "setGeneralUnread"), calls);

        calls.clear();
        resources.unviewed_notifications = false;
        resources.unviewed_announcements = true;
        // A chat count of 2 adds setInboxUnRead after the announcement mark.
        resources.unread_chat_messages_count = 2;
        presenter.checkUnreadResources(resources);
        assertEquals(List.of("setUnreadGlobal", "setAnnouncementUnread", "setInboxUnRead"), calls);
    }

    @Test
    public void markAllReadRefreshesAndClearsPushOnlyOnSuccess() {
        presenter.setupCallBacks();
        // An error still hides the progress and refreshes the list. clearPushNotification follows
        // only on success, as the next assertion shows.
        presenter.markAllNotificationAsReadCallBack.onError(new APIErrors());
        assertEquals(List.of("hideProgress", "refreshNotification"), calls);

        calls.clear();
        presenter.markAllNotificationAsReadCallBack.onSuccess(new NotificationsReadResponse());
        assertEquals(List.of("hideProgress", "refreshNotification", "clearPushNotification"), calls);
    }
}
