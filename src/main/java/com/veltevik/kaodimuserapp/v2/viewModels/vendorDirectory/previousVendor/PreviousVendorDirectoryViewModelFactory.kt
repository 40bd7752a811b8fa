/*
 * Creates the previous vendor directory view model with both repositories injected, since a
 * default ViewModelProvider factory cannot pass constructor arguments.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PreviousVendorDirectoryViewModelFactory constructor(
    private val dictionaryRepository: DictionaryRepository,
    private val businessRepository: BusinessProfileRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check succeeds for the implementation class or any of its supertypes, and the
        // unchecked cast relies on that; every other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(PreviousVendorDirectoryViewModelImpl::class.java)) {
            return PreviousVendorDirectoryViewModelImpl(dictionaryRepository, businessRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
