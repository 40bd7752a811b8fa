/*
 * Lets a ViewModelProvider build the overview view model with constructor arguments. The factory
 * holds the slug, both repositories, shared preferences and the analytics service, and passes them
 * in the order the Impl constructor takes them.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs

class VendorProfileOverviewViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val slug : String,
    private val businessProfileRepository: BusinessProfileRepository,
    private val sharedPrefs: SharedPrefs,
    private val analyticsService: AnalyticsService
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only the Impl class or one of its supertypes is accepted, because the unchecked cast to
        // T would otherwise return an object of the wrong type; other requests throw.
        return if (modelClass.isAssignableFrom(VendorProfileOverviewViewModelImpl::class.java))
            VendorProfileOverviewViewModelImpl(dictionaryRepository, slug, businessProfileRepository, sharedPrefs, analyticsService) as T
        else throw IllegalArgumentException("ViewModel Not Found")
    }

}
