/*
 * Fetches the referral once userRepository is injected and onCreateView is called, then turns
 * clicks into events. Each event carries a different piece of the referral: the code for the
 * clipboard, the invite message for WhatsApp and other apps, the share URL falling back to the
 * message for Facebook, and title plus message for email. Views observe the read-only LiveData
 * while the handlers write the private mutable ones.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Referral
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Loads the user's referral and turns each share choice into an event carrying the invite text.
 * Nothing is shared before the referral has loaded.
 */
class InviteEarnViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Injected through initUserRepository. While it is null, onCreateView fetches nothing.
     */
    private var userRepository: UserRepository? = null
    private val referralData = MutableLiveData<Referral>()
    private val isLoadingData = MutableLiveData<Boolean>()
    private val navigateToTermsData = MutableLiveData<String>()
    private val copyToClipboardData = MutableLiveData<String>()
    private val shareToFacebookData = MutableLiveData<String>()
    private val shareToWhatsAppData = MutableLiveData<String>()
    private val shareViaEmailData = MutableLiveData<Pair<String, String>>()
    private val shareToOthersData = MutableLiveData<String>()

    val navigateToTerms: LiveData<String> get() = navigateToTermsData
    val copyToClipboard: LiveData<String> get() = copyToClipboardData
    val shareToFacebook: LiveData<String> get() = shareToFacebookData
    val shareToWhatsApp: LiveData<String> get() = shareToWhatsAppData
    val shareViaEmail: LiveData<Pair<String, String>> get() = shareViaEmailData
    val shareToOthers: LiveData<String> get() = shareToOthersData

    fun getReferral(): LiveData<Referral> = referralData
    fun getIsLoading(): LiveData<Boolean> = isLoadingData

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun onCreateView() {
        userRepository?.getReferral()?.observeForever {
            // Any status other than LOADING clears the flag. An error leaves the referral unset,
            // so every share stays silent.
            isLoadingData.value = it?.status == Resource.Status.LOADING
            if (it?.status == Resource.Status.SUCCESS) {
                // A success without data keeps any referral already loaded.
                it.data?.let { referral -> referralData.value = referral }
            }
        }
    }

    /**
     * Null when there is no referral or no message, which makes the WhatsApp and other-app shares
     * do nothing.
     */
    private fun inviteMessage(): String? = referralData.value?.ref_invite_message

    fun onCopyCodeClicked() {
        referralData.value?.ref_code?.let { copyToClipboardData.value = it }
    }

    fun onTermsClicked() {
        // Unlike the shares, this posts even without a referral, in which case the value is null.
        navigateToTermsData.value = referralData.value?.ref_campaign_url
    }

    fun onShareToWhatsAppClicked() {
        inviteMessage()?.let { shareToWhatsAppData.value = it }
    }

    fun onShareToFacebookClicked() {
        // Facebook gets the share URL, or the invite message when the URL is null.
        referralData.value?.let { shareToFacebookData.value = it.ref_share_url ?: it.ref_invite_message }
    }

    fun onShareViaEmailClicked() {
        // A missing title or message becomes an empty string, so the email event still fires once
        // a referral exists.
        referralData.value?.let { shareViaEmailData.value = Pair(it.ref_title ?: "", it.ref_invite_message ?: "") }
    }

    fun onShareToOthersClicked() {
        inviteMessage()?.let { shareToOthersData.value = it }
    }
}
