/*
 * Builds QuestionSetContentReviewsViewModelImpl from the given dictionary and service type
 * repositories for ViewModelProvider; any class that cannot receive it throws.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository

class QuestionSetContentReviewsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceTypeRepository: ServiceTypeRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the implementation class and any of its supertypes, so the cast to T holds.
        if (modelClass.isAssignableFrom(QuestionSetContentReviewsViewModelImpl::class.java)) {
            return QuestionSetContentReviewsViewModelImpl(dictionaryRepository, serviceTypeRepository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
