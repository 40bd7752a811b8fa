/*
 * Supplies the service item view list view model with the dictionary, service request and question
 * set repositories when a ViewModelProvider asks create for a new instance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository

class ServiceItemViewListViewModelFactory(private val dictionaryRepository: DictionaryRepository, private var serviceRequestRepository: ServiceRequestRepository, private var questionSetRepository: QuestionSetRepository) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ServiceItemViewListViewModelImpl::class.java)) {
            // Arguments go positionally in the implementation's constructor order. The cast is
            // unchecked but holds, because the check above only admits the implementation class or
            // its supertypes.
            return ServiceItemViewListViewModelImpl(dictionaryRepository, serviceRequestRepository, questionSetRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
