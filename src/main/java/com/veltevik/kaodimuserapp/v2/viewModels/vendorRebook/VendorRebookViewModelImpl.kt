/*
 * Holds the rebook dialog's state. The two preference buttons toggle a Boolean that starts false,
 * and the continue button copies that Boolean into the draft-resume stream. Close and how-it-works
 * clicks emit one-shot values that dismiss the dialog or open the how-it-works URL.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook

import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

import kotlin.Unit

class VendorRebookViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    override val vendorName: String,
    override val vendorAvatarUrl: String,
    override val howItWorksUrl: String
) : BaseVeltevikViewModel(dictionaryRepository), VendorRebookViewModel {

    private val isRebookSameVendor = MutableLiveData<Boolean>()
    private val dismissDialog = MutableLiveData<Unit>()
    private val resumingDraft = MutableLiveData<Boolean>()
    private val showWebView = MutableLiveData<String>()

    /**
     * Starting at false means that continuing without touching either preference button emits
     * false, never null.
     */
    init {
        isRebookSameVendor.value = false
    }

    override fun observeIsRebookSameVendor() = isRebookSameVendor

    override fun observeDismissDialog() = dismissDialog

    override fun observeResumingDraft() = resumingDraft

    override fun observeShowWebView() = showWebView

    override fun onClickNoPreference() {
        isRebookSameVendor.value = false
    }

    override fun onClickHasPreference() {
        isRebookSameVendor.value = true
    }

    override fun onClickCloseButton() {
        // setValue notifies observers even when the value is unchanged, so every close click
        // dismisses.
        dismissDialog.value = Unit
    }

    override fun onClickContinueButton() {
        // Reads the choice at click time. For example, Has preference, then No preference, then
        // Continue emits false.
        resumingDraft.value = isRebookSameVendor.value
    }

    override fun onClickHowItWorksButton() {
        showWebView.value = howItWorksUrl
    }
}
