/*
 * Runs the session-ending and check-in requests, reading the stored access token and device token
 * from SharedPrefsUtils and reporting results through CallBack. Each method enqueues its call
 * asynchronously, so results arrive later in Retrofit's onResponse or onFailure. For logout and
 * deactivation, any HTTP response, even 4xx or 5xx, is reported as onSuccess with the raw
 * Response. onError is used only for transport failures.
 */
package com.veltevik.kaodimuserapp.api;

import android.content.Context;
import android.util.Log;

import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Checkin;
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Authorization {

    private static final String TAG = Authorization.class.getSimpleName();

    HttpClient httpClient;
    Context context;

    public Authorization(Context context, HttpClient httpClient) {
        this.context = context;
        this.httpClient = httpClient;
    }

    /**
     * A request is sent only when a stored auth with a non-null access token exists. Otherwise the
     * method returns without calling the callback at all, so a caller waiting for a result hears
     * nothing.
     */
    public void logout(final CallBack callback) {

        if (SharedPrefsUtils.INSTANCE.getAuth() != null && SharedPrefsUtils.INSTANCE.getAuth().getAccess_token() != null) {
            httpClient.getApiService().logout(SharedPrefsUtils.INSTANCE.getAuth().getAccess_token()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    callback.onSuccess(response);
                    Log.d(TAG, "logoout " + response.code());
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // The error is passed as null, not as an APIErrors, so onError handlers here
                    // must accept null.
                    callback.onError(null);
                    Log.d(TAG, "logoout " + t.getMessage());
                }
            });
        }
    }

    /**
     * The stored device token is sent even when it is null. The log records only whether a token
     * was present.
     */
    public void deactivateDevice(final CallBack callback) {
        String deviceToken = SharedPrefsUtils.INSTANCE.getDeviceToken();
        Log.d("DEVTAG","deviceToken present: "+ (deviceToken != null));
        httpClient.getApiService().deactivateDevice(deviceToken).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d(TAG, "deactivation " + response.code());
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d(TAG, "deactivation " + t.getMessage());
                callback.onError(null);
            }
        });
    }

    /**
     * Only the email is sent. Retrofit gives a body only for 2xx responses, so a 401 would yield
     * null. Instead, a fresh Checkin carrying status 401 is passed on. Any other non-2xx status
     * still reaches onSuccess with a null body. A transport failure gives an empty APIErrors.
     */
    public void checkin(String email, final CallBack<Checkin> callback) {
        httpClient.getApiService().checkin(email, null, null).enqueue(new Callback<Checkin>() {
            @Override
            public void onResponse(Call<Checkin> call, Response<Checkin> response) {
                Checkin checkin = response.body();
                if (response.code() == 401) {
                    checkin = new Checkin();
                    checkin.setStatusCode(response.code());
                }
                callback.onSuccess(checkin);
            }

            @Override
            public void onFailure(Call<Checkin> call, Throwable t) {
                callback.onError(new APIErrors());
            }
        });
    }

}
