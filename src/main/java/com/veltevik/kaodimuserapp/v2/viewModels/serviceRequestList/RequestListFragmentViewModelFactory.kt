/*
 * Builds RequestListFragmentViewModelImpl from a dictionary repository and a service request
 * repository, and every create call returns a new instance that shares the same two repository
 * objects.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class RequestListFragmentViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private var serviceRequestRepository: ServiceRequestRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(RequestListFragmentViewModelImpl::class.java)) {
            return RequestListFragmentViewModelImpl(dictionaryRepository, serviceRequestRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
