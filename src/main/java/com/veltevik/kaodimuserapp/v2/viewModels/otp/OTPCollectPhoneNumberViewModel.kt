/*
 * Declares the contract for the phone-number step of OTP sign-in. The screen drives it through
 * four calls: validatePhoneNumberFormat, requestOTP, checkIn and checkIfMobileDisplayable. It
 * reads results only from the LiveData streams, which cover the preset number, OTP requests,
 * errors, validation state and whether the next button is enabled. The interface itself fixes no
 * order among these calls.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.otp

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface OTPCollectPhoneNumberViewModel : VeltevikViewModel {
    fun observeSetPhoneNumber(): LiveData<String>
    fun observeOTPRequested(): LiveData<String>
    fun observeLoginOTPRequested(): LiveData<Unit>
    fun observeProceedToUnverifiedSignIn(): LiveData<Pair<String, Boolean>>
    fun observeError(): LiveData<ResourceError>
    /**
     * The Boolean and String in this pair come from the implementation; the interface does not
     * define their meaning.
     */
    fun observeValidInput(): LiveData<Pair<Boolean, String>>
    fun observeValidationError(): LiveData<Unit>
    fun requestOTP(otpEventType: String)
    fun observeResettableFail(): LiveData<Unit>
    fun observeNextButtonEnabled(): LiveData<Boolean>
    fun validatePhoneNumberFormat(phoneNumber: String)
    fun checkIn(mobileNumber: String, deviceId: String, otpEventType: String, isFacebook: Boolean)
    fun checkIfMobileDisplayable(mobileNumber: String)
}
