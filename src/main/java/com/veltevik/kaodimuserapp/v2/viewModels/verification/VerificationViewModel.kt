/*
 * Declares the shared contract for phone verification view models, which NOTPVerificationViewModel
 * extends. It exposes mutable LiveData for the phone number, OTP error text and loading, plus
 * read-only streams for errors, dialogs, navigation and the signed-in user.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface VerificationViewModel : VeltevikViewModel {

    /**
     * countryCode and the three MutableLiveData fields can be written by any caller holding this
     * interface.
     */
    var countryCode: String
    val mobileNumberLiveData: MutableLiveData<String>
    val otpErrorLiveData: MutableLiveData<String>
    val loading: MutableLiveData<Boolean>

    fun observeShowOTPError(): LiveData<Boolean>
    fun observeMobilePhoneNumber(): LiveData<String>
    fun observeError(): LiveData<ResourceError>
    fun onVerifyRequested(otp_code: String)
    fun checkRequestStatus()
    fun onEditPhoneNumberClicked()
    fun openEditPhoneNumberDialog(): LiveData<Pair<String, String>>
    fun navigateToPendingActivity(): LiveData<String>
    fun onSignInSuccess(): LiveData<User>

}
