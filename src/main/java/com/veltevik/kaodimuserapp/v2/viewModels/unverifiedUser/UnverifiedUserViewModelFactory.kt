/*
 * Builds the unverified user view model when a lifecycle provider asks for it, passing along the
 * stored dictionary repository.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class UnverifiedUserViewModelFactory(private val dictionaryRepository: DictionaryRepository)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UnverifiedUserViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UnverifiedUserViewModel(dictionaryRepository) as T
        }
        // Reached for any class that is not the unverified user view model or one of its
        // supertypes.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
