/*
 * Builds the splash view model when the lifecycle library asks for one, handing the four
 * dependencies it was constructed with to SplashViewModelImpl.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.configRepository.ConfigRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs

class SplashViewModelFactory(private val dictionaryRepository: DictionaryRepository,
                             private val configRepository: ConfigRepository,
                             private val sharedPrefs: SharedPrefs,
                             private val analyticsService: AnalyticsService) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only a requested class that is SplashViewModelImpl or one of its supertypes passes this
        // check. Any other class throws here rather than failing later in the unchecked cast.
        if (!modelClass.isAssignableFrom(SplashViewModelImpl::class.java)) throw  IllegalArgumentException("ViewModel Not Found")
        // The unchecked cast to T holds because the check above ensures that T is a supertype of
        // the instance built here.
        return SplashViewModelImpl(dictionaryRepository, configRepository, sharedPrefs,analyticsService) as T
    }

}
