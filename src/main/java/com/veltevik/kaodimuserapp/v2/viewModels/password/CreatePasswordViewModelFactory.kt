/*
 * Builds CreatePasswordViewModel instances for ViewModelProvider, passing in only the dictionary
 * repository.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class CreatePasswordViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(CreatePasswordViewModel::class.java)) {
            CreatePasswordViewModel(
                dictionaryRepository
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
}
