/*
 * Builds SearchViewModel from the held dictionary repository for a ViewModelProvider.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class SearchViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class SearchViewModel cannot be assigned to before constructing, so the cast
        // below only runs for SearchViewModel or a supertype.
        if (!modelClass.isAssignableFrom(SearchViewModel::class.java))
            throw IllegalArgumentException("ViewModel Not Found")

        return SearchViewModel(dictionaryRepository) as T
    }

}
