/*
 * Builds OTPCollectPhoneNumberViewModelImpl instances for ViewModelProvider. The factory hands
 * over both repositories along with per-screen start-up values.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * alreadyCheckIn and existingNumber are passed to the view model unchanged. existingNumber may be
 * null, so the view model must handle having no number.
 */
class OTPCollectPhoneNumberViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository,
    private val alreadyCheckIn: Boolean,
    private val existingNumber: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(OTPCollectPhoneNumberViewModelImpl::class.java)) {
            OTPCollectPhoneNumberViewModelImpl(
                dictionaryRepository,
                authRepository,
                alreadyCheckIn,
                existingNumber
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
}
