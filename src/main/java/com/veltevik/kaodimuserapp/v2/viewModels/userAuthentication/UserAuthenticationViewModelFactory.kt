/*
 * Creates the user authentication view model on request and gives it the dictionary repository
 * held by this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.userAuthentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class UserAuthenticationViewModelFactory(private val dictionaryRepository: DictionaryRepository)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel or a parent class
        // returns this view model too.
        if (modelClass.isAssignableFrom(UserAuthenticationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UserAuthenticationViewModel(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
