/*
 * Backs a login bottom sheet by turning clicks into navigation events that a view observes through
 * read-only getters. The email button emits Unit. Terms and privacy clicks emit a link built from
 * the stored country.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.utils.TermsPrivacyUtils
import com.veltevik.kaodimuserapp.v2.viewModels.authentication.BaseAuthenticationViewModel

class LoginBottomSheetViewModelImpl(dictionaryRepository: DictionaryRepository) : BaseAuthenticationViewModel(dictionaryRepository) {

    /**
     * Stays null until setCurrentCountry is called, and the terms and privacy links are built from
     * whatever value it holds at click time.
     */
    private val currentCountry = MutableLiveData<String>()

    private val navigateToBrowser = MutableLiveData<String>()
    /**
     * Carries Unit as a pure signal: setting it again still notifies observers, so repeated clicks
     * each trigger navigation.
     */
    private val navigateToUserAuthentication = MutableLiveData<Unit>()

    fun onEmailButtonClicked(){
        navigateToUserAuthentication.value = Unit
    }

    fun onPrivacyClicked(){
        navigateToBrowser.value = TermsPrivacyUtils.getPrivacyLink(currentCountry.value)
    }

    fun onTermsClicked(){
        navigateToBrowser.value = TermsPrivacyUtils.getTermsLink(currentCountry.value)
    }

    fun setCurrentCountry(country: String){
        currentCountry.value = country
    }

    /**
     * Exposed as LiveData so that only this class can emit navigation events.
     */
    fun getNavigateToUserAuthentication(): LiveData<Unit> = navigateToUserAuthentication

    fun getNavigateToBrowser(): LiveData<String> = navigateToBrowser
}
