/*
 * Builds RequestSuccessViewModel for a ViewModelProvider and gives it the DictionaryRepository
 * held by the factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class RequestSuccessViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws for any class that is neither RequestSuccessViewModel nor one of its supertypes,
        // so the unchecked cast below cannot fail.
        if (!modelClass.isAssignableFrom(RequestSuccessViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        @Suppress("UNCHECKED_CAST")
        return RequestSuccessViewModel(dictionaryRepository) as T
    }
}
