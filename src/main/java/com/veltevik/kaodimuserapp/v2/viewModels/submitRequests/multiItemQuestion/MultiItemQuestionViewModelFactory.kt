/*
 * Builds MultiItemQuestionViewModelImpl with the DictionaryRepository that this factory holds.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests.multiItemQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class MultiItemQuestionViewModelFactory(private val dictionaryRepository: DictionaryRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This passes when the requested class is the implementation or a supertype of it, which
        // is also what makes the unchecked cast below hold; any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MultiItemQuestionViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MultiItemQuestionViewModelImpl(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
