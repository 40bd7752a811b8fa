/*
 * Lets ViewModelProvider build QuoteRequestPaymentViewModelImpl with constructor arguments, which
 * the default factory cannot supply. The provider calls create with the requested class, and the
 * factory checks it and hands all seven stored values to a new instance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.quoteActivityRepository.QuoteActivityRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

/**
 * Each create call builds a new instance from these same values, so every view model from one
 * factory shares its repositories and id.
 */
class QuoteRequestPaymentViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                          private val analyticsService: AnalyticsService,
                                          private val serviceRequestRepository: ServiceRequestRepository,
                                          private val serviceMatchRepository: ServiceMatchRepository,
                                          private val supportRepository: SupportCenterRepository,
                                          private val quoteActivityRepository: QuoteActivityRepository,
                                          private val id: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True when modelClass is QuoteRequestPaymentViewModelImpl or any of its supertypes, such
        // as an interface it implements; any other class falls through to the exception.
        if (modelClass.isAssignableFrom(QuoteRequestPaymentViewModelImpl::class.java)) {
            return QuoteRequestPaymentViewModelImpl(dictionaryRepository, analyticsService, serviceRequestRepository,
                    serviceMatchRepository, supportRepository, quoteActivityRepository, id) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
