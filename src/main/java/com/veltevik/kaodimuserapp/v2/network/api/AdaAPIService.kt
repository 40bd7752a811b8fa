/*
 * Declares the app server's HTTP endpoints as a Retrofit interface. Each method or property pairs
 * an HTTP verb with a route constant, and its parameters become query, path, form or body parts.
 * Nothing runs on declaration: Retrofit builds the implementation, and each returned Call sends
 * its request only when it is executed or enqueued, and only once per Call. The sections follow
 * the app's flows, from configuration and sign-in through requests, quotes, payments, vendors,
 * reviews and saved locations. Several route constants serve more than one verb or body shape, so
 * a route alone doesn't identify an operation.
 */
package com.veltevik.kaodimuserapp.v2.network.api

import com.veltevik.kaodimuserapp.classes.payment.StripeChargeBody
import com.veltevik.kaodimuserapp.classes.payment.StripeKeyBody
import com.veltevik.kaodimuserapp.models.AnnouncementWrapper
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.ApplyPromoRequestBody
import com.veltevik.kaodimuserapp.models.ArrayOfDraftRequests
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.DeviceToken
import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.DraftUnreadCount
import com.veltevik.kaodimuserapp.models.FacebookLoginRequest
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.KeyMessageTransferReason
import com.veltevik.kaodimuserapp.models.NewSignUp
import com.veltevik.kaodimuserapp.models.NotificationWrapper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.OTPResponse
import com.veltevik.kaodimuserapp.models.PGResponse
import com.veltevik.kaodimuserapp.models.PasswordCreateResponse
import com.veltevik.kaodimuserapp.models.PasswordData
import com.veltevik.kaodimuserapp.models.PasswordResetData
import com.veltevik.kaodimuserapp.models.PasswordResetResponse
import com.veltevik.kaodimuserapp.models.PaymentTransaction
import com.veltevik.kaodimuserapp.models.Phone
import com.veltevik.kaodimuserapp.models.PhoneFormatValidation
import com.veltevik.kaodimuserapp.models.PostDeviceInfo
import com.veltevik.kaodimuserapp.models.PreAuthBody
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.models.PromoValidationRequestBody
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.models.Referral
import com.veltevik.kaodimuserapp.models.ServiceAreaSearchResult
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.ServiceRequestOrderDetails
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.models.ServiceTypeRecommend
import com.veltevik.kaodimuserapp.models.ServiceTypeSearchResult
import com.veltevik.kaodimuserapp.models.StatusBoolean
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.AppRecommendBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.BooleanResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.DatesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceRequestBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.FavouriteBusinessProfileRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.GeoIpResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetRequestServiceItemResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetSavedLocationsResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GrabPayChargeBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.QuestionSetInclusionContent
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestWrapper
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecommendationTokenResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.RedeemablesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.RelatedServiceGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.ServiceMatchContactDetailsResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.StripeEphemeralKeyObject
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubQuestionWrapper
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.dataModels.SuccessResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TimesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TranslationsResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.VendorGalleryResponse
import com.veltevik.kaodimuserapp.v2.data.model.AppRatingForm
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.data.model.DistanceResponse
import com.veltevik.kaodimuserapp.v2.data.model.LatLong
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.data.model.RatingAndReview
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPayment
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.data.model.ServiceTypesResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app server's v2 API. Routes come from ApiRoutes. "analytics" asks the server to attach the
 * listed analytics groups (am, af, br, brc, kh) to the answer; page and per page through lists.
 */
interface AdaAPIService {

    // Configuration and translations

    @GET(ApiRoutes.GET_CONFIG)
    fun getConfig(@Query("platform") platform: String, @Query("type") type: String,
                  @Query("app_id") appId: String): Call<ConfigResponse>

    /**
     * Takes no parameters, so the country is judged from the request itself. The answer's
     * country_code is a two-letter code such as "MY".
     */
    @GET(ApiRoutes.GET_COUNTRY)
    fun getCountry(): Call<GeoIpResponse>

    /**
     * A null locale leaves the locale parameter out of the URL, because Retrofit skips null query
     * values.
     */
    @GET(ApiRoutes.GET_TRANSLATIONS)
    fun getTranslations(@Query("locale") App: String?, @Query("platform") Platform: String,
                        @Query("type") type: String): Call<TranslationsResponse>

    // Authentication

    @FormUrlEncoded
    @POST(ApiRoutes.LOGIN)
    fun login(@Field("username") email: String, @Field("password") password: String,
              @Field("grant_type") grantType: String, @Field("timezone") timezone: Int): Call<Auth>

    /**
     * This is one of two facebookLogin overloads on the same route. This one sends the request
     * object as a JSON body; the next one sends form fields.
     */
    @POST(ApiRoutes.FACEBOOK_LOGIN)
    fun facebookLogin(@Body request: FacebookLoginRequest): Call<Auth>

    /**
     * Form-encoded variant. A null refCode drops that field from the form, so a sign-in without a
     * referral sends only token and timezone.
     */
    @FormUrlEncoded
    @POST(ApiRoutes.FACEBOOK_LOGIN)
    fun facebookLogin(@Field("token") token: String, @Field("timezone") timezone: Int,
                      @Field("refCode") refCode: String?): Call<Auth>

    /**
     * Answers with the same Auth type as login, so the result can be held as the session's token
     * in the same way.
     */
    @POST(ApiRoutes.SIGN_UP)
    fun signUp(@Body signUp: NewSignUp): Call<Auth>

    /**
     * Both phone and type are non-null, so both always appear in the query string.
     */
    @GET(ApiRoutes.VALIDATE_PHONE_FORMAT)
    fun validatePhoneFormat(@Query("phone") phone: String, @Query("type") type: String): Call<PhoneFormatValidation>

    /**
     * All three lookups are nullable, and Retrofit omits any that are null. A caller can therefore
     * check by email, phone or Facebook uid alone.
     */
    @GET(ApiRoutes.CHECK_IN)
    fun checkin(@Query("email") email: String?, @Query("phone") phone: String?,
                @Query("facebook_uid") facebookUid: String?): Call<Checkin>

    /**
     * The phone and SMS variants take the same OTPRequest and return the same OTPResponse; only
     * the route differs.
     */
    @POST(ApiRoutes.GENERATE_OTP_VIA_PHONE)
    fun generateOTPViaPhone(@Body request: OTPRequest): Call<OTPResponse>

    @POST(ApiRoutes.GENERATE_OTP_VIA_SMS)
    fun generateOTPViaSMS(@Body request: OTPRequest): Call<OTPResponse>

    /**
     * Unlike login, timezone goes in the query string here, because the body is already the
     * OTPRequest JSON.
     */
    @POST(ApiRoutes.LOGIN_VIA_OTP)
    fun otpLogin(@Body request: OTPRequest, @Query("timezone") timezone: Int): Call<Auth>

    /**
     * Answers with an OTPResponse rather than an Auth, so verifying a code does not itself return
     * a session token.
     */
    @POST(ApiRoutes.VERIFY_OTP)
    fun verifyOTP(@Body request: OTPRequest): Call<OTPResponse>

    // User

    @GET(ApiRoutes.GET_USER)
    fun getUser(@Query("analytics") analytics: String): Call<User>

    /**
     * Sends a JSON map holding only the fields to change. Its Any values are serialised by
     * whichever converter the Retrofit instance uses.
     */
    @PATCH(ApiRoutes.UPDATE_USER)
    fun updateUserDetails(@Body params: HashMap<String, Any>): Call<User>

    /**
     * Multipart overload on the same route, carrying the avatar as a single file part. One call
     * sends either this part or the JSON map, never both.
     */
    @Multipart
    @PATCH(ApiRoutes.UPDATE_USER)
    fun updateUserDetails(@Part avatar: MultipartBody.Part): Call<User>

    @GET(ApiRoutes.REFERRAL)
    fun getReferral(): Call<Referral>

    /**
     * The path is RESET_PASSWORD followed directly by the token and ".json". Retrofit URL-encodes
     * the token into that segment.
     */
    @PATCH(ApiRoutes.RESET_PASSWORD + "{token}.json")
    fun resetPassword(@Path("token") token: String, @Body data: PasswordResetData): Call<PasswordResetResponse>

    @POST(ApiRoutes.PASSWORD)
    fun createPassword(@Body data: PasswordData): Call<PasswordCreateResponse>

    @GET(ApiRoutes.GET_RECOMMENDATION_TOKEN)
    fun getRecommendationToken(): Call<RecommendationTokenResponse>

    @POST(ApiRoutes.REGISTER_DEVICE)
    fun registerDevice(@Body device: PostDeviceInfo): Call<DeviceToken>

    /**
     * This is a property with a GET getter. Every read of notificationSettings goes through
     * Retrofit's proxy and creates a new Call.
     */
    @get:GET(ApiRoutes.NOTIFICATIONSETTINGS)
    val notificationSettings: Call<NotificationSettings>

    /**
     * Takes a map like updateUserDetails, so only the changed settings need to be sent.
     */
    @PATCH(ApiRoutes.UPDATE_NOTIFCATION_SETTINGS)
    fun updateNotificationSettings(@Body settings: HashMap<String, Any>): Call<NotificationSettings>

    // Home and discovery

    @GET(ApiRoutes.HOME)
    fun getHome(@Query("lat") lat: Double?, @Query("lng") lng: Double?,
                @Query("service_area_id") serviceAreaId: String?): Call<HomeResponse>

    /**
     * Property form again: each read yields a fresh Call for the top-level groups.
     * getSubGroupsFromSingleSuperGroup fetches one group's children.
     */
    @get:GET(ApiRoutes.SERVICE_GROUP)
    val allServiceTypeSuperGroups: Call<List<ServiceTypeGroup>>

    /**
     * Appends a slash and the id to SERVICE_GROUP, so this method and allServiceTypeSuperGroups
     * share one base route.
     */
    @GET(ApiRoutes.SERVICE_GROUP + "/{id}")
    fun getSubGroupsFromSingleSuperGroup(@Path("id") superGroupId: String): Call<List<ServiceTypeGroup>>

    @GET(ApiRoutes.SERVICE_TYPE)
    fun getServiceTypes(@Query("service_type_group_id") groupId: String): Call<List<ServiceType>>

    @get:GET(ApiRoutes.POPULAR_SEARCH)
    val popularSearch: Call<ServiceTypeRecommend>

    /**
     * The typed name is passed as is. Retrofit URL-encodes it, so the caller need not escape
     * spaces or symbols.
     */
    @GET(ApiRoutes.SERVICE_TYPE_SEARCH)
    fun getServiceTypesByName(@Query("name") name: String): Call<ServiceTypeSearchResult>

    /**
     * page and per page through promotions. getAnnouncements returns the same AnnouncementWrapper
     * type from a different route.
     */
    @GET(ApiRoutes.PROMOTIONS)
    fun getPromotions(@Query("page") page: Int, @Query("per") per: Int): Call<AnnouncementWrapper>

    @GET(ApiRoutes.SERVICE_TYPE_REVIEWS)
    fun getServiceTypeReviews(@Path("service_type_id") serviceTypeId: Int): Call<ReviewModelGroup>

    @GET(ApiRoutes.GET_ANNOUNCEMENTS)
    fun getAnnouncements(@Query("page") page: Int, @Query("per") per: Int): Call<AnnouncementWrapper>

    @GET(ApiRoutes.GET_NOTIFICATIONS)
    fun getNotifications(@Query("page") page: Int, @Query("per") per: Int): Call<NotificationWrapper>

    // Question sets

    @GET(ApiRoutes.QUESTIONSET)
    fun getServiceQuestions(@Path("service_type_id") serviceTypeId: String, @Query("lng") lng: Double,
                            @Query("lat") lat: Double, @Query("analytics") analytics: String): Call<SubmitRequestInstructions>

    /**
     * Needs two path values plus month, year and token, all non-null, so every call sends each of
     * them.
     */
    @GET(ApiRoutes.GET_QUESTION_SET_AVAILABILITY_CALENDAR)
    fun getAvailabilityCalendar(@Path("id") id: Int, @Path("question_id") questionId: String,
                                @Query("month") month: Int, @Query("year") year: Int,
                                @Query("token") token: String): Call<DatesResponse>

    /**
     * Works with getAvailabilityCalendar: it takes the same path values and token, narrowed to a
     * single date string.
     */
    @GET(ApiRoutes.GET_QUESTION_SET_AVAILABILITY_TIME_SLOTS)
    fun getAvailabilityTimeSlots(@Path("id") id: Int, @Path("question_id") questionId: String,
                                 @Query("date") date: String, @Query("token") token: String): Call<TimesResponse>

    /**
     * query is nullable. When it is null, the request carries only label, page and per.
     */
    @GET(ApiRoutes.GET_SERVICE_ITEMS)
    fun getServiceItems(@Path("question_set_id") questionSetId: String, @Path("question_id") questionId: String,
                        @Query("label") label: String, @Query("query") query: String?,
                        @Query("page") page: Int, @Query("per") per: Int): Call<SubQuestionWrapper>

    @GET(ApiRoutes.GET_QUESTION_SET_SERVICE_ITEMS_CATALOG)
    fun getQuestionSetServiceItemsCatalog(@Path("question_set_id") questionSetId: String, @Query("page") page: Int,
                                          @Query("per") per: Int, @Query("query") query: String?): Call<GetRequestServiceItemResponse>

    // Service requests

    @POST(ApiRoutes.SUBMIT_SERVICE_REQUEST)
    fun submitRequest(@Body request: SubmitRequest, @Query("analytics") analytics: String,
                      @Query("src_cs") srcCs: String, @Query("draft_id") draftId: String,
                      @Query("original_src") originalSrc: String): Call<ServiceRequest>

    /**
     * itemised_billing is a non-null Boolean, so it is always sent as either true or false.
     */
    @GET(ApiRoutes.GET_SERVICE_REQUEST)
    fun getServiceRequest(@Path("service_request_id") id: String,
                          @Query("itemised_billing") itemisedBilling: Boolean): Call<ServiceRequest>

    @GET(ApiRoutes.GET_SERVICE_REQUEST_QUESTION_CONTENT)
    fun getServiceRequestQuestionContent(@Path("service_request_id") id: String): Call<QuestionSetInclusionContent>

    @POST(ApiRoutes.GET_REQUEST_SUMMARY)
    fun requestSummary(@Body body: RequestSummaryBody): Call<RequestSummaryPaymentResponse>

    /**
     * Form-encoded like login: payment_method is a single form field. The route must contain
     * {service_request_id}.
     */
    @FormUrlEncoded
    @POST(ApiRoutes.SELECT_PAYMENT_OPTION)
    fun selectPaymentOptionCash(@Path("service_request_id") id: String,
                                @Field("payment_method") paymentMethod: String): Call<ServiceRequest>

    @GET(ApiRoutes.GET_REBOOKABLE)
    fun getRebookable(@Path("service_request_id") id: String): Call<RebookableVendor>

    /**
     * encoded = true puts filter into the path without escaping. For example, a filter of "a/b"
     * becomes two path segments instead of "a%2Fb".
     */
    @GET(ApiRoutes.GET_SERVICE_REQUESTS_LIST)
    fun getUserRequests(@Path(value = "filter", encoded = true) filter: String, @Query("page") page: Int,
                        @Query("per") per: Int, @Query("preferred_timezone") timezone: Int): Call<ServiceRequest.Wrapper>

    @GET(ApiRoutes.REDEEMABLES)
    fun getRedeemables(@Query("page") page: Int, @Query("per") per: Int): Call<RedeemablesResponse>

    /**
     * Has no path value. Unlike the next method, it validates the code without naming a service
     * request.
     */
    @POST(ApiRoutes.VALIDATE_PROMO_CODE)
    fun validatePromo(@Body body: PromoValidationRequestBody): Call<PromoWrapper>

    @POST(ApiRoutes.VALIDATE_PROMO_CODE_SERVICE_REQUEST)
    fun validatePromoCodeServiceRequest(@Path("service_request_id") id: String,
                                        @Body body: PromoValidationRequestBody): Call<PromoWrapper>

    @POST(ApiRoutes.APPLY_PROMO)
    fun applyPromo(@Path("service_request_id") id: String, @Body body: ApplyPromoRequestBody): Call<PromoWrapper>

    /**
     * Removal is a DELETE with no body. It answers with a StatusBoolean, while validation and
     * applying answer with a PromoWrapper.
     */
    @DELETE(ApiRoutes.REMOVE_PROMO)
    fun removePromo(@Path("service_request_id") id: String): Call<StatusBoolean>

    /**
     * Unlike the question-set calendar, the reschedule calendar needs no token and no question id,
     * only the request id.
     */
    @GET(ApiRoutes.GET_RESCHEDULE_AVAILABILITY_CALENDAR)
    fun getRescheduleAvailabilityCalendar(@Path("id") id: String, @Query("month") month: Int,
                                          @Query("year") year: Int): Call<DatesResponse>

    @GET(ApiRoutes.GET_RESCHEDULE_AVAILABILITY_TIME_SLOTS)
    fun getRescheduleAvailabilityTimeSlots(@Path("id") id: String, @Query("date") date: String): Call<TimesResponse>

    @GET(ApiRoutes.GET_DATE)
    fun getDateQuestion(@Path("id") id: String): Call<Question>

    /**
     * A PUT with the Answer as its JSON body. The answer is the updated ServiceRequest.
     */
    @PUT(ApiRoutes.RESCHEDULE_DATE)
    fun changeDate(@Path("id") id: String, @Body answer: Answer): Call<ServiceRequest>

    /**
     * The reason goes as JSON, and the response body is read as a bare Boolean.
     */
    @POST(ApiRoutes.POST_CANCEL_JOB)
    fun cancelJob(@Path("service_request_id") id: String, @Body reason: KeyMessageCancelReason): Call<Boolean>

    @GET(ApiRoutes.GET_CANCEL_REASONS)
    fun getCancelRequestReasons(): Call<Reasons>

    @GET(ApiRoutes.GET_CHANGE_VENDOR_REASONS)
    fun getChangeVendorReasons(): Call<Reasons>

    /**
     * switchVendor and transferJob send the same KeyMessageTransferReason type to different
     * routes.
     */
    @POST(ApiRoutes.POST_SWITCH_VENDOR)
    fun switchVendor(@Path("service_request_id") id: String, @Body reason: KeyMessageTransferReason): Call<Boolean>

    @POST(ApiRoutes.POST_TRANSFER_JOB)
    fun transferJob(@Path("service_request_id") id: String, @Body reason: KeyMessageTransferReason): Call<Boolean>

    @GET(ApiRoutes.GET_SERVICE_REQUEST_SERVICE_ITEMS_CATALOG)
    fun getServiceRequestServiceItemsCatalog(@Path("service_request_id") id: String, @Query("page") page: Int,
                                             @Query("per") per: Int, @Query("query") query: String?): Call<GetRequestServiceItemResponse>

    /**
     * A POST with neither a body nor a query; only the request id in the path is sent.
     */
    @POST(ApiRoutes.MORE_QUOTES)
    fun postMoreQuotes(@Path("service_request_id") id: String): Call<Boolean>

    @GET(ApiRoutes.GET_PAYMENT_TAB_DETAILS)
    fun getPaymentTabDetails(@Path("service_request_id") id: String,
                             @Query("itemised_billing") itemisedBilling: Boolean): Call<ServiceRequestPayment>

    @GET(ApiRoutes.GET_RECENT_SERVICE_REQUESTS)
    fun getRecentServiceRequests(@Query("page") page: Int, @Query("per") per: Int): Call<RecentServiceRequestWrapper>

    @GET(ApiRoutes.GET_RECENT_SERVICE_REQUESTS_DETAILS)
    fun getRecentServiceRequestsDetails(@Path("service_request_id") id: String): Call<RecentServiceRequestBody>

    // Drafts

    @GET(ApiRoutes.GET_DRAFT_REQUESTS)
    fun getDraftRequests(@Query("page") page: Int, @Query("per") per: Int): Call<ArrayOfDraftRequests>

    /**
     * Both ids are non-null Ints, so every call sends service_type_id and service_area_id.
     */
    @GET(ApiRoutes.LAST_DRAFT)
    fun getLastDraft(@Query("service_type_id") serviceTypeId: Int,
                     @Query("service_area_id") serviceAreaId: Int): Call<DraftRequestDetails>

    @GET(ApiRoutes.GET_DRAFT_UNREAD_COUNT)
    fun getDraftUnreadCount(): Call<DraftUnreadCount>

    // Service matches (quotes)

    @POST(ApiRoutes.BOOK_SERVICE_MATCH)
    fun book(@Path("serviceMatchId") serviceMatchId: String, @Query("analytics") analytics: String): Call<ServiceMatch>

    /**
     * The path name here is service_match_id, while book uses serviceMatchId. Each must match the
     * placeholder spelling in its own route constant.
     */
    @GET(ApiRoutes.GET_PRICING_BREAKDOWN)
    fun getPricingBreakdown(@Path("service_match_id") serviceMatchId: String): Call<PriceBreakdown>

    /**
     * staff_id is optional: a null staffId leaves it out of the URL.
     */
    @GET(ApiRoutes.GET_CALL)
    fun getServiceMatchPhone(@Path("serviceMatchId") serviceMatchId: String, @Query("staff_id") staffId: Int?): Call<Phone>

    /**
     * Takes the same parameters as getServiceMatchPhone, sent to a separate route.
     */
    @GET(ApiRoutes.GET_SHARE_PHONE)
    fun getServiceMatchSharePhone(@Path("serviceMatchId") serviceMatchId: String, @Query("staff_id") staffId: Int?): Call<Phone>

    @POST(ApiRoutes.POST_NOTIFY_SERVICE_MATCH)
    fun postNotifyServiceMatch(@Path("serviceMatchId") serviceMatchId: String): Call<Boolean>

    @POST(ApiRoutes.POST_REQUEST_STAFF_ASSIGNMENT_DETAILS)
    fun postRequestStaffAssignmentDetails(@Path("serviceMatchId") serviceMatchId: String): Call<SuccessResponse>

    /**
     * Here staff_id is a path value and a String, while the phone calls take it as an optional Int
     * query.
     */
    @GET(ApiRoutes.GET_STAFF_DETAILS)
    fun getStaffDetails(@Path("serviceMatchId") serviceMatchId: String, @Path("staff_id") staffId: String): Call<StaffDetails>

    @GET(ApiRoutes.GET_SERVICE_MATCH_CONTACT_DETAILS)
    fun getServiceMatchContactDetails(@Path("serviceMatchId") serviceMatchId: String): Call<ServiceMatchContactDetailsResponse>

    // Payments

    @POST(ApiRoutes.GET_PREAUTH)
    fun getPreAuthPayment(@Path("service_request_id") id: String, @Body body: PreAuthBody): Call<PreAuthPayment>

    /**
     * payment_method and amount drop out of the URL when null, but skip_charges is always sent.
     */
    @GET(ApiRoutes.GET_PAYMENT_DETAILS_SERVICE_MATCH)
    fun getPaymentDetailsServiceMatch(@Path("service_match_id") id: String, @Query("payment_method") paymentMethod: String?,
                                      @Query("amount") amount: Float?, @Query("skip_charges") skipCharges: Boolean): Call<ServiceRequestPaymentDetails>

    /**
     * The request-level version of the previous call. It has no skip_charges and takes a request
     * id instead of a match id.
     */
    @GET(ApiRoutes.GET_PAYMENT_DETAILS_SERVICE_REQUEST)
    fun getPaymentDetailsServiceRequest(@Path("service_request_id") id: String, @Query("payment_method") paymentMethod: String?,
                                        @Query("amount") amount: Float?): Call<ServiceRequestPaymentDetails>

    @GET(ApiRoutes.GET_TRANSACTION_DETAILS)
    fun getTransactionDetails(@Path("service_request_id") id: String,
                              @Path("request_order_id") requestOrderId: String): Call<ServiceRequestOrderDetails>

    /**
     * A PATCH keyed by the transaction id in the path, with the payment gateway's response as the
     * body.
     */
    @PATCH(ApiRoutes.SEND_PAYMENT_RESPONSE)
    fun sendPaymentResponse(@Path("payment_transaction_id") id: String, @Body response: PGResponse?): Call<Boolean>

    @POST(ApiRoutes.GET_EPHEMERAL_KEY)
    fun getStripeEphemeralKey(@Body body: StripeKeyBody): Call<StripeEphemeralKeyObject>

    @POST(ApiRoutes.INITIAL_STRIPE_CHARGE)
    fun initiateStripeCharge(@Body body: StripeChargeBody): Call<Boolean>

    /**
     * Sends the code and state from GrabPayChargeBody as JSON, and answers with the resulting
     * PaymentTransaction.
     */
    @POST(ApiRoutes.INITIATE_GRAB_PAY_CHARGE)
    fun initiateGrabPayCharge(@Body body: GrabPayChargeBody): Call<PaymentTransaction>

    // Vendors

    @GET(ApiRoutes.GET_ALL_VENDORS)
    fun getAllVendors(@Query("page") page: Int, @Query("per") per: Int?, @Query("service_areas") serviceAreas: String?,
                      @Query("service_types") serviceTypes: String?, @Query("sort_by") sortBy: String?,
                      @Query("name") name: String?, @Query("filters[]") filters: List<String>?): Call<BusinessProfilesResponse>

    /**
     * last_service_request is always sent. per, service_areas and service_types are left out when
     * null.
     */
    @GET(ApiRoutes.GET_PREVIOUS_BOOKED)
    fun getPreviousBookedVendors(@Query("page") page: Int, @Query("per") per: Int?,
                                 @Query("last_service_request") lastServiceRequest: Boolean,
                                 @Query("service_areas") serviceAreas: String?,
                                 @Query("service_types") serviceTypes: String?): Call<BusinessProfilesResponse>

    @GET(ApiRoutes.GET_FAVOURITE_BUSINESS_PROFILES)
    fun getFavouriteBusinessProfiles(@Query("page") page: Int, @Query("per") per: Int?): Call<BusinessProfilesResponse>

    @POST(ApiRoutes.POST_FAVOURITE_BUSINESS_PROFILE)
    fun postFavouriteBusinessProfile(@Body body: FavouriteBusinessProfileRequest): Call<SuccessResponse>

    /**
     * Adding a favourite posts a body, while removing one is a DELETE keyed by the Int id in the
     * path.
     */
    @DELETE(ApiRoutes.DELETE_FAVOURITE_BUSINESS_PROFILE)
    fun deleteFavouriteBusinessProfile(@Path("id") id: Int): Call<SuccessResponse>

    /**
     * The vendor profile calls are keyed by a slug string rather than a numeric id.
     */
    @GET(ApiRoutes.GET_BUSINESS_PROFILE)
    fun getVendorBusinessProfile(@Path("slug") slug: String): Call<BusinessProfile>

    /**
     * rating is optional: a null rating leaves the rating parameter out, while page and per always
     * go.
     */
    @GET(ApiRoutes.GET_VENDOR_RATINGS)
    fun getRatingAndReview(@Path("slug") slug: String, @Query("page") page: Int, @Query("per") per: Int,
                           @Query("rating") rating: Int?): Call<RatingAndReview>

    @GET(ApiRoutes.GET_VENDOR_GALLERY)
    fun getVendorGallery(@Path("slug") slug: String, @Query("page") page: Int, @Query("per") per: Int?): Call<VendorGalleryResponse>

    /**
     * name and priority_service_type_id are omitted when null, while page and per are always sent.
     */
    @GET(ApiRoutes.GET_RELATED_SERVICE_TYPES)
    fun getRelatedServiceTypes(@Path("slug") slug: String, @Query("page") page: Int, @Query("per") per: Int,
                               @Query("name") name: String?,
                               @Query("priority_service_type_id") priorityServiceTypeId: String?): Call<ServiceTypesResponse>

    @GET(ApiRoutes.GET_GROUPED_SERVICE_TYPE)
    fun getGroupedServiceTypes(@Path("business_profile_slug") slug: String): Call<List<RelatedServiceGroup>>

    // Reviews and recommendation

    @GET(ApiRoutes.GET_REVIEW_SERVICE_MATCH)
    fun getReview(@Path("service_match_id") serviceMatchId: String): Call<ReviewForm>

    /**
     * submitReview and updateReview share one route, body type and analytics query. Only the verb
     * differs: POST here, PUT below.
     */
    @POST(ApiRoutes.POST_REVIEW_SERVICE_MATCH)
    fun submitReview(@Path("service_match_id") serviceMatchId: String, @Body body: ReviewBody,
                     @Query("analytics") analytics: String): Call<ReviewForm>

    @PUT(ApiRoutes.POST_REVIEW_SERVICE_MATCH)
    fun updateReview(@Path("service_match_id") serviceMatchId: String, @Body body: ReviewBody,
                     @Query("analytics") analytics: String): Call<ReviewForm>

    /**
     * GET_RECOMMEND_VELTEVIK serves both reading the app-recommendation form and, with POST,
     * sending the user's answer.
     */
    @GET(ApiRoutes.GET_RECOMMEND_VELTEVIK)
    fun getRecommendVeltevik(): Call<AppRatingForm>

    /**
     * The answer is parsed as the same AppRecommendBody type that was sent.
     */
    @POST(ApiRoutes.GET_RECOMMEND_VELTEVIK)
    fun sendRecommendVeltevik(@Body body: AppRecommendBody): Call<AppRecommendBody>

    // Locations

    @POST(ApiRoutes.POST_SERVICE_AREA_VALIDATE)
    fun postServiceAreaValidation(@Body latLong: LatLong): Call<BooleanResponse>

    /**
     * SAVE_LOCATION is the collection route. The variants that append /{id} read, update and
     * delete one entry.
     */
    @GET(ApiRoutes.SAVE_LOCATION)
    fun getSavedLocations(): Call<GetSavedLocationsResponse>

    @GET(ApiRoutes.SAVE_LOCATION + "/{id}")
    fun getSavedLocation(@Path("id") id: Int): Call<SavedLocation>

    /**
     * Creating a location posts to the collection route and answers with the stored SavedLocation.
     */
    @POST(ApiRoutes.SAVE_LOCATION)
    fun postSavedLocation(@Body savedLocation: SavedLocation): Call<SavedLocation>

    @PUT(ApiRoutes.SAVE_LOCATION + "/{id}")
    fun updateSavedLocation(@Path("id") id: Int, @Body savedLocation: SavedLocation): Call<SavedLocation>

    /**
     * Deleting answers with a BooleanResponse rather than the removed SavedLocation.
     */
    @DELETE(ApiRoutes.SAVE_LOCATION + "/{id}")
    fun deleteSavedLocation(@Path("id") id: Int): Call<BooleanResponse>

    @POST(ApiRoutes.CALCULATE_DISTANCE)
    fun getDistance(@Body body: DistanceRequestBody): Call<DistanceResponse>

    /**
     * The name is URL-encoded by Retrofit, like the service type search.
     */
    @GET(ApiRoutes.SERVICE_AREAS_SEARCH)
    fun getServiceAreasByName(@Query("name") name: String): Call<ServiceAreaSearchResult>

    /**
     * Takes no parameters and answers with a single SavedLocation.
     */
    @GET(ApiRoutes.GET_PREFERRED_LOCATION)
    fun getPrefferedLocation(): Call<SavedLocation>
}
