/*
 * Builds PromoValidationViewModelImpl from the given dictionary and service request repositories
 * when ViewModelProvider asks for it; any other class throws IllegalArgumentException.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.promoValidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class PromoValidationViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check is against the implementation class, so it or any supertype of it passes and
        // the cast to T holds.
        if (modelClass.isAssignableFrom(PromoValidationViewModelImpl::class.java)) {
            return PromoValidationViewModelImpl(dictionaryRepository, serviceRequestRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
