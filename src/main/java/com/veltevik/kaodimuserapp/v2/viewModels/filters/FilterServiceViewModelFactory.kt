/*
 * Builds FilterServiceViewModelImpl for a ViewModelProvider from the dictionary and service-type
 * repositories and the selection the filter opens with.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.data.model.FilterModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository

class FilterServiceViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val repository: ServiceTypeRepository,
    private val initialSelected: List<FilterModel>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create (modelClass: Class<T>): T {
        // A class the impl can be assigned to passes and gets a new impl sharing the same
        // initialSelected list; the cast is unchecked but backed by that test, and other classes
        // throw.
        if (modelClass.isAssignableFrom(FilterServiceViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FilterServiceViewModelImpl(
                dictionaryRepository,
                repository,
                initialSelected
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
