/*
 * Holds the state for a screen shown to an unverified user. It turns a country name into a support
 * phone number and email, and it publishes close, call and email clicks as LiveData events. Call
 * initContactData before reading anything, because until then, or for a country not in the lists,
 * both lookups return an empty string. The display getters turn that empty string into a dash.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.unverifiedUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class UnverifiedUserViewModel(dictionaryRepository: DictionaryRepository)
    : BaseVeltevikViewModel(dictionaryRepository) {
    private var contactData: String? = null

    private val _finishScreen = MutableLiveData<Unit>()
    private val _callSupport = MutableLiveData<String>()
    private val _emailSupport = MutableLiveData<String>()

    val finishScreen: LiveData<Unit> = _finishScreen
    val callSupport: LiveData<String> = _callSupport
    val emailSupport: LiveData<String> = _emailSupport

    /**
     * The getter recomputes the value on every read, so it follows the latest initContactData
     * call: "Malaysia" yields its number, while null or an unlisted name such as "Brazil" yields
     * "-".
     */
    val numberTextView
        get() = setupCallNumber().ifEmpty { "-" }

    val emailTextView
        get() = setupEmail().ifEmpty { "-" }

    fun initContactData(contactData: String) {
        this.contactData = contactData
    }

    fun onCloseClicked() {
        _finishScreen.value = Unit
    }

    fun onCallClicked() {
        // Unlike the display getter, this publishes the raw lookup, so observers can receive an
        // empty string when no country matched.
        _callSupport.value = setupCallNumber()
    }

    fun onEmailClicked() {
        _emailSupport.value = setupEmail()
    }

    private fun setupCallNumber(): String {
        contactData?.let {
            // Matching is exact and case-sensitive, so "malaysia" or "Malaysia " falls through to
            // the else branch and then to the empty result.
            when (it) {
                "Philippines" -> return "+630000000001"
                "Malaysia" -> return "+600000000002"
                "Singapore" -> return "+650000000003"
                "Indonesia" -> return "+620000000004"
                else -> Unit
            }
        }
        return ""
    }

    private fun setupEmail(): String {
        contactData?.let {
            when (it) {
                "Philippines" -> return "support@ph.example"
                "Malaysia" -> return "support@my.example"
                "Singapore" -> return "support@sg.example"
                "Indonesia" -> return "support@id.example"
                else -> Unit
            }
        }
        return ""
    }
}
