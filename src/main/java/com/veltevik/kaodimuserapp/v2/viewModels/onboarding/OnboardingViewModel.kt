/*
 * Declares the onboarding screen contract: a loading flag and a screen-refresh signal as LiveData,
 * plus a language-update callback.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.onboarding

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface OnboardingViewModel : VeltevikViewModel {
    fun observeLoading(): LiveData<Boolean>
    fun onUpdatedLanguage()
    fun getRefreshScreen(): LiveData<Unit>
}
