/*
 * Lets a ViewModelProvider build FacebookLinkedViewModel with the DictionaryRepository it needs.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class FacebookLinkedViewModelFactory(private val dictionaryRepository: DictionaryRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for FacebookLinkedViewModel itself or any of its supertypes, so
        // asking for a base type also yields this model.
        if (modelClass.isAssignableFrom(FacebookLinkedViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FacebookLinkedViewModel(dictionaryRepository) as T
        }
        // Any other class fails here instead of returning an object of the wrong type.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
