/*
 * Builds DateTimePickerViewModelImpl for a ViewModelProvider, binding one service request id fixed
 * when the factory is built, along with the dictionary and service-request repositories.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dateTimePicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class DateTimePickerViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val serviceRequestId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create (modelClass: Class<T>): T {
        // Accepts the impl class or any supertype; each call makes a new impl with the same three
        // values, and any other class throws.
        if (modelClass.isAssignableFrom(DateTimePickerViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DateTimePickerViewModelImpl(
                dictionaryRepository,
                serviceRequestRepository,
                serviceRequestId
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
