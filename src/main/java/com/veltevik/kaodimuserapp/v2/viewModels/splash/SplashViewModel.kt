/*
 * Defines what the splash screen's view model exposes: Boolean LiveData for the selected country,
 * whether to show the country selector and loading, and Unit LiveData whose emissions alone signal
 * a navigation or an update dialog. The view reports back screen creation, country clicks, a
 * language change and dismissal of the soft update.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.splash

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface SplashViewModel : VeltevikViewModel {
    fun observeIsMalaysiaSelected(): LiveData<Boolean>
    fun observeIsSingaporeSelected() : LiveData<Boolean>
    fun observeShowCountrySelector() : LiveData<Boolean>
    fun navigateToLanguageSelection() : LiveData<Unit>
    fun navigateToOnboarding() : LiveData<Unit>
    fun navigateToMainDashboard() : LiveData<Unit>
    fun showForceUpdateDialog() : LiveData<Unit>
    fun observeLoading(): LiveData<Boolean>
    fun navigateToLanding(): LiveData<Unit>
    fun navigateBasedOnDeeplink(): LiveData<Unit>
    fun showSoftUpdateDialog(): LiveData<Unit>
    fun onSoftUpdateDismissedClicked()
    fun onCreateView(isFromDeeplink: Boolean)
    fun onMalaysiaClicked()
    fun onSingaporeClicked ()
    fun onUpdatedLanguage()
}
