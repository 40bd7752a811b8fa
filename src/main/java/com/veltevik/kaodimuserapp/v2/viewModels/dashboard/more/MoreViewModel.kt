/*
 * Contract between the More screen and its state. The view observes nullable profile fields and
 * visibility flags, forwards taps through the on...Clicked methods, and watches the navigate
 * LiveData properties to learn where to go next.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface MoreViewModel : VeltevikViewModel {
    fun observeUsername(): LiveData<String?>
    fun observeEmail(): LiveData<String?>
    fun observeAvatar(): LiveData<String?>
    /**
     * Unlike the other observe methods, this returns a plain Boolean, so callers get the value at
     * call time and are not told of later changes.
     */
    fun observeIsLoggedIn(): Boolean
    fun onProfileClicked()
    fun observeShowPassword(): LiveData<Boolean>
    fun onCreatePasswordClicked()
    fun onSignupClicked()
    fun observeShowInviteAndEarn(): LiveData<Boolean>
    fun onSavedLocationClicked()
    fun onPreferredVendorClicked()
    fun onVendorDirectoryClicked()
    fun onSettingsButtonClicked()
    fun onLoginClicked()
    fun onSupportButtonClicked()
    fun onInviteAndEarnClicked()
    fun getUserFromAPI()
    fun onProfileSectionClicked()
    val navigateToProfile: LiveData<Unit>
    val navigateToLanding: LiveData<Unit>
    val navigateToSettings: LiveData<Unit>
    val navigateToSavedLocation: LiveData<Unit>
    val navigateToVendorDirectory: LiveData<Unit>
    val navigateToPreferredVendor: LiveData<Unit>
    /**
     * This is the only navigation event that carries a value, a nullable String; the others carry
     * Unit.
     */
    val navigateToInviteAndEarn: LiveData<String?>
    val navigateToSupport: LiveData<Unit>
    val navigateToCreatePassword: LiveData<Unit>
}
