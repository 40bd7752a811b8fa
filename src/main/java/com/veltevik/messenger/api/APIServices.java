/*
 * Declares the Retrofit endpoints for service-match channels, booking, call phone numbers,
 * attachment upload, user sync and payment-request cancellation. Retrofit builds an implementation
 * of this interface through RetroGenerator.createService, and Gson turns each JSON response into
 * the declared model. Path parameters are marked encoded, so the id strings are put into the URL
 * exactly as given, without percent-encoding.
 */
package com.veltevik.messenger.api;

import com.veltevik.messenger.models.Attachment;
import com.veltevik.messenger.models.PaymentRequest;
import com.veltevik.messenger.models.Phone;
import com.veltevik.messenger.models.ServiceMatchChannelPro;
import com.veltevik.messenger.models.ServiceMatchChannelUser;
import com.veltevik.messenger.models.ServiceMatchUser;
import com.veltevik.messenger.models.User;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIServices {

    /**
     * Pro and user variants fetch the same channel but parse it into different models. Only the
     * user variants send the analytics query parameter.
     */
    @GET("api/v1/pro/service_matches/channels/{channelId}.json")
    Call<ServiceMatchChannelPro> getServiceMatchProFromChannelId(@Path(value = "channelId", encoded = true) String channelId);
    @GET("api/v1/users/service_matches/channels/{channelId}.json")
    Call<ServiceMatchChannelUser> getServiceMatchUserFromChannelId(@Path(value = "channelId", encoded = true) String channelId, @Query("analytics") String analytics);

    /**
     * Same lookups as above, keyed by the service-match id instead of the channel id.
     */
    @GET("api/v1/pro/service_matches/{serviceMatchId}/channel.json")
    Call<ServiceMatchChannelPro> getServiceMatchProFromServiceMatchId(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId);
    @GET("api/v1/users/service_matches/{serviceMatchId}/channel.json")
    Call<ServiceMatchChannelUser> getServiceMatchUserFromServiceMatchId(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId, @Query("analytics") String analytics);

    /**
     * A POST with no request body: the match id goes in the path and analytics goes in the query
     * string.
     */
    @POST("api/v1/users/service_matches/{serviceMatchId}/book.json")
    Call<ServiceMatchUser> book(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId, @Query("analytics") String analytics);

    /**
     * The caller builds the MultipartBody.Part, including its form name, file name and media type,
     * and Retrofit sends it as the only part.
     */
    @Multipart
    @POST("api/v1/attachments.json")
    Call<Attachment> uploadAttachment(@Part MultipartBody.Part file);

    /**
     * The v2 call endpoints come in plain and share forms for both pro and user sides, and each
     * returns a Phone.
     */
    @GET("api/v2/pro/service_matches/{serviceMatchId}/call.json")
    Call<Phone> getServiceMatchPhonePro(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId);

    @GET("api/v2/pro/service_matches/{serviceMatchId}/call/share.json")
    Call<Phone> getServiceMatchPhoneSharePro(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId);

    @GET("api/v2/users/service_matches/{serviceMatchId}/call/share.json")
    Call<Phone> getServiceMatchPhoneShareUser(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId);


    @GET("api/v2/users/service_matches/{serviceMatchId}/call.json")
    Call<Phone> getServiceMatchPhoneUser(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId);

    /**
     * Takes no parameters, so the user is identified only by the Authorization header when the
     * service comes from the authenticated Retrofit.
     */
    @GET("api/v1/users/sync.json")
    Call<User> getUser();

    /**
     * Unlike the other paths, this one starts with "/", so Retrofit resolves it against the host
     * root and drops any path segment in the base URL.
     */
    @POST("/api/v1/pro/service_matches/{serviceMatchId}/payment_requests/{paymentRequestId}/cancel.json")
    Call<PaymentRequest> cancelPayment(@Path(value = "serviceMatchId", encoded = true) String serviceMatchId,
                                       @Path(value = "paymentRequestId", encoded = true) String paymentRequestId);
}
