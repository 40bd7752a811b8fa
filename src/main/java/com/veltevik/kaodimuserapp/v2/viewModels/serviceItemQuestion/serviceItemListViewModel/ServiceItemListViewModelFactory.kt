/*
 * Supplies the service item list view model with the dictionary and question set repositories,
 * passed positionally in that order, when a ViewModelProvider asks for a new instance.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository

class ServiceItemListViewModelFactory(private val dictionaryRepository: DictionaryRepository, private var questionSetRepository: QuestionSetRepository) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any class other than the implementation or a supertype of it ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ServiceItemListViewModelImpl::class.java)) {
            return ServiceItemListViewModelImpl(dictionaryRepository, questionSetRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
