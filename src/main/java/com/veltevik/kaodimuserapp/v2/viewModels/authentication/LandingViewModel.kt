package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.TermsPrivacyUtils
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * The landing screen: continue with a mobile number or email, with Facebook, or skip signing in.
 * A new language reloads the translations before the screen is drawn again.
 */
class LandingViewModel(
    dictionaryRepository: DictionaryRepository,
    private val configRepository: ConfigRepository
) : BaseAuthenticationViewModel(dictionaryRepository) {

    private val navigateToUserAuthentication = MutableLiveData<Unit>()
    private val navigateToMainDashboard = MutableLiveData<Unit>()
    private val navigateToBrowser = MutableLiveData<String>()
    private val refreshScreen = MutableLiveData<Unit>()

    fun getNavigateToUserAuthentication(): LiveData<Unit> = navigateToUserAuthentication
    fun getNavigateToMainDashboard(): LiveData<Unit> = navigateToMainDashboard
    fun getNavigateToBrowser(): LiveData<String> = navigateToBrowser
    fun getRefreshScreen(): LiveData<Unit> = refreshScreen

    fun onEmailButtonClicked() {
        navigateToUserAuthentication.value = Unit
    }

    /** Browsing without an account starts at the dashboard. */
    fun onSkipButtonClicked() {
        navigateToMainDashboard.value = Unit
    }

    fun onPrivacyClicked() {
        navigateToBrowser.value = TermsPrivacyUtils.getPrivacyLink(SessionConfig.getCountryName())
    }

    fun onTermsClicked() {
        navigateToBrowser.value = TermsPrivacyUtils.getTermsLink(SessionConfig.getCountryName())
    }

    /** The screen is drawn again whether or not the new translations came. */
    fun onUpdatedLanguage() {
        setIsLoading(true)
        configRepository.getTranslations().observeResult {
            setIsLoading(false)
            refreshScreen.value = Unit
        }
    }
}
