/*
 * Builds VendorRelatedServicesViewModelImpl for a ViewModelProvider from the two repositories and
 * the slug held since construction. Every view model this factory creates gets those same values.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorRelatedServicesViewModelFactory(
        private val dictionaryRepository: DictionaryRepository,
        private val slug: String,
        private val businessRepository: BusinessProfileRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets through a request for the impl or any of its supertypes, such as
        // VendorRelatedServicesViewModel or ViewModel. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(VendorRelatedServicesViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // The unchecked cast holds because of the check above. The impl takes the slug between the
        // two repositories.
        return VendorRelatedServicesViewModelImpl(dictionaryRepository, slug, businessRepository) as T
    }
}
