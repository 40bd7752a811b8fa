/*
 * Implements authentication by building request objects, sending them through one NetworkCall per
 * flow, and wrapping the LiveData it returns. Login, Facebook login, signup and OTP sign-in all
 * yield an Auth. Their results are mapped so that any emission carrying data first runs
 * onAuthorize, which saves the auth and the country and then starts a session. Check-in results
 * pass through onCheckInTransform, which rewrites a 401 error. Transformations.map runs its
 * function only while the returned LiveData is observed, so these side effects happen only if the
 * caller observes the result.
 */
package com.veltevik.kaodimuserapp.v2.repositories.authRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.helpers.DateTimeHelper
import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.FacebookLoginRequest
import com.veltevik.kaodimuserapp.models.NewSignUp
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.OTPResponse
import com.veltevik.kaodimuserapp.models.PhoneFormatValidation
import com.veltevik.kaodimuserapp.v2.configs.ConfigsConstants
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.Auth
import com.veltevik.kaodimuserapp.v2.data.model.NetworkCallErrorParser
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class AuthRepositoryImpl(private val httpClient: HttpClient) : AuthRepository {

    /**
     * This preferences helper is taken once at construction, and only onAuthorize uses it, to set
     * the after-sign-in flag.
     */
    private val spHelper = SharedPrefsUtils.getSharePref()

    /**
     * The service is looked up from httpClient on every access instead of being stored.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    /**
     * Each NetworkCall is created once and reused for every request of its flow. loginCall also
     * serves both Facebook login branches, checkInCall serves all three check-ins, and
     * generateOTPCall serves both OTP delivery methods.
     */
    private val loginCall: NetworkCall<Auth> = NetworkCall()
    private val signupCall: NetworkCall<Auth> = NetworkCall()
    private val validatePhoneFormatCall: NetworkCall<PhoneFormatValidation> = NetworkCall()
    private val checkInCall: NetworkCall<Checkin> = NetworkCall()
    private val generateOTPCall: NetworkCall<OTPResponse> = NetworkCall()
    private val verifyOTPCall: NetworkCall<OTPResponse> = NetworkCall()
    private val otpSignInCall: NetworkCall<Auth> = NetworkCall()

    override fun login(email: String, password: String): LiveData<Resource<Auth>> {
        // Sends the literal "password" along with the device timezone offset, and passes
        // NetworkCallErrorParser.NONE as the parser. Unlike signup and Facebook login, it leaves
        // the tracking code untouched.
        return Transformations.map(loginCall.makeCall(apiService.login(email, password, "password",
                DateTimeHelper.getInstance().timeZoneOffset), NetworkCallErrorParser.NONE)) { auth ->
            if (auth.data != null) {
                onAuthorize(auth.data)
            }
            auth
        }
    }

    override fun facebookLogin(facebookToken: String, phone: String): LiveData<Resource<Auth>> {
        // A non-empty phone selects the request-body endpoint, which carries the phone, timezone,
        // token and tracking code. An empty phone sends the token, timezone and tracking code as
        // separate arguments instead. Both branches map the result in the same way.
        return if (phone.isNotEmpty()) {
            val request = FacebookLoginRequest()
            request.phone = phone
            request.timezone = DateTimeHelper.getInstance().timeZoneOffset
            request.token = facebookToken
            request.refCode = SessionConfig.getTrackingCode()
            Transformations.map(loginCall.makeCall(apiService.facebookLogin(request))) { auth ->
                if (auth.data != null) {
                    // Resets the stored tracking code once a login returns data, so later signups
                    // or logins read the reset value instead of this one.
                    SessionConfig.setTrackingCode("")
                    onAuthorize(auth.data)
                }
                auth
            }
        } else {
            Transformations.map(loginCall.makeCall(apiService.facebookLogin(facebookToken,
                    DateTimeHelper.getInstance().timeZoneOffset, SessionConfig.getTrackingCode()))) { auth ->
                if (auth.data != null) {
                    SessionConfig.setTrackingCode("")
                    onAuthorize(auth.data)
                }
                auth
            }
        }
    }

    override fun signUp(email: String, password: String, phone: String, name: String,
                        verificationType: String, code: String, facebook_token: String?,
                        notificationSettings: NotificationSettings): LiveData<Resource<Auth>> {
        val up = NewSignUp()
        val locale = SharedPrefsUtils.getCurrentLocale();
        val localeKey = locale?.key;

        up.email = email
        up.password = password
        up.phone = phone
        up.name = name
        up.verification_type = verificationType
        up.preferred_timezone = DateTimeHelper.getInstance().timeZoneOffset
        up.code = code
        up.facebook_token = facebook_token
        up.notification_settings = notificationSettings
        up.ref_code = SessionConfig.getTrackingCode()
        // A null locale, a null key or a blank key sends no locale at all. For example, a key of "
        // " fails isNotBlank and becomes null.
        up.locale = localeKey?.takeIf { it.isNotBlank() }

        return Transformations.map(signupCall.makeCall(apiService.signUp(up))) { auth ->
            if (auth.data != null) {
                SessionConfig.setTrackingCode("")
                onAuthorize(auth.data)
            }
            auth
        }
    }

    override fun validatePhoneFormat(phoneNumber: String): LiveData<Resource<PhoneFormatValidation>> {
        // The second argument is always the literal "mobile".
        return validatePhoneFormatCall.makeCall(apiService.validatePhoneFormat(phoneNumber, "mobile"))
    }

    override fun checkInUsingFacebook(fbData: String): LiveData<Resource<Checkin>> {
        // Only the Facebook data is sent, with email and mobile set to null. The three check-in
        // methods differ only in which argument is non-null.
        return onCheckInTransform(checkInCall.makeCall(apiService.checkin(null, null,
                fbData), NetworkCallErrorParser.NONE))
    }

    override fun checkInUsingEmail(email: String): LiveData<Resource<Checkin>> {
        return onCheckInTransform(checkInCall.makeCall(apiService.checkin(email, null,
                null), NetworkCallErrorParser.NONE))
    }

    override fun checkInUsingMobile(mobile: String): LiveData<Resource<Checkin>> {
        return onCheckInTransform(checkInCall.makeCall(apiService.checkin(null, mobile,
                null), NetworkCallErrorParser.NONE))
    }

    override fun generateOTPViaPhone(event: String, deviceId: String, phone: String): LiveData<Resource<OTPResponse>> {
        val request = OTPRequest()
        // scope and platform are the same fixed literals in all four OTP requests. The phone and
        // SMS variants build identical bodies and differ only in the endpoint they call.
        request.scope = "user"
        request.platform = "android"
        request.event = event
        request.device_id = deviceId
        request.phone = phone
        return generateOTPCall.makeCall(apiService.generateOTPViaPhone(request))
    }

    override fun generateOTPViaSMS(event: String, deviceId: String, phone: String): LiveData<Resource<OTPResponse>> {
        val request = OTPRequest()
        request.scope = "user"
        request.platform = "android"
        request.event = event
        request.device_id = deviceId
        request.phone = phone
        return generateOTPCall.makeCall(apiService.generateOTPViaSMS(request))
    }

    private fun onAuthorize(auth: Auth) {
        // Order matters here: the auth is saved first because initSession below reads it back
        // through SharedPrefsUtils.getAuth().
        SharedPrefsUtils.saveAuth(auth)
        SharedPrefsUtils.saveString(SessionConfig.getCountryName(), SharedPrefsUtils.SP_COUNTRY)
        // Passes fixed literal strings together with the country from ConfigsConstants and the
        // auth that was just saved.
        SessionConfig.initSession(Constants.CONST_SCOPE_USER, "release",
                "veltevik", "3.53.1",
                376.toString(), "com.veltevik.kaodimuserapp",
                ConfigsConstants.getCountry(), SharedPrefsUtils.getAuth())
        // This flag is set on every authorization that returns data, including repeat logins.
        spHelper.saveBoolean(true, SharedPrefsUtils.SP_IS_INITIAL_LOAD_AFTER_SIGNING_IN)
    }

    // A 401 on check-in is turned into a successful Checkin carrying that status code
    private fun onCheckInTransform(liveData: LiveData<Resource<Checkin>>): LiveData<Resource<Checkin>> {
        return Transformations.map(liveData) { checkin ->
            var returnCheckin = checkin
            // Only the code is checked. A 401 becomes Resource.success holding a new Checkin whose
            // statusCode is 401, while a 500 error, for example, or any success passes through
            // unchanged. Callers therefore see a 401 as data, not as an error.
            if (checkin.resourceError != null && checkin.resourceError.code == 401) {
                val c = Checkin()
                c.statusCode = checkin.resourceError.code
                returnCheckin = Resource.success(c)
            }
            returnCheckin
        }
    }

    override fun otpSignIn(event: String, deviceId: String, phone: String, verificationType: String, code: String): LiveData<Resource<Auth>> {
        // Unlike the other OTP calls, the timezone goes to otpLogin as a separate argument rather
        // than in the request body.
        val timezone = DateTimeHelper.getInstance().timeZoneOffset
        val request = OTPRequest()
        request.scope = "user"
        request.platform = "android"
        request.event = event
        request.device_id = deviceId
        request.phone = phone
        request.verification_type = verificationType
        request.code = code

        return Transformations.map(otpSignInCall.makeCall(apiService.otpLogin(request, timezone))) { auth ->
            if (auth.data != null) {
                onAuthorize(auth.data)
            }
            auth
        }
    }

    override fun verifyOTP(event: String, deviceId: String, phone: String, verificationType: String, code: String): LiveData<Resource<OTPResponse>> {
        // Builds the same body as otpSignIn, but the result is returned unmapped, so no auth is
        // saved and no session is started.
        val request = OTPRequest()
        request.scope = "user"
        request.platform = "android"
        request.event = event
        request.device_id = deviceId
        request.phone = phone
        request.verification_type = verificationType
        request.code = code
        return verifyOTPCall.makeCall(apiService.verifyOTP(request))
    }
}
