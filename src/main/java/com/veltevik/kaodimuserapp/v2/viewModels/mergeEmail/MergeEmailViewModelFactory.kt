/*
 * Builds MergeEmailViewModel instances for ViewModelProvider, passing in the dictionary repository
 * this factory was constructed with.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.mergeEmail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class MergeEmailViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(MergeEmailViewModel::class.java)) {
            MergeEmailViewModel(dictionaryRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
}
