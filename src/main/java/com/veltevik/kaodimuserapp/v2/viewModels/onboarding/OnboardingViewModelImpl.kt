package com.veltevik.kaodimuserapp.v2.viewModels.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * After a new language is picked, its translations are loaded and the slides are drawn again.
 */
class OnboardingViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val configRepository: ConfigRepository
) : BaseVeltevikViewModel(dictionaryRepository), OnboardingViewModel {

    private val loading = MutableLiveData<Boolean>()
    private val refreshScreen = MutableLiveData<Unit>()

    override fun observeLoading(): LiveData<Boolean> = loading

    override fun getRefreshScreen(): LiveData<Unit> = refreshScreen

    /** The slides are redrawn whether or not the translations came. */
    override fun onUpdatedLanguage() {
        loading.value = true
        configRepository.getTranslations().observeResult {
            loading.value = false
            refreshScreen.value = Unit
        }
    }
}
