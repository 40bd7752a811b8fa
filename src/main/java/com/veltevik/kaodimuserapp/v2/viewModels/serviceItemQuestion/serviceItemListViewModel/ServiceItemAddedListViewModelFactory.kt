/*
 * Supplies the added-items list view model with its dictionary repository when a ViewModelProvider
 * asks create for a new instance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel.ServiceItemAddedListViewModelImpl

class ServiceItemAddedListViewModelFactory(private val dictionaryRepository: DictionaryRepository) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only the implementation class or a supertype of it passes, so the unchecked cast below
        // holds; any other class throws.
        if (modelClass.isAssignableFrom(ServiceItemAddedListViewModelImpl::class.java)) {
            return ServiceItemAddedListViewModelImpl(dictionaryRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
