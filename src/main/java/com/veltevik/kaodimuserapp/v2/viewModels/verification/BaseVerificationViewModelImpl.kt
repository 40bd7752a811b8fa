/*
 * Checks the code a user entered for a phone number and routes the result by event type. The
 * number is shown as "+code number" and is sent in E.164 form built from countryCode and
 * mobileNumberLiveData. For a sign-in event, a successful check is followed by loading the user,
 * which ends in signInSuccess. For other events, success publishes the server's token to
 * pendingActivity. Every failure path ends in onVerifyFailed, which clears loading and fills
 * otpErrorLiveData, and showOTPError follows that text.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.message
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Proving a phone number for an event (sign-up, sign-in, password reset, phone verification) with
 * what the user received: a code by SMS or call ("otp"), or the id of a missed call ("notp").
 * A sign-in event signs the user in; every other event yields the server's verification token.
 */
abstract class BaseVerificationViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    protected val userRepository: UserRepository,
    protected val authRepository: AuthRepository,
    protected val otpEventType: String,
    protected val deviceId: String,
    override var countryCode: String,
    mobileNumber: String,
    private val verificationType: String
) : BaseVeltevikViewModel(dictionaryRepository), VerificationViewModel {

    override val mobileNumberLiveData = MutableLiveData<String>(mobileNumber)
    /**
     * Starts empty, so no error shows until verification fails or the code is blank.
     */
    override val otpErrorLiveData = MutableLiveData<String>("")
    override val loading = MutableLiveData<Boolean>()

    protected val error = MutableLiveData<ResourceError>()
    /**
     * True for any non-empty message. Setting the text back to empty hides the error.
     */
    private val showOTPError: LiveData<Boolean> = Transformations.map(otpErrorLiveData) { !it.isNullOrEmpty() }
    private val mobilePhoneNumber: LiveData<String> =
        Transformations.map(mobileNumberLiveData) { "+${countryCode.trimStart('+')} $it" }
    private val editPhoneNumber = MutableLiveData<Pair<String, String>>()
    private val pendingActivity = MutableLiveData<String>()
    private val signInSuccess = MutableLiveData<User>()

    /** The number being proved, in E.164 form, e.g. +60123456789. */
    protected val phoneNumber: String
        get() = "+" + countryCode.trimStart('+') + (mobileNumberLiveData.value ?: "").trimStart('0')

    override fun observeShowOTPError(): LiveData<Boolean> = showOTPError
    override fun observeMobilePhoneNumber(): LiveData<String> = mobilePhoneNumber
    override fun observeError(): LiveData<ResourceError> = error
    override fun openEditPhoneNumberDialog(): LiveData<Pair<String, String>> = editPhoneNumber
    override fun navigateToPendingActivity(): LiveData<String> = pendingActivity
    override fun onSignInSuccess(): LiveData<User> = signInSuccess

    override fun onEditPhoneNumberClicked() {
        // Passes the country code without its leading plus, together with the current number, so
        // the dialog can prefill both.
        editPhoneNumber.value = Pair(countryCode.trimStart('+'), mobileNumberLiveData.value ?: "")
    }

    /** An empty code is refused before anything is sent; a wrong one shows the server's message. */
    override fun onVerifyRequested(otp_code: String) {
        // A code made only of spaces counts as empty.
        val code = otp_code.trim()
        if (code.isEmpty()) {
            otpErrorLiveData.value = getDictionaryString("please_enter_the_code")
            return
        }
        // Set before either request. Every result path ends up clearing it.
        loading.value = true
        if (otpEventType == OTPRequest.OTP_EVENT_TYPE_OTP_SIGNIN) {
            // A successful sign-in leaves loading true and goes on to fetch the user. Any other
            // result is shown as a failure.
            authRepository.otpSignIn(otpEventType, deviceId, phoneNumber, verificationType, code).observeResult { resource ->
                if (resource.status == Resource.Status.SUCCESS) loadSignedInUser() else onVerifyFailed(resource.resourceError)
            }
        } else {
            authRepository.verifyOTP(otpEventType, deviceId, phoneNumber, verificationType, code).observeResult { resource ->
                loading.value = false
                val response = resource.data
                // Success needs data plus either a true success flag or a non-empty token. A
                // response with success false but a token present still passes and emits that
                // token.
                if (resource.status == Resource.Status.SUCCESS && response != null && (response.success || response.token.isNotEmpty())) {
                    // The earlier error is cleared before moving on.
                    otpErrorLiveData.value = ""
                    pendingActivity.value = response.token
                } else {
                    onVerifyFailed(resource.resourceError)
                }
            }
        }
    }

    private fun loadSignedInUser() {
        userRepository.getUser().observeResult { resource ->
            loading.value = false
            val user = resource.data
            // A success without a user body is treated as a failure.
            if (resource.status == Resource.Status.SUCCESS && user != null) signInSuccess.value = user
            else onVerifyFailed(resource.resourceError)
        }
    }

    private fun onVerifyFailed(resourceError: ResourceError?) {
        loading.value = false
        // The server's message is used first. If it is empty, the dictionary's invalid-code text
        // is shown instead.
        otpErrorLiveData.value = resourceError.message().ifEmpty { getDictionaryString("invalid_verification_code") }
    }
}
