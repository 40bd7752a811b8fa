/*
 * Builds the phone-number collection view model for ViewModelProvider and hands it the dictionary
 * and auth repositories this factory holds.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class CollectPhoneNumberViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This passes for the implementation class or any of its supertypes, and the unchecked
        // cast to T relies on it because generics are erased at runtime.
        if (modelClass.isAssignableFrom(CollectPhoneNumberViewModelImpl::class.java)) {
            return CollectPhoneNumberViewModelImpl(
                dictionaryRepository,
                authRepository
            ) as T
        }
        // Any unrelated class requested through this factory ends here.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
