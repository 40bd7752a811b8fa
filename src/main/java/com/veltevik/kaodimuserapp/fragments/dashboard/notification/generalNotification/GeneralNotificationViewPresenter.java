package com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.NotificationsAPI;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.NotificationWrapper;
import com.veltevik.kaodimuserapp.models.PaginationMeta;

/**
 * Loads general notifications page by page and keeps the last PaginationMeta for callPagination.
 */
public class GeneralNotificationViewPresenter implements GeneralNotificationPresenterInterface {
    GeneralNotificationViewInterface viewInterface;
    public GeneralNotificationPresenterInterface presenterInterface;
    NotificationsAPI notificationsAPI;
    public PaginationMeta meta;
    public CallBack<NotificationWrapper> notificationWrapperCallBack;

    protected GeneralNotificationViewPresenter(GeneralNotificationViewInterface viewInterface, NotificationsAPI notificationsAPI) {
        this.viewInterface = viewInterface;
        this.notificationsAPI = notificationsAPI;
        presenterInterface = this;
    }

    @Override
    public void getNotifications(int page, int pageSize) {
        // A new callback replaces notificationWrapperCallBack on every request.
        presenterInterface.setupCallBacks();
        notificationsAPI.getNotifications(page, pageSize, notificationWrapperCallBack);

    }

    @Override
    public void setData(NotificationWrapper notificationWrapper) {
        // checkNotification runs first because it ends in checkMeta, which stores the meta that
        // callPagination reads.
        presenterInterface.checkNotification(notificationWrapper);
        presenterInterface.setUnreadNotification(notificationWrapper);
        viewInterface.onUnreadNumberUpdate(notificationWrapper.unread_total);
        viewInterface.setSwipeRefresh(false);
    }

    @Override
    public void setUnreadNotification(NotificationWrapper notificationWrapper) {

        // Zero or a negative total counts as no unread.
        if (notificationWrapper.unread_total > 0) {
            viewInterface.setUnreadNotification(true);
        } else {
            viewInterface.setUnreadNotification(false);
        }
    }

    @Override
    public void setupCallBacks() {
        notificationWrapperCallBack = new CallBack<NotificationWrapper>() {
            @Override
            public void onSuccess(NotificationWrapper... notificationWrapper) {
                // Only the first element of the varargs is handled.
                presenterInterface.setData(notificationWrapper[0]);
            }

            @Override
            public void onError(APIErrors apiErrors) {

                viewInterface.hideShimmer();
                viewInterface.setError(apiErrors);
                viewInterface.setSwipeRefresh(false);
            }
        };
    }

    @Override
    public void checkNotification(NotificationWrapper notificationWrapper) {


        // An empty list shows the empty state whatever the page number. The footer shimmer is
        // hidden only in the non-empty branches.
        if (notificationWrapper.notifications.isEmpty()) {
            viewInterface.setEmptyNotifaction();
        } else if (notificationWrapper.meta.getCurrent_page() == 1) {
            viewInterface.setNotificationList(notificationWrapper.notifications);
            viewInterface.hideFooterShimmer();
        } else {
            viewInterface.setPaginationData(notificationWrapper.notifications);
            viewInterface.hideFooterShimmer();
        }
        presenterInterface.checkMeta(notificationWrapper.meta);
    }

    @Override
    public void checkMeta(PaginationMeta meta) {
        // A null next page hides the footer.
        if (meta.getNext_page() == null) {
            viewInterface.hideFooter(true);
        } else {
            viewInterface.hideFooter(false);
        }
        this.meta = meta;
    }

    /**
     * Needs checkMeta to have run at least once, because meta is null until then. For example,
     * current_page 2 of total_pages 5 requests page 3 with page size 10.
     */
    public void callPagination() {
        viewInterface.setSwipeRefresh(false);
        // equals compares the values of the boxed page numbers rather than their references.
        if (!meta.getCurrent_page().equals(meta.getTotal_pages())) {
            viewInterface.showFooterShimmer();
            presenterInterface.getNotifications((meta.getCurrent_page() + 1), 10);
        }
    }
}
