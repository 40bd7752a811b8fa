/*
 * Supplies PreferredLanguageViewModelImpl to a ViewModelProvider, passing through the dictionary
 * repository, shared preferences and user repository it was built with. Each instance it creates
 * reuses these same dependencies.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.preferredLanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs

class PreferredLanguageViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                        private val sharedPrefs: SharedPrefs,
                                        private val userRepository: UserRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requests for the Impl class or a supertype of it pass. Anything else throws before any
        // construction happens.
        if(!modelClass.isAssignableFrom(PreferredLanguageViewModelImpl::class.java)){
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return PreferredLanguageViewModelImpl(dictionaryRepository, sharedPrefs, userRepository) as T
    }
}
