/*
 * Supplies HomeViewModel instances built with the single dictionary repository and rejects any
 * class that HomeViewModel cannot be assigned to.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class HomeViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    ) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            // Each call builds a new instance, and ViewModelProvider decides when create is
            // called.
            return HomeViewModel(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
