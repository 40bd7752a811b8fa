/*
 * Builds RecommendationsViewModelImpl for a ViewModelProvider and passes along the
 * CramerRepository and auth token held by the factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.recommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.cramerRepository.CramerRepository

class RecommendationsViewModelFactory(private val cramerRepository: CramerRepository, private val cramerAuthToken: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the implementation class or one of its supertypes passes. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(RecommendationsViewModelImpl::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        @Suppress("UNCHECKED_CAST")
        return RecommendationsViewModelImpl(cramerRepository, cramerAuthToken) as T
    }
}
