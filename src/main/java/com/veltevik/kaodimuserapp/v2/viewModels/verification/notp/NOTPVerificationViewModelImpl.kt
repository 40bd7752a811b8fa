package com.veltevik.kaodimuserapp.v2.viewModels.verification.notp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.verification.BaseVerificationViewModelImpl

/**
 * Verification by a missed call: the screen starts the call for the number this view model asks
 * for, and proves the number with the id of the answered request. The user may switch to a code by
 * SMS instead.
 */
class NOTPVerificationViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    userRepository: UserRepository,
    authRepository: AuthRepository,
    otpEventType: String,
    deviceId: String,
    countryCode: String,
    mobileNumber: String
) : BaseVerificationViewModelImpl(dictionaryRepository, userRepository, authRepository, otpEventType,
    deviceId, countryCode, mobileNumber, "notp"), NOTPVerificationViewModel {

    private val requestNOTP = MutableLiveData<String>()
    private val navigateToOTPVerification = MutableLiveData<String>()

    override fun observeRequestNOTP(): LiveData<String> = requestNOTP
    override fun navigateToOTPVerification(): LiveData<String> = navigateToOTPVerification

    /** Asks for a verification call to the current number. */
    override fun checkRequestStatus() {
        otpErrorLiveData.value = ""
        requestNOTP.value = phoneNumber
    }

    override fun onSMSCodeClicked() {
        navigateToOTPVerification.value = mobileNumberLiveData.value ?: ""
    }
}
