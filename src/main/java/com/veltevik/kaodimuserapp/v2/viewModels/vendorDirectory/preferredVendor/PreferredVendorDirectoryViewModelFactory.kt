/*
 * Builds the preferred vendor directory view model and passes it both repositories, because its
 * constructor takes arguments that a default factory cannot supply.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class PreferredVendorDirectoryViewModelFactory constructor(
    private val dictionaryRepository: DictionaryRepository,
    private val businessRepository: BusinessProfileRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself passes; any
        // unrelated class throws instead.
        if (modelClass.isAssignableFrom(PreferredVendorDirectoryViewModelImpl::class.java)) {
            return PreferredVendorDirectoryViewModelImpl(dictionaryRepository, businessRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
