/*
 * Builds DistanceQuestionViewModelImpl for ViewModelProvider and hands it the dictionary and
 * location repositories that were given to this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.distanceQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.LocationRepository.LocationRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class DistanceQuestionViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val locationRepository: LocationRepository
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This is true when the requested class is the implementation or one of its supertypes;
        // any other class falls through to IllegalArgumentException.
        if (modelClass.isAssignableFrom(DistanceQuestionViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DistanceQuestionViewModelImpl(dictionaryRepository, locationRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
