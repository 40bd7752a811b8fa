/*
 * Runs notification operations asynchronously: fetching a page of notifications, fetching unread
 * counts, and marking one or all notifications read. A 2xx response passes its body to the
 * CallBack. Any other status goes through ErrorUtils, and a transport failure yields an empty
 * APIErrors. The list and unread calls are kept in public fields so cancel() can abort them. The
 * mark-read calls are not kept, so they cannot be cancelled from here.
 */
package com.veltevik.kaodimuserapp.api;

import android.util.Log;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Notification;
import com.veltevik.kaodimuserapp.models.NotificationWrapper;
import com.veltevik.kaodimuserapp.models.NotificationsReadResponse;
import com.veltevik.kaodimuserapp.models.UnreadResources;
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsAPI {

    HttpClient httpClient;
    /**
     * Only the most recent call of each kind is held. Starting a new fetch overwrites the field,
     * so cancel() aborts only the latest one.
     */
    public Call<UnreadResources> unreadResourcesCall;
    public Call<NotificationWrapper> notificationWrapperCall;

    public NotificationsAPI(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * page and per are passed straight through as the query pagination values.
     */
    public void getNotifications(int page, int per, final CallBack<NotificationWrapper> callBack) {
        notificationWrapperCall = httpClient.getApiService().notifications(page, per);
        notificationWrapperCall.enqueue(new Callback<NotificationWrapper>() {
            @Override
            public void onResponse(Call<NotificationWrapper> call, Response<NotificationWrapper> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                    return;
                }
                // parseError may also open the session-expired or service-down screen, on 401 or
                // 500.
                callBack.onError(ErrorUtils.parseError(response));
            }

            @Override
            public void onFailure(Call<NotificationWrapper> call, Throwable t) {
                callBack.onError(new APIErrors());
            }
        });
    }

    public void getUnreadResources(final CallBack<UnreadResources> callBack) {
        unreadResourcesCall = httpClient.getApiService().getUnreadResources();
        unreadResourcesCall.enqueue(new Callback<UnreadResources>() {
            @Override
            public void onResponse(Call<UnreadResources> call, Response<UnreadResources> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                    return;
                }
                // The non-auth parser maps the error without opening any alert screen.
                callBack.onError(ErrorUtils.parseNonAuthError(response));
            }

            @Override
            public void onFailure(Call<UnreadResources> call, Throwable t) {
                callBack.onError(new APIErrors());
            }
        });
    }

    public void markNotificationRead(String id, final CallBack<Notification> callBack) {
        httpClient.getApiService().markNotificationRead(id).enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(Call<Notification> call, Response<Notification> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                    return;
                }
                callBack.onError(ErrorUtils.parseError(response));
            }

            @Override
            public void onFailure(Call<Notification> call, Throwable t) {
                callBack.onError(new APIErrors());
            }

        });
    }


    public void markAllNotificationsAsRead(final CallBack<NotificationsReadResponse> callBack) {
        httpClient.getApiService().markAllNotificationsAsRead().enqueue(new Callback<NotificationsReadResponse>() {
            @Override
            public void onResponse(Call<NotificationsReadResponse> call, Response<NotificationsReadResponse> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                } else {
                    // For a non-2xx response Retrofit leaves body() null, so this log shows null.
                    // Error content is read from errorBody inside parseError.
                    Log.d("READNOTIF", " on error " + response.body());
                    callBack.onError(ErrorUtils.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<NotificationsReadResponse> call, Throwable t) {
                callBack.onError(new APIErrors());
            }

        });
    }

    /**
     * Cancelling an enqueued Retrofit call triggers its onFailure, so a pending callback still
     * receives onError with an empty APIErrors.
     */
    public void cancel() {
        if (notificationWrapperCall != null) {
            notificationWrapperCall.cancel();
        }
        if (unreadResourcesCall != null) {
            unreadResourcesCall.cancel();
        }
    }
}
