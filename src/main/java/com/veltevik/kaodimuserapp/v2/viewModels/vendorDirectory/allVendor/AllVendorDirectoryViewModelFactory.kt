package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.allVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * Builds the all-vendors directory view model from two repositories, a flag for showing the
 * information bar and an optional list of filter strings. All four values pass to the
 * implementation unchanged, and the list may be null.
 */
class AllVendorDirectoryViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val businessRepository: BusinessProfileRepository,
    private val showInformationBar: Boolean,
    private val filters: List<String>?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses the concrete implementation class, so asking for it, the
        // AllVendorDirectoryViewModel interface or ViewModel all succeed; any other class throws.
        if (modelClass.isAssignableFrom(AllVendorDirectoryViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AllVendorDirectoryViewModelImpl(dictionaryRepository, businessRepository, showInformationBar, filters) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
