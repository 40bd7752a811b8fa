/*
 * Supplies QuoteListViewModelImpl to ViewModelProvider, holding the dictionary repository,
 * analytics service and service match repository until create is called.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class QuoteListViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val analyticsService: AnalyticsService,
    private val serviceMatchRepository: ServiceMatchRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts QuoteListViewModelImpl or any of its supertypes; for any other class it throws
        // IllegalArgumentException instead of building the wrong type.
        if (!modelClass.isAssignableFrom(QuoteListViewModelImpl::class.java)) throw IllegalArgumentException(
            "ViewModel Not Found"
        )
        // Arguments go positionally, so their order must match the constructor's.
        return QuoteListViewModelImpl(
            dictionaryRepository,
            analyticsService,
            serviceMatchRepository
        ) as T
    }
}
