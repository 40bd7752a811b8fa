/*
 * Builds QuestionSetViewModel from the given dictionary repository when ViewModelProvider asks for
 * it or a supertype; any other class throws.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.questionSet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class QuestionSetViewModelFactory(private val dictionaryRepository: DictionaryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(QuestionSetViewModel::class.java)) {
            return QuestionSetViewModel(dictionaryRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
