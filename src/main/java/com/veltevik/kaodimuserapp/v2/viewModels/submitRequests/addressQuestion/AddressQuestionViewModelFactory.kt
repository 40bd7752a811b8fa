/*
 * Builds an AddressQuestionViewModelImpl from a dictionary repository, a starting SavedLocation
 * and a database repository, so that ViewModelProvider can create a view model whose constructor
 * takes arguments it cannot supply by itself.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.addressQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class AddressQuestionViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val savedLocation: SavedLocation,
    private val databaseRepository: DatabaseRepository

    ): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any requested class that AddressQuestionViewModelImpl cannot be assigned to is rejected,
        // which is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(AddressQuestionViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return AddressQuestionViewModelImpl(dictionaryRepository, savedLocation, databaseRepository) as T
    }
}
