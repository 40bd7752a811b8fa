/*
 * Sends draft booking requests to the remote API service and hands each outcome to a
 * caller-supplied CallBack. Every method enqueues an asynchronous Retrofit call, so it returns at
 * once and the result arrives later in onResponse or onFailure. A successful HTTP response passes
 * its body to onSuccess. Any other response, and any transport failure, goes to onError. The only
 * shared state is the HttpClient given to the constructor.
 */
package com.veltevik.kaodimuserapp.api.DraftAPI;

import android.util.Log;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.api.ErrorUtils;
import com.veltevik.kaodimuserapp.helpers.DateTimeHelper;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftAPI implements DraftInteractor {

    /**
     * Used only by the logging in getRebookableRequest; the draft create and save paths log under
     * their own literal tag.
     */
    private static final String TAG = "DRAFTAPI";
    /**
     * Set once by the constructor; each request calls getApiService() on it again rather than
     * caching the service.
     */
    HttpClient httpClient;

    public DraftAPI(HttpClient httpClient) {
        this.httpClient = httpClient;

    };

    @Override
    public void createDraft(DraftRequest draftRequest, String token, final CallBack<DraftRequest> callBack) {
        // The same token value fills both trailing string arguments of the service's createDraft
        // call.
        httpClient.getApiService().createDraft(draftRequest, token, token).enqueue(new Callback<DraftRequest>() {
            @Override
            public void onResponse(Call<DraftRequest> call, Response<DraftRequest> response) {
                if (response.isSuccessful()) {
                    Log.d("INCOMPLETE_BOOKING", "Created new draft ✅");
                    callBack.onSuccess(response.body());
                } else {
                    // A non-2xx status is reported with an empty APIErrors, so the caller cannot
                    // tell it apart from a network failure in onFailure.
                    callBack.onError(new APIErrors());
                }
            }

            @Override
            public void onFailure(Call<DraftRequest> call, Throwable t) {
                callBack.onError(new APIErrors());
            }
        });
    }

    @Override
    public void saveDraft(DraftRequest draftRequest, String token, int id,final CallBack<DraftRequest> callBack) {
        // The draft's own id field selects the draft to update, while the int argument is sent as
        // text in the last position, for example 3 becomes "3".
        httpClient.getApiService().updateDraft(draftRequest.id, draftRequest, token, Integer.toString(id)).enqueue(new Callback<DraftRequest>() {
            @Override
            public void onResponse(Call<DraftRequest> call, Response<DraftRequest> response) {
                if (response.isSuccessful()) {
                    Log.d("INCOMPLETE_BOOKING", "Updated Existing draft 💾 ✅");
                    callBack.onSuccess(response.body());
                } else {
                    callBack.onError(new APIErrors());
                }

            }

            @Override
            public void onFailure(Call<DraftRequest> call, Throwable t) {
                callBack.onError(new APIErrors());

            }
        });
    }

    @Override
    public void getDraftDetails(String draftId, String token, final CallBack<DraftRequestDetails> callback) {
        httpClient.getApiService().getDraftDetails(draftId, token).enqueue(new Callback<DraftRequestDetails>() {
            @Override
            public void onResponse(Call<DraftRequestDetails> call, Response<DraftRequestDetails> response) {
                if(response.isSuccessful()){
                    callback.onSuccess(response.body());
                }else{
                    // Unlike the other methods, an unsuccessful response here is turned into
                    // errors by ErrorUtils.parseError instead of an empty APIErrors.
                    callback.onError(ErrorUtils.parseError(response));
                }
            }

            @Override
            public void onFailure(Call<DraftRequestDetails> call, Throwable t) {
                Log.d("DINSTER", "error " + t.toString());
                callback.onError(new APIErrors());
            }
        });


    }


    /**
     * This method is not declared on DraftInteractor, so it is reachable only through a DraftAPI
     * reference, and it sends no token.
     */
    public void getRebookableRequest(String requestId, final CallBack<DraftRequestDetails> callback) {

        // The offset is read when the call is made and sent with the request id, so it matches the
        // device's current time zone setting.
        int timeZoneOffset = DateTimeHelper.getInstance().getTimeZoneOffset();
        httpClient.getApiService().getRebookableRequest(requestId, timeZoneOffset)
                .enqueue(new Callback<DraftRequestDetails>() {
                    @Override
                    public void onResponse(Call<DraftRequestDetails> call, Response<DraftRequestDetails> response) {
                        // Logs the HTTP status code for both successful and failed responses
                        // before branching.
                        Log.d(TAG, "getServiceRequest " + response.code());
                        if (response.isSuccessful()) {
                            callback.onSuccess((response.body()));
                        } else {
                            callback.onError(new APIErrors());
                        }
                    }

                    @Override
                    public void onFailure(Call<DraftRequestDetails> call, Throwable t) {
                        Log.d(TAG, "getServiceRequest " + t.getMessage());
                        callback.onError(new APIErrors());
                    }
                });
    }

}
