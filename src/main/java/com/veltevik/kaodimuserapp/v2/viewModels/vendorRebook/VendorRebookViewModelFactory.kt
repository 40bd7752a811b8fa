/*
 * Creates the rebook view model with the vendor name, avatar URL and how-it-works URL fixed at
 * construction, since ViewModelProvider's default creation needs a no-argument constructor.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class VendorRebookViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val vendorName: String,
    private val vendorAvatarUrl: String,
    private val howItWorksUrl: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Arguments go in the Impl constructor's order. The three strings share a type, so
        // swapping them would still compile but show the wrong data.
        return if(modelClass.isAssignableFrom(VendorRebookViewModelImpl::class.java)) {
            VendorRebookViewModelImpl(
                dictionaryRepository, vendorName, vendorAvatarUrl, howItWorksUrl
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
