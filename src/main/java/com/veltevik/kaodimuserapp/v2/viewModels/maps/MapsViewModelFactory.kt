/*
 * Builds MapsViewModel instances for ViewModelProvider, giving each one the dictionary repository
 * held by this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class MapsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(MapsViewModel::class.java)) {
            MapsViewModel(dictionaryRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
}
