/*
 * Declares the Retrofit endpoint contract that the wrapper classes get from
 * HttpClient.getApiService(). Each method describes one HTTP request and returns a Retrofit Call,
 * which callers enqueue so it runs asynchronously. The string constants hold device scope and
 * device type values. Paths without a leading slash resolve against the base URL's path. The
 * unread-resources path starts with a slash, so Retrofit resolves it from the host root instead.
 */
package com.veltevik.kaodimuserapp.api;

import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.Checkin;
import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;
import com.veltevik.kaodimuserapp.models.Notification;
import com.veltevik.kaodimuserapp.models.NotificationWrapper;
import com.veltevik.kaodimuserapp.models.NotificationsReadResponse;
import com.veltevik.kaodimuserapp.models.PromoValidationRequestBody;
import com.veltevik.kaodimuserapp.models.PromoWrapper;
import com.veltevik.kaodimuserapp.models.RequestSearchData;
import com.veltevik.kaodimuserapp.models.RequestSearchResult;
import com.veltevik.kaodimuserapp.models.UnreadResources;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The four constants are shared values only; no method in this interface takes a scope or type
 * parameter directly.
 */
public interface APIServices {

    /**
     * device scope for user
     */
    String DEVICE_SCOPE_USER = "user";

    /**
     * device scope for pro
     */
    String DEVICE_SCOPE_PRO = "pro";

    /**
     * device type for android
     */
    String DEVICE_TYPE_ANDROID = "android";

    /**
     * device type for android hms
     */
    String DEVICE_TYPE_ANDROID_HMS = "android_hms";

    /**
     * Retrofit leaves out any query parameter whose value is null, so Authorization.checkin, which
     * passes null phone and facebook_uid, sends only the email.
     */
    @GET("api/v1/users/check_in.json")
    Call<Checkin> checkin(@Query("email") String email, @Query("phone") String phone, @Query("facebook_uid") String facebookUid);

    /**
     * The leading slash makes this path absolute, so any path segment in the base URL is dropped
     * for this request.
     */
    @GET("/api/v1/users/unread_resources")
    Call<UnreadResources> getUnreadResources();

    // DELETE with a form body needs the generic HTTP annotation
    @HTTP(method = "DELETE", path = "api/v1/users/devices.json", hasBody = true)
    @FormUrlEncoded
    Call<Void> deactivateDevice(@Field("device_token") String device_token);

    /**
     * The access token goes in the form field "token". With a Call<Void>, any response body is
     * discarded and only the status is useful.
     */
    @POST("oauth/revoke.json")
    @FormUrlEncoded
    Call<Void> logout(@Field("token") String access_token);

    /**
     * The draft is serialized as the request body by the Retrofit converter, and the two source
     * values travel as query parameters. The server's version of the draft comes back.
     */
    @POST("api/v2/services/draft_requests.json")
    Call<DraftRequest> createDraft(@Body DraftRequest request, @Query("src_cs") String srcCs,
                                   @Query("original_src") String originalSrc);

    /**
     * Because encoded = true, the id is put into the path verbatim without URL-escaping, so
     * callers must pass a path-safe id. The last answered question position is sent as a string
     * query value.
     */
    @PATCH("api/v2/services/draft_requests/{id}.json")
    Call<DraftRequest> updateDraft(@Path(value = "id", encoded = true) String id,
                                   @Body DraftRequest request,
                                   @Query("src_cs") String srcCs,
                                   @Query("last_answered_question_pos") String stringPos);


    /**
     * Draft details are read from the v1 path, while create and update use v2.
     */
    @GET("api/v1/services/draft_requests/{id}.json")
    Call<DraftRequestDetails> getDraftDetails(@Path(value = "id", encoded = true) String id, @Query("src_cs") String srcCs);


    /**
     * The part is unnamed, so it must be a ready-built MultipartBody.Part carrying its own
     * Content-Disposition name and filename.
     */
    @Multipart
    @POST("api/v1/attachments.json")
    Call<Attachment> uploadAttachment(@Part MultipartBody.Part file);

    /**
     * The id is inserted into the path unescaped (encoded = true), and the timezone is sent as an
     * integer query value.
     */
    @GET("api/v1/users/service_requests/history/{service_request_id}/draft.json")
    Call<DraftRequestDetails> getRebookableRequest(@Path(value = "service_request_id", encoded = true) String id,
                                                   @Query("preferred_timezone") int preferredTimezone);

    /**
     * The search criteria go in the body and pagination goes in the query: page selects the page
     * and per sets the page size.
     */
    @POST("api/v1/users/service_requests/search.json")
    Call<RequestSearchResult> searchRequest(@Body RequestSearchData requestSearchData,
                                            @Query("page") int page,
                                            @Query("per") int per);

    /**
     * Same shape as searchRequest, but it searches the history endpoint.
     */
    @POST("api/v1/users/service_requests/history/search.json")
    Call<RequestSearchResult> searchRequestHistory(@Body RequestSearchData requestSearchData,
                                                   @Query("page") int page,
                                                   @Query("per") int per);

    @POST("api/v1/users/notifications/read_all.json")
    Call<NotificationsReadResponse> markAllNotificationsAsRead();

    @POST("api/v1/notifications/{id}/read.json")
    Call<Notification> markNotificationRead(@Path(value = "id", encoded = true) String id);

    /**
     * This is a v3 endpoint that is paged with the same page and per query pair as the request
     * searches.
     */
    @GET("api/v3/users/notifications.json")
    Call<NotificationWrapper> notifications(@Query("page") int page, @Query("per") int per);

    @POST("api/v1/users/service_requests/validate_promo_code.json")
    Call<PromoWrapper> validatePromo(@Body PromoValidationRequestBody body);

}
