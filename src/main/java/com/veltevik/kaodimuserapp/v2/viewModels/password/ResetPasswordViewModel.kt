package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.message
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Sets a new password with the token a verified reset code gave, then signs in with it.
 */
class ResetPasswordViewModel(dictionaryRepository: DictionaryRepository) :
    BasePasswordViewModel(dictionaryRepository) {

    private var storedPasswordResetToken = ""
    private var storedMobileNumber = ""

    val passwordResetSuccessful = MutableLiveData<Unit>()
    /** What went wrong with the last reset or sign-in, as the server said it. */
    val passwordResetError = MutableLiveData<String>()
    val loginSuccessful = MutableLiveData<Unit>()

    fun setStoredPasswordResetToken(token: String) {
        storedPasswordResetToken = token
    }

    fun setStoredMobileNumber(mobileNumber: String) {
        storedMobileNumber = mobileNumber
    }

    fun onResetPasswordClicked(password: String?) {
        val repository = userRepository ?: return
        if (password.isNullOrEmpty()) return
        hideKeyboardData.value = Unit
        passwordResetError.value = ""
        isLoadingData.value = true
        repository.resetPassword(password, password, storedPasswordResetToken).observeResult { resource ->
            isLoadingData.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                passwordResetSuccessful.value = Unit
            } else {
                passwordResetError.value = resource.resourceError.message()
            }
        }
    }

    /** Signs in with the mobile number and the password just set. */
    fun login() {
        val repository = authRepository ?: return
        isLoadingData.value = true
        repository.login(storedMobileNumber, storedPassword).observeResult { resource ->
            isLoadingData.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                loginSuccessful.value = Unit
            } else {
                passwordResetError.value = resource.resourceError.message()
            }
        }
    }
}
