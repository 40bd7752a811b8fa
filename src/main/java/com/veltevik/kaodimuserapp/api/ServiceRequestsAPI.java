/*
 * Searches current and past service requests, validates promo codes and fetches Cramer
 * recommendations, all asynchronously through CallBack. Both search methods build a
 * RequestSearchData from the term and the device timezone offset from DateTimeHelper. On a non-2xx
 * search response, they report an empty APIErrors with no status code and no alert screen. Promo
 * validation and recommendations send errors through ErrorUtils.parseError, which may open alert
 * screens. Recommendations go through the separate getCramerApiService() with a token from
 * SessionConfig.
 */
package com.veltevik.kaodimuserapp.api;

import android.util.Log;

import com.veltevik.kaodimuserapp.helpers.DateTimeHelper;
import com.veltevik.kaodimuserapp.models.APIErrors;
import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.PromoValidationRequestBody;
import com.veltevik.kaodimuserapp.models.PromoWrapper;
import com.veltevik.kaodimuserapp.models.RequestSearchData;
import com.veltevik.kaodimuserapp.models.RequestSearchResult;
import com.veltevik.kaodimuserapp.models.ServiceRequest;
import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestsAPI {

    private static final String TAG = ServiceRequestsAPI.class.getSimpleName();
    HttpClient httpClient;


    public ServiceRequestsAPI(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * This is the only call that cancel() touches. The search, promo and recommendation calls are
     * not stored, so cancel() does not affect them.
     */
    Call<ServiceRequest> getServiceRequestCall;


    /**
     * The term and the current timezone offset go in the body, while page and per are sent as
     * query pagination. A failed status is reported as a blank APIErrors, so callers cannot tell a
     * 401 from a 500 here.
     */
    public void searchRequest(String term, int page, int per, final CallBack<RequestSearchResult> callback) {
        int tz = DateTimeHelper.getInstance().getTimeZoneOffset();
        RequestSearchData requestSearchData = new RequestSearchData();
        requestSearchData.term = term;
        requestSearchData.preferred_timezone = tz;

        httpClient.getApiService().searchRequest(requestSearchData, page, per).enqueue(new Callback<RequestSearchResult>() {
            @Override
            public void onResponse(Call<RequestSearchResult> call, Response<RequestSearchResult> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new APIErrors());
                }
            }

            @Override
            public void onFailure(Call<RequestSearchResult> call, Throwable t) {
                callback.onError(new APIErrors());
            }
        });
    }

    /**
     * Identical to searchRequest except that it queries the history endpoint.
     */
    public void searchRequestHistory(String term, int page, int per, final CallBack<RequestSearchResult> callback) {
        int tz = DateTimeHelper.getInstance().getTimeZoneOffset();
        RequestSearchData requestSearchData = new RequestSearchData();
        requestSearchData.term = term;
        requestSearchData.preferred_timezone = tz;

        httpClient.getApiService().searchRequestHistory(requestSearchData, page, per).enqueue(new Callback<RequestSearchResult>() {
            @Override
            public void onResponse(Call<RequestSearchResult> call, Response<RequestSearchResult> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new APIErrors());
                }
            }

            @Override
            public void onFailure(Call<RequestSearchResult> call, Throwable t) {
                callback.onError(new APIErrors());
            }
        });
    }

    public void cancel() {
        if (getServiceRequestCall != null) {
            getServiceRequestCall.cancel();
        }
    }

    /**
     * Every argument is placed into one request body, including the answers list. On success the
     * PromoWrapper body is passed on. Otherwise the error is parsed by parseError, which opens the
     * session-expired screen on 401 and the service-down screen on 500.
     */
    public void validatePromo(final String serviceTypeId, final String serviceAreaId, final String code, final String scope, final ArrayList<Answer> answers, final CallBack<PromoWrapper> callback) {
        Log.d("DEVTAG", "serviceTypeId: " + serviceTypeId + " service_area_id: " + serviceAreaId + " " + code);
        PromoValidationRequestBody requestBody = new PromoValidationRequestBody();
        requestBody.service_type_id =  serviceTypeId;
        requestBody.service_area_id = serviceAreaId;
        requestBody.code = code;
        requestBody.scope = scope;
        requestBody.answers = answers;

        httpClient.getApiService().validatePromo(requestBody).enqueue(new Callback<PromoWrapper>() {
            @Override
            public void onResponse(Call<PromoWrapper> call, Response<PromoWrapper> response) {
                Log.d(TAG, "validatePromo " + response.code());
                if (response.isSuccessful()) {
                    PromoWrapper wrapper = response.body();
                    callback.onSuccess(wrapper);
                    return;
                }
                callback.onError(ErrorUtils.parseError(response));
            }

            @Override
            public void onFailure(Call<PromoWrapper> call, Throwable t) {
                Log.d(TAG, "validatePromo " + t.getMessage());
                callback.onError(new APIErrors());
            }
        });
    }

    public void getCramerRecommendations(int limit, int offset, final CallBack<ServiceTypeCramerRecommendations> callback) {
        // limit and offset page through the recommendations, and the SessionConfig token is read
        // fresh on each call and passed as the third argument.
        httpClient.getCramerApiService().getCramerRecommendations(limit, offset, SessionConfig.INSTANCE.getCramerAuthToken()).enqueue(new Callback<ServiceTypeCramerRecommendations>() {
            @Override
            public void onResponse(Call<ServiceTypeCramerRecommendations> call, Response<ServiceTypeCramerRecommendations> response) {
                Log.d(TAG, "getCramerRecommendations " + response.code());
                if (response.isSuccessful()) {
                    ServiceTypeCramerRecommendations list = response.body();
                    callback.onSuccess(list);
                    return;
                }
                callback.onError(ErrorUtils.parseError(response));
            }

            @Override
            public void onFailure(Call<ServiceTypeCramerRecommendations> call, Throwable t) {
                Log.d(TAG, "getCramerRecommendations " + t.getMessage());
                callback.onError(new APIErrors());
            }
        });
    }


}
