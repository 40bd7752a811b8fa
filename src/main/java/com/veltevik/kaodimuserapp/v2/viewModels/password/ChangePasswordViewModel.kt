/*
 * Takes the current and new passwords, sends both in one user update and reports the outcome
 * through two public LiveData, one for success and one for the error. The loading and keyboard
 * state come from the base class.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/** Replaces the password; the server checks the existing one. */
class ChangePasswordViewModel(dictionaryRepository: DictionaryRepository) :
    BasePasswordViewModel(dictionaryRepository) {

    /**
     * Holds the existing password as typed, exposed read-only through getExistingPasswordInput.
     */
    private val existingPasswordInput = MutableLiveData<String>()

    val passwordUpdatedSuccessful = MutableLiveData<Unit>()
    val passwordUpdateError = MutableLiveData<ResourceError>()

    fun getExistingPasswordInput(): LiveData<String> = existingPasswordInput

    fun setExistingPasswordInput(input: String) {
        // Writes only on change, so observers are not notified again with the same text.
        if (existingPasswordInput.value != input) existingPasswordInput.value = input
    }

    fun onUpdatePasswordClicked(existingPassword: String?, newPassword: String?) {
        // Without a user repository from the base class the click does nothing.
        val repository = userRepository ?: return
        // Either field null or empty is ignored and shows no error.
        if (existingPassword.isNullOrEmpty() || newPassword.isNullOrEmpty()) return
        hideKeyboardData.value = Unit
        isLoadingData.value = true
        // The server gets the current password alongside the new one and decides whether the
        // change is allowed.
        val params = hashMapOf<String, Any>("current_password" to existingPassword, "password" to newPassword)
        repository.updateUser(params).observeResult { resource ->
            isLoadingData.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                passwordUpdatedSuccessful.value = Unit
            } else {
                // Falls back to an empty ResourceError so observers still get a value when the
                // failure carries no details.
                passwordUpdateError.value = resource.resourceError ?: ResourceError()
            }
        }
    }
}
