/*
 * Builds ProfileViewModelImpl with the dictionary, user and auth repositories given to this
 * factory, for use by a ViewModelProvider.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository

class ProfileViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                              private val userRepository: UserRepository,
                              private val authRepository: AuthRepository) : ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The Impl class or any of its supertypes is accepted. Other classes throw
        // IllegalArgumentException instead of receiving an unrelated instance.
        if(!modelClass.isAssignableFrom(ProfileViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return ProfileViewModelImpl(dictionaryRepository, userRepository, authRepository) as T
    }
}
