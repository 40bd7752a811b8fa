package com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.model.UserAuthenticationValidationErrorType
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult
import com.veltevik.kaodimuserapp.v2.viewModels.verification.otp.OTPVerificationViewModelImpl

/**
 * The first step of signing in or up: a mobile number or an email. The server's check-in on it
 * decides what follows:
 * - unknown mobile: a sign-up code is sent and the code screen opens;
 * - unknown email: a mobile number is collected first;
 * - email of a Facebook account: Facebook sign-in;
 * - account without a password (migratable): a sign-in code for a mobile, an error for an email;
 * - account whose phone is not verified: sign-in, then phone verification;
 * - any other account: sign-in with the password.
 */
class UserAuthenticationViewModel(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository) {

    lateinit var authRepository: AuthRepository
    var deviceId: String? = ""

    private val navigateToSplash = MutableLiveData<Unit>()
    private val isLoginButtonEnabled = MutableLiveData<Boolean>(false)

    val resourceError = MutableLiveData<ResourceError>()
    val requestOTP = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val inputLiveData = MutableLiveData<String>()
    val validationError = MutableLiveData<UserAuthenticationValidationErrorType>()
    val showRequireMobileBasedLoginError = MutableLiveData<Unit>()
    val navigateToFacebookLinked = MutableLiveData<Unit>()
    val navigateToSupportCenter = MutableLiveData<Unit>()
    val navigateToOTPCollectPhoneNumber = MutableLiveData<Unit>()
    val navigateToVerifiedSignIn = MutableLiveData<Unit>()
    val navigateToUnverifiedSignInForEmail = MutableLiveData<Unit>()
    val navigateToUnverifiedSignInForMobile = MutableLiveData<Unit>()
    val navigateToLoginOTP = MutableLiveData<Unit>()
    val navigateToSignUpOTP = MutableLiveData<Unit>()

    /** What was typed; each new value is validated through inputLiveData. */
    var input: String = ""
        set(value) {
            field = value
            inputLiveData.value = value
        }

    /** The last valid input: a trimmed email, or a mobile number in E.164 form (+60123456789). */
    var storedInput: String = ""
        private set

    fun observeNavigateToSplash(): LiveData<Unit> = navigateToSplash

    fun getIsLoginButtonEnabled(): LiveData<Boolean> = isLoginButtonEnabled

    fun setIsLoginButtonEnabled(enabled: Boolean) {
        isLoginButtonEnabled.value = enabled
    }

    /**
     * Empty input shows no error. Input with a letter or "@" must be an email, any other input a
     * valid mobile number of the session's country (or with its own + country code).
     */
    fun validateInput(input: String) {
        val text = input.trim()
        val error = when {
            text.isEmpty() -> UserAuthenticationValidationErrorType.NO_ERROR
            text.any { it.isLetter() || it == '@' } ->
                if (isEmail(text)) UserAuthenticationValidationErrorType.NO_ERROR.also { storedInput = text }
                else UserAuthenticationValidationErrorType.EMAIL
            else -> toE164(text)?.let { storedInput = it; UserAuthenticationValidationErrorType.NO_ERROR }
                ?: UserAuthenticationValidationErrorType.MOBILE
        }
        validationError.value = error
        isLoginButtonEnabled.value = text.isNotEmpty() && error == UserAuthenticationValidationErrorType.NO_ERROR
    }

    fun onLoginButtonClicked() {
        // Without a country the app lost its start-up state; it starts over.
        if (SessionConfig.getCountryName().isEmpty()) {
            navigateToSplash.value = Unit
            return
        }
        if (storedInput.isEmpty()) {
            validateInput(input)
            return
        }
        val isEmail = isEmail(storedInput)
        loading.value = true
        val checkIn = if (isEmail) authRepository.checkInUsingEmail(storedInput)
        else authRepository.checkInUsingMobile(storedInput)
        checkIn.observeResult { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> onCheckIn(resource.data ?: Checkin(), isEmail)
                else -> {
                    loading.value = false
                    // A blocked account can only be helped by support.
                    if (resource.resourceError?.code == 403) navigateToSupportCenter.value = Unit
                    else resourceError.value = resource.resourceError
                }
            }
        }
    }

    private fun onCheckIn(checkIn: Checkin, isEmail: Boolean) {
        val hasAccount = checkIn.statusCode != 401
        when {
            !hasAccount && isEmail -> navigate(navigateToOTPCollectPhoneNumber)
            !hasAccount -> requestOTP.value = OTPRequest.OTP_EVENT_TYPE_SIGNUP
            isEmail && checkIn.has_f -> navigate(navigateToFacebookLinked)
            isEmail && checkIn.migratable == true -> navigate(showRequireMobileBasedLoginError)
            checkIn.migratable == true -> requestOTP.value = OTPRequest.OTP_EVENT_TYPE_OTP_SIGNIN
            checkIn.needs_verify_phone ->
                navigate(if (isEmail) navigateToUnverifiedSignInForEmail else navigateToUnverifiedSignInForMobile)
            else -> navigate(navigateToVerifiedSignIn)
        }
    }

    /** Sends the code by SMS for the event, then opens the screen where it is typed. */
    fun generateOTPFromAPI(event: String) {
        loading.value = true
        authRepository.generateOTPViaSMS(event, deviceId ?: "", storedInput).observeResult { resource ->
            loading.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                OTPVerificationViewModelImpl.onCodeSent(storedInput, event)
                if (event == OTPRequest.OTP_EVENT_TYPE_SIGNUP) navigateToSignUpOTP.value = Unit
                else navigateToLoginOTP.value = Unit
            } else {
                resourceError.value = resource.resourceError
            }
        }
    }

    private fun navigate(event: MutableLiveData<Unit>) {
        loading.value = false
        event.value = Unit
    }

    private fun isEmail(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    private fun toE164(text: String): String? {
        val util = PhoneNumberUtil.getInstance()
        return try {
            val region = CountryUtils.getCountryCodeFromCountryName(SessionConfig.getCountryName())
            val number = util.parse(text, region)
            if (util.isValidNumber(number)) util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }
}
