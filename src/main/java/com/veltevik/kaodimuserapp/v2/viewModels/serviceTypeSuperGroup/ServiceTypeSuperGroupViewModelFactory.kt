/*
 * Builds ServiceTypeSuperGroupViewModel, a concrete class rather than an Impl behind an interface,
 * from a single dictionary repository.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceTypeSuperGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ServiceTypeSuperGroupViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(ServiceTypeSuperGroupViewModel::class.java)) {
            return ServiceTypeSuperGroupViewModel(dictionaryRepository) as T
        }
        // Any class that is neither this view model nor one of its supertypes fails here when it
        // is created.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
