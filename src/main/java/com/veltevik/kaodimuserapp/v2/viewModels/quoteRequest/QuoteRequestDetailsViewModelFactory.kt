/*
 * Builds QuoteRequestDetailsViewModelImpl for ViewModelProvider from three collaborators and the
 * id string given when the factory is made, so each factory instance is tied to one id.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class QuoteRequestDetailsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val analyticsService: AnalyticsService,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val id: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is the same supertype check as in the other factories: a requested class that
        // QuoteRequestDetailsViewModelImpl cannot be assigned to throws.
        if (!modelClass.isAssignableFrom(QuoteRequestDetailsViewModelImpl::class.java)) throw IllegalArgumentException(
            "ViewModel Not Found"
        )
        // The stored id is passed last, matching the constructor's parameter order.
        return QuoteRequestDetailsViewModelImpl(
            dictionaryRepository,
            analyticsService,
            serviceRequestRepository,
            id
        ) as T
    }
}
