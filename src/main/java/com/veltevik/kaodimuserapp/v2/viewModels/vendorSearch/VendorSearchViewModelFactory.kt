/*
 * Supplies VendorSearchViewModelImpl to a ViewModelProvider, wiring in the dictionary, business
 * profile and database repositories. It holds no slug or query, so search input must reach the
 * view model through methods such as onSearch.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorSearchViewModelFactory(
        private val dictionaryRepository: DictionaryRepository,
        private val businessProfileRepository: BusinessProfileRepository,
        private val databaseRepository: DatabaseRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class the impl cannot be assigned to, so the cast on return cannot fail.
        if (!modelClass.isAssignableFrom(VendorSearchViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return VendorSearchViewModelImpl(dictionaryRepository, businessProfileRepository, databaseRepository) as T
    }
}
