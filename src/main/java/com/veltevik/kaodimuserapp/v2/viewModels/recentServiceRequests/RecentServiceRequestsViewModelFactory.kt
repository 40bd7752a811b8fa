/*
 * Builds RecentServiceRequestsViewModel for a ViewModelProvider and hands each new instance the
 * DictionaryRepository given to the factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class RecentServiceRequestsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unrelated class throws. A supertype such as ViewModel still passes, and the cast
        // below then holds.
        if (!modelClass.isAssignableFrom(RecentServiceRequestsViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        @Suppress("UNCHECKED_CAST")
        return RecentServiceRequestsViewModel(dictionaryRepository) as T
    }
}
