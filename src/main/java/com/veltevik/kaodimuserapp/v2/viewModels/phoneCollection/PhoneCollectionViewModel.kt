/*
 * Contract for a phone-entry screen: the view toggles a country selector and feeds typed numbers
 * to validateInput, observing selector visibility and next-button state as LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.phoneCollection

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface PhoneCollectionViewModel : VeltevikViewModel {

    fun observeCountrySelectorVisible() : LiveData<Boolean>

    fun toggleCountrySelector()

    fun observeNextButtonEnabled() : LiveData<Boolean>

    fun validateInput(mobileNumber : String)
}
