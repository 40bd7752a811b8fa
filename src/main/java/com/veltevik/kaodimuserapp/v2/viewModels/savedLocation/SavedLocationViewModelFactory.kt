/*
 * Builds SavedLocationViewModelImpl from the held dictionary repository when asked for that class
 * or one of its supertypes, and throws IllegalArgumentException otherwise. The saved location and
 * database repositories are not passed here.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.savedLocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class SavedLocationViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SavedLocationViewModelImpl::class.java)) {
            return SavedLocationViewModelImpl(dictionaryRepository) as T
        }

        throw IllegalArgumentException("ViewModel Not Found")
    }

}
