/*
 * Builds OnboardingViewModelImpl instances for ViewModelProvider, supplying both the dictionary
 * and config repositories held by this factory. The check targets the implementation class, not
 * the OnboardingViewModel interface.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class OnboardingViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val configRepository: ConfigRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(OnboardingViewModelImpl::class.java)) {
            OnboardingViewModelImpl(dictionaryRepository, configRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
}
