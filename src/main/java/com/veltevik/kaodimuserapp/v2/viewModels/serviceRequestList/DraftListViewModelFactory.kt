/*
 * Builds DraftListViewModelImpl from the two repositories given to the constructor, and every
 * create call makes a new instance that shares those same repository objects.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository

class DraftListViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val draftRepository: DraftRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // T is erased at runtime, so the cast to T is unchecked; the isAssignableFrom test that
        // follows, true for the impl class or any of its supertypes, is what makes it hold.
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(DraftListViewModelImpl::class.java)) {
            return DraftListViewModelImpl(dictionaryRepository, draftRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
