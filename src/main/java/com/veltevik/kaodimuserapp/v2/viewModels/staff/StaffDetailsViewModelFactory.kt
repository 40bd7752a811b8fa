/*
 * Creates StaffDetailsViewModelImpl with the dictionary and service-match repositories when the
 * lifecycle library's provider asks for it.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.staff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class StaffDetailsViewModelFactory(private val dictionaryRepository: DictionaryRepository, private val serviceMatchRepository: ServiceMatchRepository):ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only StaffDetailsViewModelImpl or one of its supertypes passes; any other class throws,
        // so the unchecked cast on the next line is never invalid.
        if (!modelClass.isAssignableFrom(StaffDetailsViewModelImpl::class.java)) throw  IllegalArgumentException("ViewModel Not Found")
        return StaffDetailsViewModelImpl(dictionaryRepository, serviceMatchRepository) as T
    }
}
