/*
 * Builds the code verification view model for a ViewModelProvider, handing it the repositories and
 * the number and event the screen was opened with. Only a request for that view model class or one
 * of its supertypes succeeds; any other class fails at once.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository

class OTPVerificationViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val countryCode: String,
    private val nationalNumber: String,
    private val deviceId: String,
    private val otpEventType: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(OTPVerificationViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // The arguments are reordered to suit the view model's constructor, and nationalNumber
        // becomes its mobileNumber.
        return OTPVerificationViewModelImpl(dictionaryRepository, userRepository, authRepository, otpEventType,
            deviceId, countryCode, nationalNumber) as T
    }
}
