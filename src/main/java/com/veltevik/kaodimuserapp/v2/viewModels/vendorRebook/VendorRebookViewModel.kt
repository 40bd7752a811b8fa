/*
 * Contract for the rebook dialog. The view reads the vendor name, avatar URL and how-it-works URL
 * directly, reports button clicks through the onClick methods, and observes the resulting choice,
 * dismissal, draft resumption and web view requests.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook

import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import kotlin.Unit

interface VendorRebookViewModel : VeltevikViewModel {
    val vendorName: String
    val vendorAvatarUrl: String
    val howItWorksUrl: String
    /**
     * These return MutableLiveData, so an observer holding one is also able to write to it.
     */
    fun observeIsRebookSameVendor(): MutableLiveData<Boolean>
    fun observeDismissDialog(): MutableLiveData<Unit>
    fun observeResumingDraft(): MutableLiveData<Boolean>
    fun observeShowWebView(): MutableLiveData<String>

    fun onClickNoPreference()
    fun onClickHasPreference()
    fun onClickCloseButton()
    fun onClickContinueButton()
    fun onClickHowItWorksButton()
}
