/*
 * Lets a ViewModelProvider build LandingViewModel with the DictionaryRepository and
 * ConfigRepository held by this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class LandingViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val configRepository: ConfigRepository
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the isAssignableFrom check runs first; the suppression
     * covers the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LandingViewModel::class.java)) {
            return LandingViewModel(dictionaryRepository, configRepository) as T
        }
        // Requests for any class that LandingViewModel cannot be assigned to end here with an
        // exception.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
