/*
 * Creates VendorReviewsViewModelImpl for a ViewModelProvider from the dictionary repository, the
 * business profile repository and the slug captured at construction, passed in that order.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorReviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorReviewsViewModelFactory(
        private val dictionaryRepository: DictionaryRepository,
        private val businessProfileRepository: BusinessProfileRepository,
        private val slug: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the impl class or one of its supertypes is accepted. Anything else throws
        // IllegalArgumentException, which is what lets the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(VendorReviewsViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        return VendorReviewsViewModelImpl(dictionaryRepository, businessProfileRepository, slug) as T
    }
}
