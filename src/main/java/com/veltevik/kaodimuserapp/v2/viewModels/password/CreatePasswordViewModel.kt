/*
 * Sends one password to the create-password call and reports either success, as true, or the
 * server's error. An empty password or a missing user repository leaves the click without effect.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/** Sets a first password on an account that has none. */
class CreatePasswordViewModel(dictionaryRepository: DictionaryRepository) :
    BasePasswordViewModel(dictionaryRepository) {

    val passwordCreatedSuccessful = MutableLiveData<Boolean>()
    val passwordCreatedError = MutableLiveData<ResourceError>()

    fun onCreatePasswordClicked(password: String?) {
        val repository = userRepository ?: return
        if (password.isNullOrEmpty()) return
        hideKeyboardData.value = Unit
        // Loading is on from just before the request until its answer, whatever the outcome.
        isLoadingData.value = true
        repository.createPassword(password).observeResult { resource ->
            isLoadingData.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                passwordCreatedSuccessful.value = true
            } else {
                // An error without details still emits, as an empty ResourceError.
                passwordCreatedError.value = resource.resourceError ?: ResourceError()
            }
        }
    }
}
