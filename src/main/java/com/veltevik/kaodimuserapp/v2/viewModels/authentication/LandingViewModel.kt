package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.livedata.Event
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

    // Events, so that the screen drawn again (a new language) does not repeat them.
    private val navigateToUserAuthentication = MutableLiveData<Event<Unit>>()
    private val navigateToMainDashboard = MutableLiveData<Event<Unit>>()
    private val navigateToBrowser = MutableLiveData<Event<String>>()
    private val refreshScreen = MutableLiveData<Event<Unit>>()

    fun getNavigateToUserAuthentication(): LiveData<Event<Unit>> = navigateToUserAuthentication
    fun getNavigateToMainDashboard(): LiveData<Event<Unit>> = navigateToMainDashboard
    fun getNavigateToBrowser(): LiveData<Event<String>> = navigateToBrowser
    fun getRefreshScreen(): LiveData<Event<Unit>> = refreshScreen

    fun onEmailButtonClicked() {
        navigateToUserAuthentication.value = Event(Unit)
    }

    /** Browsing without an account starts at the dashboard. */
    fun onSkipButtonClicked() {
        navigateToMainDashboard.value = Event(Unit)
    }

    fun onPrivacyClicked() {
        navigateToBrowser.value = Event(TermsPrivacyUtils.getPrivacyLink(SessionConfig.getCountryName()))
    }

    fun onTermsClicked() {
        navigateToBrowser.value = Event(TermsPrivacyUtils.getTermsLink(SessionConfig.getCountryName()))
    }

    /** The screen is drawn again whether or not the new translations came. */
    fun onUpdatedLanguage() {
        setIsLoading(true)
        configRepository.getTranslations().observeResult {
            setIsLoading(false)
            refreshScreen.value = Event(Unit)
        }
    }
}
