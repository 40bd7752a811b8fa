/*
 * Creates NOTPVerificationViewModelImpl for a ViewModelProvider from three repositories and the
 * phone, device and OTP event values given at construction. deviceId and otpEventType are declared
 * var, but nothing here reassigns them.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.verification.notp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository

class NOTPVerificationViewModelFactory(
        private val dictionaryRepository: DictionaryRepository,
        private val userRepository: UserRepository,
        private val authRepository: AuthRepository,
        private val countryCode: String,
        private val mobileNumber: String,
        private var deviceId: String,
        private var otpEventType: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes the impl cannot be assigned to throw IllegalArgumentException.
        if (!modelClass.isAssignableFrom(NOTPVerificationViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // The argument order differs from the factory's own: otpEventType and deviceId come before
        // countryCode and mobileNumber. Because all four are Strings, reordering them here would
        // still compile but would send values to the wrong parameters.
        return NOTPVerificationViewModelImpl(dictionaryRepository, userRepository, authRepository, otpEventType,
                deviceId, countryCode, mobileNumber) as T
    }

}
