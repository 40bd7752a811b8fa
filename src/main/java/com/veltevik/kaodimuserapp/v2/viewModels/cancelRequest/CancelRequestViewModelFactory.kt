/*
 * Builds CancelRequestViewModelImpl from two repositories and a serviceRequestId that is fixed
 * when the factory is created. Because of this, every model made by one factory instance works on
 * the same service request.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class CancelRequestViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check targets the implementation class, and the cast to T holds only after it
        // passes.
        if (modelClass.isAssignableFrom(CancelRequestViewModelImpl::class.java)) {
            return CancelRequestViewModelImpl(
                dictionaryRepository,
                serviceRequestRepository,
                serviceRequestId
            ) as T
        }
        // Any other requested class raises an exception rather than returning a model built for
        // another type.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
