/*
 * Builds RequestDifferentVendorViewModelImpl for a ViewModelProvider. It supplies two
 * repositories, the service request and match ids, and the isSwitchVendor flag, all fixed when the
 * factory is built.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class RequestDifferentVendorViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String,
    private val serviceMatchId: String,
    private val isSwitchVendor: Boolean,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the implementation class or a supertype such as ViewModel. Any other
        // requested class throws.
        if (!modelClass.isAssignableFrom(RequestDifferentVendorViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // The arguments follow the constructor's order. Both ids are Strings, so swapping them
        // would still compile.
        @Suppress("UNCHECKED_CAST")
        return RequestDifferentVendorViewModelImpl(
            dictionaryRepository,
            serviceRequestRepository,
            serviceRequestId,
            serviceMatchId,
            isSwitchVendor
        ) as T
    }
}
