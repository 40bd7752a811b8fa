/*
 * Creates the related service types view model, passing in a slug and an optional priority service
 * type id fixed when the factory is built. The factory cannot change either value later, so
 * showing a different slug means constructing a new factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class RelatedServiceTypesViewModelFactory constructor(
    private val dictionaryRepository: DictionaryRepository,
    private val businessRepository: BusinessProfileRepository,
    private val slug: String,
    private val priorityServiceTypeId: String?
) : ViewModelProvider.Factory {
    /**
     * Any class that is not the implementation or one of its supertypes leads to
     * IllegalArgumentException rather than null.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RelatedServiceTypesViewModelImpl::class.java)) {
            return RelatedServiceTypesViewModelImpl(dictionaryRepository, businessRepository,slug,priorityServiceTypeId) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
