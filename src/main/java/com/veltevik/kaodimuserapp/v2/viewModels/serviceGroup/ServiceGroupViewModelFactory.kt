/*
 * Builds ServiceGroupViewModel for a ViewModelProvider from the single dictionary repository it
 * holds; each create call returns a new instance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class ServiceGroupViewModelFactory (
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that a ServiceGroupViewModel instance cannot satisfy ends here with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ServiceGroupViewModel::class.java))
            throw IllegalArgumentException("ViewModel Not Found")

        return ServiceGroupViewModel(dictionaryRepository) as T
    }

}
