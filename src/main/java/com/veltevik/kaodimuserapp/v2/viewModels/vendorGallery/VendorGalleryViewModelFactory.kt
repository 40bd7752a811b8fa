/*
 * Builds the gallery view model for a ViewModelProvider. It passes in the two repositories and the
 * slug held by this factory, so the view model can take constructor arguments.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorGallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorGalleryViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val businessProfileRepository: BusinessProfileRepository,
    private val slug: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the Impl class or any class it extends or implements. Any other
        // requested class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(VendorGalleryViewModelImpl::class.java)) {
            VendorGalleryViewModelImpl(dictionaryRepository, businessProfileRepository, slug) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
