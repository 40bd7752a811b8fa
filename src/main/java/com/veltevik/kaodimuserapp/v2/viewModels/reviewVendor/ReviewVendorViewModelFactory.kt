/*
 * Builds ReviewVendorViewModel for a ViewModelProvider from the dictionary repository, support
 * center repository and analytics service held by this factory. It throws IllegalArgumentException
 * for any class that ReviewVendorViewModel cannot be assigned to.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.analytics.AnalyticsService
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

class ReviewVendorViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val supportRepository: SupportCenterRepository,
    private val analyticsService: AnalyticsService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches ReviewVendorViewModel and its supertypes; each call constructs a new instance
        // over the same three shared dependencies.
        if (modelClass.isAssignableFrom(ReviewVendorViewModel::class.java)) {
            return ReviewVendorViewModel(dictionaryRepository, supportRepository, analyticsService) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
