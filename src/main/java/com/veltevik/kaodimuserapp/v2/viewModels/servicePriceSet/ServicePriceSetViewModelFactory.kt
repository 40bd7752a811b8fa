/*
 * Holds everything the price set view model needs at construction: three repositories, two flags,
 * optional instructions, and the chosen service area and type. It hands them to the implementation
 * when a ViewModelProvider calls create. A provider reuses a stored instance for the same key, so
 * these values only take effect on first creation.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.models.ServiceArea
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository

class ServicePriceSetViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                                      private val draftRepository: DraftRepository,
                                      private val databaseRepository: DatabaseRepository,
                                      private val shouldCheckLastDraft: Boolean,
                                      private val instructions: SubmitRequestInstructions?,
                                      private val isResumingDraft: Boolean,
                                      private val selectedServiceArea: ServiceArea,
                                      private val selectedServiceType: ServiceType) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ServicePriceSetViewModelImpl::class.java)) {
            // Arguments are positional. shouldCheckLastDraft and isResumingDraft are both Boolean,
            // so swapping them would still compile. instructions may be null and is passed on
            // unchanged.
            return ServicePriceSetViewModelImpl(dictionaryRepository, draftRepository, databaseRepository, shouldCheckLastDraft, instructions, isResumingDraft, selectedServiceArea, selectedServiceType) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
