/*
 * Builds PhoneCollectionViewModelImpl for a ViewModelProvider, handing it the dictionary and auth
 * repositories supplied to this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PhoneCollectionViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                      private val authRepository: AuthRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts the Impl class or any supertype of it, such as ViewModel. Any other requested
        // class throws.
        if(!modelClass.isAssignableFrom(PhoneCollectionViewModelImpl::class.java)){
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return PhoneCollectionViewModelImpl(dictionaryRepository, authRepository) as T
    }
}
