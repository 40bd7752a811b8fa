/*
 * Feeds built pages to the general notifications presenter and records each method it calls on a
 * proxy view. The first page replaces the list and later pages append to it. The footer is hidden
 * once a page has no next page, and the unread flag follows the page's unread total. An empty
 * first page leads with the empty state.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification;

import static org.junit.Assert.assertEquals;

import com.veltevik.kaodimuserapp.models.Notification;
import com.veltevik.kaodimuserapp.models.NotificationWrapper;
import com.veltevik.kaodimuserapp.models.PaginationMeta;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Paging of the general notifications and the unread flag each page sets. */
public class GeneralNotificationViewPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private final GeneralNotificationViewInterface view = (GeneralNotificationViewInterface) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{GeneralNotificationViewInterface.class},
            (proxy, method, args) -> calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof Boolean ? "=" + args[0] : "")));
    private final GeneralNotificationViewPresenter presenter = new GeneralNotificationViewPresenter(view, null);

    private static NotificationWrapper page(int current, Integer next, int unread, int rows) {
        NotificationWrapper wrapper = new NotificationWrapper();
        wrapper.meta = new PaginationMeta();
        wrapper.meta.setCurrent_page(current);
        wrapper.meta.setNext_page(next);
        // Total pages is the next page's number, or the current one when there is no next. So
        // page(2, null, 0, 4) claims page 2 of 2.
        wrapper.meta.setTotal_pages(next == null ? current : next);
        wrapper.unread_total = unread;
        wrapper.notifications = new ArrayList<>();
        for (int i = 0; i < rows; i++) wrapper.notifications.add(new Notification());
        return wrapper;
    }

    @Test
    public void firstPageReplacesTheListAndLaterPagesAppend() {
        presenter.setData(page(1, 2, 3, 10));
        assertEquals(List.of("setNotificationList", "hideFooterShimmer", "hideFooter=false",
                "setUnreadNotification=true", "onUnreadNumberUpdate", "setSwipeRefresh=false"), calls);

        calls.clear();
        presenter.setData(page(2, null, 0, 4));
        assertEquals(List.of("setPaginationData", "hideFooterShimmer", "hideFooter=true",
                "setUnreadNotification=false", "onUnreadNumberUpdate", "setSwipeRefresh=false"), calls);

        calls.clear();
        // After a page with no next page, callPagination only stops the refresh spinner.
        presenter.callPagination();
        assertEquals(List.of("setSwipeRefresh=false"), calls);
    }

    @Test
    public void anEmptyPageShowsTheEmptyState() {
        presenter.setData(page(1, null, 0, 0));
        // Only the first call is checked.
        assertEquals("setEmptyNotifaction", calls.get(0));
    }
}
