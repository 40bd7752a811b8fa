/*
 * Implements UserRepository by building Retrofit calls on the service that httpClient exposes and
 * handing each one to a NetworkCall field, which yields the LiveData<Resource<...>> returned to
 * callers. The three calls that return a User (updateUser, getUser, sendAvatar) all go through
 * updateUserCall. Their LiveData is wrapped with Transformations.map, so each emitted resource
 * that carries user data is passed to onSyncUser. onSyncUser writes profile fields to
 * SharedPrefsUtils, refreshes SessionConfig and the chat PreferenceUtils, and may configure
 * KaoDesk. The mapping runs only while the result is observed, so unobserved calls never sync.
 */
package com.veltevik.kaodimuserapp.v2.repositories.userRepository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltevik.kaodimuserapp.models.DeviceToken
import com.veltevik.kaodimuserapp.models.PasswordCreateResponse
import com.veltevik.kaodimuserapp.models.PasswordData
import com.veltevik.kaodimuserapp.models.PasswordResetData
import com.veltevik.kaodimuserapp.models.PasswordResetResponse
import com.veltevik.kaodimuserapp.models.PostDeviceInfo
import com.veltevik.kaodimuserapp.models.Referral
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecommendationTokenResponse
import com.veltevik.kaodimuserapp.v2.deeplink.KaodeskDeeplinkHandler
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.messenger.v2.utils.PreferenceUtils

import java.io.File
import java.net.URLConnection
import java.util.HashMap

import veltevik.com.kaodesk.configs.KaoDesk
import veltevik.com.kaodesk.data.model.ZendeskUser

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

class UserRepositoryImpl(
    private val context: Context,
    private val httpClient: HttpClient
) : UserRepository {

    /**
     * The getter reads httpClient.adaApiService on every access, so each call uses whatever
     * service the client holds at that moment.
     */
    private val adaApiService: AdaAPIService
        get() = httpClient.adaApiService

    /**
     * This one NetworkCall instance is shared by updateUser, getUser and sendAvatar.
     */
    private val updateUserCall: NetworkCall<User> = NetworkCall()
    private val createPasswordCall: NetworkCall<PasswordCreateResponse> = NetworkCall()
    private val resetPasswordCall: NetworkCall<PasswordResetResponse> = NetworkCall()
    private val getRecommendationTokenCall: NetworkCall<RecommendationTokenResponse> = NetworkCall()
    private val registerDeviceCall: NetworkCall<DeviceToken> = NetworkCall()
    private val getReferralCall: NetworkCall<Referral> = NetworkCall()

    override fun getReferral(): LiveData<Resource<Referral>> {
        return getReferralCall.makeCall(adaApiService.getReferral())
    }

    override fun updateUser(params: HashMap<String, Any>): LiveData<Resource<User>> {
        return getLiveDataResource(updateUserCall, adaApiService.updateUserDetails(params))
    }

    /**
     * The query argument is passed to the API as is. The result is synced and logged the same way
     * as updateUser.
     */
    override fun getUser(): LiveData<Resource<User>> {
        return getLiveDataResource(
            updateUserCall,
            adaApiService.getUser("af,am,kh,br")
        )
    }

    override fun resetPassword(password: String, confirmationPassword: String, token: String): LiveData<Resource<PasswordResetResponse>> {
        val data = PasswordResetData().apply {
            password_reset_token = token
            this.password = password
            password_confirmation = confirmationPassword
        }
        return resetPasswordCall.makeCall(adaApiService.resetPassword(token, data))
    }

    override fun createPassword(passwordData: String): LiveData<Resource<PasswordCreateResponse>> {
        return createPasswordCall.makeCall(adaApiService.createPassword(PasswordData(passwordData)))
    }

    override fun getRecommendationToken(): LiveData<Resource<RecommendationTokenResponse>> {
        return getRecommendationTokenCall.makeCall(adaApiService.getRecommendationToken())
    }

    override fun registerDevice(deviceToken: String): LiveData<Resource<DeviceToken>> {
        // Devices without Google Play services register as HMS devices
        val deviceType = if (HardwareUtils.isGooglePlayServicesAvailable(context)) {
            "android"
        } else {
            "android_hms"
        }
        // The token, the chosen device type, the fixed role "user" and the context together build
        // the registration payload.
        val device = PostDeviceInfo.getDeviceInfo(
            deviceToken,
            deviceType,
            "user", context
        )
        return registerDeviceCall.makeCall(adaApiService.registerDevice(device))
    }

    /**
     * Each string field is saved only when it is neither null nor blank. A response with a blank
     * email, for example, leaves the previously stored email in place. The referral flag and the
     * two chat values are written without any check.
     */
    private fun onSyncUser(user: User) {
        if (!user.id.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.id, SharedPrefsUtils.SP_USER_ID)
        }
        if (!user.email.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.email, SharedPrefsUtils.SP_USER_EMAIL)
        }
        if (!user.analytics_uuid.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.analytics_uuid, "SP_ANALYTICS_UUID")
        }
        if (!user.user_profile.name.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.user_profile.name, SharedPrefsUtils.SP_USER_NAME)
        }
        if (!user.user_profile.phone.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.user_profile.phone, SharedPrefsUtils.SP_USER_PHONE)
        }
        if (!user.user_profile.avatar.thumb.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.user_profile?.avatar?.thumb ?: "", SharedPrefsUtils.SP_MY_AVATAR)
        }
        // KaoDesk is configured only when the response carries a support auth token.
        if (!user.support_auth_token.isNullOrBlank()) {
            SharedPrefsUtils.saveString(user.support_auth_token, SharedPrefsUtils.SP_SUPPORT_AUTH_TOKEN)
            syncKaodesk(user.user_profile.name, user.user_profile.phone, user.email, user.support_auth_token)
        }
        SharedPrefsUtils.saveBoolean(user.onboarding_status.allows_referral, SharedPrefsUtils.SP_ALLOWS_REFERRAL)
        // This reads from SharedPrefsUtils only after all the saves above, so it sees this
        // response's values.
        SessionConfig.userAuth = SharedPrefsUtils.getAuth()
        PreferenceUtils.setUserId(user.customer_chat_service_id)
        PreferenceUtils.setAccessToken(user.customer_chat_session_token)
    }

    /**
     * Initialises KaoDesk for the current country and attaches a deeplink observer, then sets
     * visitor info, then the auth token. Every client call uses ?., so nothing happens when
     * client() returns null.
     */
    private fun syncKaodesk(name: String, phoneNumber: String?, email: String, userAuth: String) {
        KaoDesk.initConfig(SessionConfig.countryName)
        KaoDesk.client()?.attachDeeplinkObserver(KaodeskDeeplinkHandler())
        // Visitor info is set only when both name and email are non-empty. Otherwise it is cleared
        // to null, and the auth token is still applied below.
        if (!name.isNullOrEmpty() && !email.isNullOrEmpty()) {
            if (phoneNumber == null) {
                KaoDesk.client()?.setVisitorInfo(ZendeskUser(name, null, email))
            } else {
                Log.d("ZENDESKCHAT", "SET AS LOGGED IN")
                KaoDesk.client()?.setVisitorInfo(ZendeskUser(name, phoneNumber, email))
            }
        } else {
            Log.d("ZENDESKCHAT", "SET AS NULL")
            KaoDesk.client()?.setVisitorInfo(null)
        }
        KaoDesk.client()?.setUserAuth(userAuth)
    }

    /**
     * The MIME type is guessed from the path's extension. For example, "/x/photo.jpg" gives
     * "image/jpeg", while a path with no recognised extension gives null.
     */
    override fun sendAvatar(url: String): LiveData<Resource<User>> {
        val data: MutableLiveData<Resource<User>> = MutableLiveData()

        val file = File(url)
        val mimeType = URLConnection.guessContentTypeFromName(url)

        // An unknown type ends the call at once with an error resource (code -1) already set, and
        // no request is sent.
        if (mimeType == null) {
            val resourceError = ResourceError()
            resourceError.code = -1
            resourceError.details = "Wrong file format"
            data.value = Resource.error(resourceError)
            return data
        }

        val requestFile = RequestBody.create(MediaType.parse(mimeType), file)
        // The multipart field is named "avatar", and the file name is the last segment of the
        // path.
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)

        // The user is synced like the other User calls, but unlike getLiveDataResource this path
        // does not call logUser.
        return Transformations.map(updateUserCall.makeCall(adaApiService.updateUserDetails(body))) {
            it.data?.let { user ->
                onSyncUser(user)
            }
            it
        }
    }

    /**
     * Sets the Crashlytics user id. Any exception is caught and ignored, so a failure here cannot
     * stop the mapping in getLiveDataResource.
     */
    private fun logUser(user: User) {
        try {
            FirebaseCrashlytics.getInstance().setUserId(user.id)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by updateUser and getUser: the call goes through the given NetworkCall, and every
     * emitted resource with data first syncs the stored user, then logs it.
     */
    private fun getLiveDataResource(networkCall: NetworkCall<User>, data: Call<User>): LiveData<Resource<User>> {
        return Transformations.map(networkCall.makeCall(data)) {
            it.data?.let { user ->
                onSyncUser(user)
                logUser(user)
            }
            // The resource is returned unchanged, so observers see exactly what NetworkCall
            // emitted. The map is used only for its side effects.
            it
        }
    }
}
