/*
 * Builds FavouriteLocationViewModel, the concrete class itself, from the dictionary repository for
 * a ViewModelProvider.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.favouriteLocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class FavouriteLocationViewModelFactory(
    private val dictionaryRepository: DictionaryRepository
)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class the ViewModel can be assigned to passes the check that makes the unchecked cast
        // hold; others throw.
        if (modelClass.isAssignableFrom(FavouriteLocationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FavouriteLocationViewModel(dictionaryRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
