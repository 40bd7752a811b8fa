/*
 * Supplies a ViewModelProvider with a booking view model built from the dictionary and service
 * match repositories held by this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class VendorProfileBookViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so this isAssignableFrom test is what stops a mismatched
        // request from getting an object of the wrong type. Such a request fails fast with
        // IllegalArgumentException instead.
        return if (modelClass.isAssignableFrom(VendorProfileBookViewModelImpl::class.java))
            VendorProfileBookViewModelImpl(dictionaryRepository, serviceMatchRepository) as T
        else throw IllegalArgumentException("ViewModel Not Found")
    }

}
