/*
 * Start-up runs as a chain of LiveData callbacks. onCreateView resolves the country, selectCountry
 * starts the config request, onConfig chooses between the update dialogs and translations, and
 * navigateNext or navigateAfterLanguage ends with a navigation event. Each request is held with a
 * fixed observer, so a repeat drops the old subscription and onCleared drops both. The
 * translations loader stores its continuation, so it serves the first pass and the pass after a
 * language is chosen. onSoftUpdateDismissedClicked and onUpdatedLanguage resume the chain where a
 * dialog or screen paused it.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.helpers.VersionHelper
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.ConfigResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TranslationsResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import veltevik.com.kaodesk.configs.KaoDesk

/**
 * The start: the country (asked once, then remembered), the server's config with its app
 * versions, the translations, and then the next screen: language (first run with several
 * languages), the deep link, the dashboard (signed in), onboarding (not shown yet) or landing.
 */
class SplashViewModelImpl(dictionaryRepository: DictionaryRepository,
                          private val configRepository: ConfigRepository,
                          private val sharedPrefs: SharedPrefs,
                          private val analyticsService: AnalyticsService)
    : SplashViewModel, BaseVeltevikViewModel(dictionaryRepository) {

    private val isMalaysiaSelected = MutableLiveData<Boolean>()
    private val isSingaporeSelected = MutableLiveData<Boolean>()
    private val showCountrySelector = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val navigateToLanguageSelection = MutableLiveData<Unit>()
    private val navigateToOnboarding = MutableLiveData<Unit>()
    private val navigateToMainDashboard = MutableLiveData<Unit>()
    private val navigateToLanding = MutableLiveData<Unit>()
    private val navigateBasedOnDeeplink = MutableLiveData<Unit>()
    private val showForceUpdateDialog = MutableLiveData<Unit>()
    private val showSoftUpdateDialog = MutableLiveData<Unit>()

    /**
     * Set on every onCreateView; when true it outranks every other destination in navigateNext.
     */
    private var isFromDeeplink = false
    /**
     * Kept so loadConfig can drop an earlier config request's observer before starting another,
     * and onCleared the last one's.
     */
    private var configCall: LiveData<Resource<ConfigResponse>>? = null
    private var translationsCall: LiveData<Resource<TranslationsResponse>>? = null
    /**
     * The step to run once translations settle; each loadTranslations call replaces it, so only
     * the latest caller's step runs.
     */
    private var afterTranslations: () -> Unit = {}

    /**
     * Single instances held as fields, because removeObserver needs the very instance given to
     * observeForever.
     */
    private val configObserver = Observer<Resource<ConfigResponse>> { onConfig(it) }
    private val translationsObserver = Observer<Resource<TranslationsResponse>> { onTranslations(it) }

    override fun observeIsMalaysiaSelected(): LiveData<Boolean> = isMalaysiaSelected
    override fun observeIsSingaporeSelected(): LiveData<Boolean> = isSingaporeSelected
    override fun observeShowCountrySelector(): LiveData<Boolean> = showCountrySelector
    override fun navigateToLanguageSelection(): LiveData<Unit> = navigateToLanguageSelection
    override fun navigateToOnboarding(): LiveData<Unit> = navigateToOnboarding
    override fun navigateToMainDashboard(): LiveData<Unit> = navigateToMainDashboard
    override fun showForceUpdateDialog(): LiveData<Unit> = showForceUpdateDialog
    override fun observeLoading(): LiveData<Boolean> = loading
    override fun navigateToLanding(): LiveData<Unit> = navigateToLanding
    override fun navigateBasedOnDeeplink(): LiveData<Unit> = navigateBasedOnDeeplink
    override fun showSoftUpdateDialog(): LiveData<Unit> = showSoftUpdateDialog

    override fun onCreateView(isFromDeeplink: Boolean) {
        this.isFromDeeplink = isFromDeeplink
        analyticsService.onAppOpenViaStartActivity()
        // Logged once only, since the flag is cleared right after.
        if (sharedPrefs.getIsFirstAppOpen()) {
            analyticsService.onFirstAppOpen()
            sharedPrefs.setIsFirstAppOpen(false)
        }

        val country = sharedPrefs.getSavedString(SharedPrefsUtils.SP_COUNTRY)
        // An empty saved country means none was chosen yet, so the selector waits for
        // onMalaysiaClicked or onSingaporeClicked.
        if (country.isEmpty()) {
            showCountrySelector.value = true
        } else {
            selectCountry(country)
        }
    }

    override fun onMalaysiaClicked() = selectCountry(Constants.CONST_MALAYSIA)

    override fun onSingaporeClicked() = selectCountry(Constants.CONST_SINGAPORE)

    /**
     * The country decides the server, so the HTTP client is pointed at it before the config loads.
     */
    private fun selectCountry(country: String) {
        // One flag is true for a known country; any other string clears both.
        isMalaysiaSelected.value = country == Constants.CONST_MALAYSIA
        isSingaporeSelected.value = country == Constants.CONST_SINGAPORE
        SessionConfig.countryName = country
        sharedPrefs.saveString(country, SharedPrefsUtils.SP_COUNTRY)
        configRepository.updateBaseUrl()
        KaoDesk.initConfig(country)
        loadConfig()
    }

    private fun loadConfig() {
        // Hides the selector, which matters when this is a retry after a failed config load.
        showCountrySelector.value = false
        loading.value = true
        configCall?.removeObserver(configObserver)
        configCall = configRepository.getConfig().also { it.observeForever(configObserver) }
    }

    /**
     * A build older than app_versions.number must update; one older than soft_number is asked to.
     * Without an answer the app goes on with what it stored on an earlier run, or asks for the
     * country again so the user can retry.
     */
    private fun onConfig(resource: Resource<ConfigResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val versions = resource.data?.app_versions
                when {
                    // The forced check runs first, so a build that fails both checks sees only the
                    // force dialog; no navigation follows either dialog.
                    versions != null && VersionHelper.checkForUpdate(versions.number, BuildConfig.VERSION_CODE) -> {
                        loading.value = false
                        showForceUpdateDialog.value = Unit
                    }
                    versions != null && VersionHelper.checkForUpdate(versions.soft_number, BuildConfig.VERSION_CODE) -> {
                        loading.value = false
                        showSoftUpdateDialog.value = Unit
                    }
                    else -> loadTranslations { navigateNext() }
                }
            }
            Resource.Status.ERROR -> {
                // With stored locales start-up goes on without the config; with none, loading
                // stops and the selector returns as the retry path.
                if (sharedPrefs.getLocales().isNotEmpty()) {
                    loadTranslations { navigateNext() }
                } else {
                    loading.value = false
                    showCountrySelector.value = true
                }
            }
            Resource.Status.LOADING -> loading.value = true
        }
    }

    /**
     * Resumes where onConfig's else branch would have gone.
     */
    override fun onSoftUpdateDismissedClicked() {
        loadTranslations { navigateNext() }
    }

    /**
     * The chosen language's texts; the app goes on whether or not they came.
     */
    private fun loadTranslations(then: () -> Unit) {
        loading.value = true
        // Stored before subscribing, because observeForever delivers an already-held value at once
        // and onTranslations would call the old step.
        afterTranslations = then
        translationsCall?.removeObserver(translationsObserver)
        translationsCall = configRepository.getTranslations().also { it.observeForever(translationsObserver) }
    }

    private fun onTranslations(resource: Resource<TranslationsResponse>) {
        // SUCCESS and ERROR both end loading and continue; only LOADING waits.
        if (resource.status != Resource.Status.LOADING) {
            loading.value = false
            afterTranslations()
        }
    }

    private fun navigateNext() {
        val locales = sharedPrefs.getLocales()
        val hasLanguage = sharedPrefs.getCurrentLocale().key.isNotEmpty()
        when {
            isFromDeeplink -> navigateBasedOnDeeplink.value = Unit
            // Example: with no chosen language, three stored locales lead to the language screen.
            // One locale is adopted without asking, and none falls through to the else branch.
            !hasLanguage && locales.size > 1 -> navigateToLanguageSelection.value = Unit
            !hasLanguage && locales.size == 1 -> {
                // The sole locale is taken as the session's, then translations are fetched again
                // for it before moving on.
                SessionConfig.locale = locales[0]
                loadTranslations { navigateAfterLanguage() }
            }
            else -> navigateAfterLanguage()
        }
    }

    override fun onUpdatedLanguage() {
        loadTranslations { navigateAfterLanguage() }
    }

    private fun navigateAfterLanguage() {
        when {
            // Saved login data is checked first, so a signed-in user never gets onboarding here.
            sharedPrefs.isLoginDataExist() -> navigateToMainDashboard.value = Unit
            !sharedPrefs.getSavedBoolean(SharedPrefsUtils.SP_HAS_SHOWN_ONBOARDING) -> navigateToOnboarding.value = Unit
            else -> navigateToLanding.value = Unit
        }
    }

    /**
     * Both requests were observed forever, so without these removals they would keep calling into
     * this cleared view model.
     */
    override fun onCleared() {
        configCall?.removeObserver(configObserver)
        translationsCall?.removeObserver(translationsObserver)
        super.onCleared()
    }
}
