/*
 * Builds ServiceRequestsViewModelImpl for a ViewModelProvider from the dictionary and draft
 * repositories, passed positionally in that order.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository

class ServiceRequestsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val draftRepository: DraftRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create (modelClass: Class<T>): T {
        // Any class the impl can be assigned to passes, and the unchecked cast follows from that
        // test; every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ServiceRequestsViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ServiceRequestsViewModelImpl(dictionaryRepository, draftRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
