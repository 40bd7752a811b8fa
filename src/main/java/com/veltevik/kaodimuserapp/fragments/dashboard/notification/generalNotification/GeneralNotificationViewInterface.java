/*
 * Declares the view side of the general notification list: the calls a presenter makes to request
 * pages, toggle loading shimmers and the refresh spinner, show errors or an empty state, report
 * unread totals, and supply notification lists.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Notification;

import java.util.ArrayList;

public interface GeneralNotificationViewInterface {
    void getNotifications(int i, int page);

    void setUnreadNotification(boolean b);

    void setSwipeRefresh(boolean b);

    void setError(APIErrors apiErrors);

    void hideShimmer();

    void showFooterShimmer();

    void hideFooterShimmer();

    void setNotificationList(ArrayList<Notification> notifications);

    void setPaginationData(ArrayList<Notification> notifications);

    void hideFooter(boolean b);

    void setEmptyNotifaction();

    void onUnreadNumberUpdate(int unreadTotal);

    void showShimmer();
}
