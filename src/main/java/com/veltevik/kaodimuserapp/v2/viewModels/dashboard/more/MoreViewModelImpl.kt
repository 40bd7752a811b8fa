/*
 * Backs the More dashboard screen by loading the signed-in user, then running a check-in for that
 * user, and exposing derived user fields and navigation signals as LiveData. Calling
 * getUserFromAPI starts the chain: a successful user response fills userLiveData, and
 * getCheckinFromAPI reads that value, so the check-in only runs after a successful user load.
 * Click handlers for account features test the stored login data and emit the landing signal
 * instead when it is absent. Each navigation signal is a private MutableLiveData exposed read-only
 * through an overriding property.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class MoreViewModelImpl(dictionaryRepository: DictionaryRepository,
                        private val userRepository: UserRepository,
                        private val authRepository: AuthRepository,
                        private val sharedPref: SharedPrefs) :
        BaseVeltevikViewModel(dictionaryRepository), MoreViewModel {

    /**
     * Source for every user-derived observable below; the mapped LiveData only emit after this
     * holds a value.
     */
    private val userLiveData = MutableLiveData<User>()
    private val checkinLiveData = MutableLiveData<Checkin>()
    private val navigateToVendorDirectoryLiveData = MutableLiveData<Unit>()
    private val navigateToLandingLiveData = MutableLiveData<Unit>()
    private val navigateToProfileLiveData = MutableLiveData<Unit>()
    private val navigateToSavedLocationLiveData = MutableLiveData<Unit>()
    private val navigateToSettingsLiveData = MutableLiveData<Unit>()
    private val navigateToSupportLiveData = MutableLiveData<Unit>()
    private val navigateToInviteAndEarnLiveData = MutableLiveData<String?>()
    private val navigateToCreatePasswordLiveData = MutableLiveData<Unit>()
    private val navigateToPreferredVendorLiveData = MutableLiveData<Unit>()

    /**
     * Does nothing when no login data is stored, so signed-out users never trigger the user or
     * check-in requests.
     */
    override fun getUserFromAPI() {
        if (sharedPref.isLoginDataExist()) {
            userRepository.getUser().observeForever {
                processGetUserResponse(it)
            }
        }
    }

    // Checks in by email when available, otherwise by the profile phone number
    private fun getCheckinFromAPI() {
        // Runs nothing if no user is loaded yet. Email wins over phone: a user with both set is
        // checked in by email only, and a user with both empty gets no request.
        userLiveData.value?.let {
            if (it.email.isNotEmpty()) {
                authRepository.checkInUsingEmail(it.email).observeForever {
                    processCheckinResponse(it)
                }
            } else if (it.user_profile.phone.isNotEmpty()) {
                authRepository.checkInUsingMobile(it.user_profile.phone).observeForever {
                    processCheckinResponse(it)
                }
            }
        }
    }

    private fun processGetUserResponse(response: Resource<User?>?) {
        // A null response gives a null status and lands in the empty branch, as do non-success
        // statuses, so failures leave the current values untouched.
        when(response?.status) {
            Resource.Status.SUCCESS -> {
                // Set even when data is null; the following check-in then skips because its let
                // block needs a value.
                userLiveData.value = response?.data
                getCheckinFromAPI()
            }
            else -> {}
        }
    }

    private fun processCheckinResponse(response: Resource<Checkin?>?) {
        when(response?.status) {
            Resource.Status.SUCCESS -> {
                // Feeds observeShowPassword, which emits the check-in's migratable flag.
                checkinLiveData.value = response?.data
            }
            else -> {}
        }
    }

    override fun observeShowPassword(): LiveData<Boolean> {
        // Each call returns a new mapped LiveData, so callers should observe one instance rather
        // than calling this repeatedly.
        return Transformations.map(checkinLiveData) {
            it.migratable
        }
    }

    /**
     * Despite the name, this is a one-time synchronous read of stored login data, not an
     * observable.
     */
    override fun observeIsLoggedIn(): Boolean {
        return sharedPref.isLoginDataExist()
    }

    override fun observeUsername(): LiveData<String?> {
        return Transformations.map(userLiveData) {
            it.user_profile.name
        }
    }

    override fun observeEmail(): LiveData<String?> {
        return Transformations.map(userLiveData) {
            it.email
        }
    }

    override fun observeAvatar(): LiveData<String?> {
        return Transformations.map(userLiveData) {
            // Falls back to an empty string when the profile, avatar or thumbnail is missing.
            it.user_profile?.avatar?.thumb?: ""
        }
    }

    override fun observeShowInviteAndEarn(): LiveData<Boolean> {
        return Transformations.map(userLiveData) {
            // Emits the user's referral permission, which decides whether the invite entry is
            // shown.
            it.onboarding_status.allows_referral
        }
    }

    override val navigateToCreatePassword: LiveData<Unit>
        get() = navigateToCreatePasswordLiveData

    override val navigateToLanding: LiveData<Unit>
        get() = navigateToLandingLiveData

    override val navigateToProfile: LiveData<Unit>
        get() = navigateToProfileLiveData

    override val navigateToSavedLocation: LiveData<Unit>
        get() = navigateToSavedLocationLiveData

    override val navigateToVendorDirectory: LiveData<Unit>
        get() = navigateToVendorDirectoryLiveData

    override val navigateToSettings: LiveData<Unit>
        get() = navigateToSettingsLiveData

    override val navigateToSupport: LiveData<Unit>
        get() = navigateToSupportLiveData

    /**
     * Unlike onProfileClicked, this skips the login check and always emits the profile signal.
     */
    override fun onProfileSectionClicked() {
        navigateToProfileLiveData.value = Unit
    }

    /**
     * Login-gated pattern shared by several handlers: the target signal when logged in, otherwise
     * the landing signal.
     */
    override fun onProfileClicked() {
        if (observeIsLoggedIn()) {
            navigateToProfileLiveData.value = Unit
        } else {
            navigateToLandingLiveData.value = Unit
        }
    }

    override fun onSavedLocationClicked() {
        if (observeIsLoggedIn()) {
            navigateToSavedLocationLiveData.value = Unit
        } else {
            navigateToLandingLiveData.value = Unit
        }
    }

    override fun onVendorDirectoryClicked() {
        navigateToVendorDirectoryLiveData.value = Unit
    }

    override fun onPreferredVendorClicked() {
        if (observeIsLoggedIn()) {
            navigateToPreferredVendorLiveData.value = Unit
        } else {
            navigateToLandingLiveData.value = Unit
        }
    }

    override val navigateToInviteAndEarn: LiveData<String?>
        get() = navigateToInviteAndEarnLiveData

    override fun onSettingsButtonClicked() {
        if (observeIsLoggedIn()) {
            navigateToSettingsLiveData.value = Unit
        } else {
            navigateToLandingLiveData.value = Unit
        }
    }

    override fun onSupportButtonClicked() {
        navigateToSupportLiveData.value = Unit
    }

    override fun onInviteAndEarnClicked() {
        if (observeIsLoggedIn()) {
            // Unlike the Unit signals, this one carries the email string saved in shared
            // preferences, so observers receive it as the navigation argument.
            navigateToInviteAndEarnLiveData.value = sharedPref.getSavedString(SharedPrefsUtils.SP_USER_EMAIL)
        } else {
            navigateToLandingLiveData.value = Unit
        }
    }

    override fun onCreatePasswordClicked() {
        navigateToCreatePasswordLiveData.value = Unit
    }

    /**
     * Login and signup both route to the same landing signal; the landing screen handles the
     * choice.
     */
    override fun onLoginClicked() {
        navigateToLandingLiveData.value = Unit
    }

    override fun onSignupClicked() {
        navigateToLandingLiveData.value = Unit
    }

    /**
     * Emitted only by onPreferredVendorClicked when the user is logged in.
     */
    override val navigateToPreferredVendor: LiveData<Unit>
        get() = navigateToPreferredVendorLiveData

}
