/*
 * Builds RequestSummaryViewModel for a ViewModelProvider, passing it the dictionary and service
 * request repositories given to this factory. A request for any class that RequestSummaryViewModel
 * cannot be assigned to throws IllegalArgumentException.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.requestSummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class RequestSummaryViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for RequestSummaryViewModel or any of its supertypes, so the unchecked cast to T
        // holds.
        if (modelClass.isAssignableFrom(RequestSummaryViewModel::class.java))
            return RequestSummaryViewModel(dictionaryRepository, serviceRequestRepository) as T

        throw IllegalArgumentException("ViewModel Not Found")
    }
}
