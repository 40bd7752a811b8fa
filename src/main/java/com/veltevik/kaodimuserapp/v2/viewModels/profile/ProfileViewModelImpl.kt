/*
 * Loads the signed-in user, keeps the latest copy in user, and uses it to compare edits and to
 * look up the password state. getUser and each successful save or avatar upload that returns data
 * replace that copy. trackChanges and the password check read it, so they do nothing until a user
 * has loaded. Calls that go through onLoading share one loader and one error stream, while the
 * avatar upload has its own loader. The password state is fetched silently after each load, and
 * with navigation when checkPasswordState is called.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.profile

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The signed-in user's profile: loads it, saves a new name and email once they pass the checks,
 * uploads a new avatar, and tells whether the account has a password to change or needs one
 * created (a migratable account has none, as More tells).
 */
class ProfileViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) : BaseVeltevikViewModel(dictionaryRepository), ProfileViewModel {

    /**
     * The last user the server returned; the source for trackChanges and loadPasswordState.
     */
    private var user: User? = null
    private val userLiveData = MutableLiveData<User>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val avatarImageLiveData = MutableLiveData<String>()
    private val showAvatarLoaderLiveData = MutableLiveData<Boolean>()
    private val photoUpdatedLiveData = MutableLiveData<Unit>()
    private val errorLiveData = MutableLiveData<ResourceError>()
    private val userUpdatedLiveData = MutableLiveData<User>()
    private val nameErrorLiveData = MutableLiveData<String>()
    private val emailErrorLiveData = MutableLiveData<String>()
    private val clearErrorsLiveData = MutableLiveData<Unit>()
    /**
     * Save button state: off after each load or save, and on while the fields differ from user.
     */
    private val enableButtonLiveData = MutableLiveData<Boolean>()
    private val navigateToCreatePasswordLiveData = MutableLiveData<Unit>()
    private val navigateToUpdatePasswordLiveData = MutableLiveData<Unit>()
    /**
     * Whether the account has a password; a migratable account counts as having none.
     */
    private val passwordIsSetLiveData = MutableLiveData<Boolean>()

    override fun getUser() {
        userRepository.getUser().observeForever {
            // Stops on loading, on an error or on a null answer, so only a success goes on.
            if (onLoading(it)) return@observeForever
            it?.data?.let { data ->
                user = data
                userLiveData.value = data
                // The fields now match the loaded user, so there is nothing to save.
                enableButtonLiveData.value = false
                // Fetches the password state without navigating.
                loadPasswordState(false)
            }
        }
    }

    override fun postImageToServer(imagePath: String) {
        userRepository.sendAvatar(imagePath).observeForever {
            // The avatar upload uses its own loader, not the shared one, and reports its errors
            // itself.
            showAvatarLoaderLiveData.value = it?.status == Resource.Status.LOADING
            when (it?.status) {
                Resource.Status.SUCCESS -> it.data?.let { data ->
                    user = data
                    // Only a thumbnail URL is emitted, and the photo update event fires even when
                    // there is none.
                    data.user_profile?.avatar?.thumb?.let { url -> avatarImageLiveData.value = url }
                    photoUpdatedLiveData.value = Unit
                }
                Resource.Status.ERROR -> errorLiveData.value = it.resourceError
                else -> {}
            }
        }
    }

    /**
     * A blank name or a malformed email is refused here and never reaches the server.
     */
    override fun saveProfile(params: java.util.HashMap<String, Any>) {
        // Values are read through toString, and a missing key becomes empty, which fails the
        // check.
        val name = params["name"]?.toString()?.trim().orEmpty()
        val email = params["email"]?.toString()?.trim().orEmpty()
        // Earlier messages are cleared first, and both checks run so both errors can show at once.
        // Example: name "  " and email "a@" give both messages and send no request.
        clearErrorsLiveData.value = Unit
        var valid = true
        if (name.isEmpty()) {
            nameErrorLiveData.value = getDictionaryString("name_required")
            valid = false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailErrorLiveData.value = getDictionaryString("enter_valid_email")
            valid = false
        }
        if (!valid) return
        // Writes the trimmed values back into the caller's map before sending it.
        params["name"] = name
        params["email"] = email
        userRepository.updateUser(params).observeForever {
            if (onLoading(it)) return@observeForever
            it?.data?.let { data ->
                user = data
                // The saved values are now the stored ones, so save turns off.
                enableButtonLiveData.value = false
                userUpdatedLiveData.value = data
            }
        }
    }

    override fun trackChanges(name: String?, email: String?) {
        // Before any user has loaded, the button is left as it is.
        val current = user ?: return
        // Null and empty count as the same, but no trimming happens here. Example: a stored name
        // "a" and a typed "a " turn the button on.
        enableButtonLiveData.value = name.orEmpty() != current.user_profile?.name.orEmpty() ||
                email.orEmpty() != current.email.orEmpty()
    }

    override fun checkPasswordState() {
        loadPasswordState(true)
    }

    private fun loadPasswordState(navigate: Boolean) {
        // Without an email there is no check-in, and the password state stays unknown.
        val email = user?.email ?: return
        authRepository.checkInUsingEmail(email).observeForever {
            // Only the navigating check shows the loader and errors; the silent one after getUser
            // just waits for data.
            if (navigate && onLoading(it)) return@observeForever
            val checkin = it?.data ?: return@observeForever
            // A migratable value of null or false counts as a password being set.
            val isSet = checkin.migratable != true
            passwordIsSetLiveData.value = isSet
            // Opens the update screen when a password is set, else the create screen.
            if (navigate) (if (isSet) navigateToUpdatePasswordLiveData else navigateToCreatePasswordLiveData).value = Unit
        }
    }

    // Shows the loader while a call runs and reports its error; true while there is no answer yet.
    private fun onLoading(response: Resource<*>?): Boolean {
        loadingLiveData.value = response?.status == Resource.Status.LOADING
        if (response?.status == Resource.Status.ERROR) errorLiveData.value = response.resourceError
        // Also true for an error or a null response, so callers stop on those as well.
        return response?.status != Resource.Status.SUCCESS
    }

    override fun observeUserLiveData(): LiveData<User> = userLiveData
    override fun observeLoading(): LiveData<Boolean> = loadingLiveData
    override fun observeAvatarImage(): LiveData<String> = avatarImageLiveData
    override fun observeShowAvatarLoader(): LiveData<Boolean> = showAvatarLoaderLiveData
    override fun observePhotoUpdatedSuccessfully(): LiveData<Unit> = photoUpdatedLiveData
    override fun observeError(): LiveData<ResourceError> = errorLiveData
    override fun observeUserUpdatedSuccessfully(): LiveData<User> = userUpdatedLiveData
    override fun observeNameError(): LiveData<String> = nameErrorLiveData
    override fun observeEmailError(): LiveData<String> = emailErrorLiveData
    override fun observeClearErrors(): LiveData<Unit> = clearErrorsLiveData
    override fun observeEnableButton(): LiveData<Boolean> = enableButtonLiveData
    override fun observeNavigateToCreatePassword(): LiveData<Unit> = navigateToCreatePasswordLiveData
    override fun observeNavigateToUpdatePassword(): LiveData<Unit> = navigateToUpdatePasswordLiveData
    override fun observePasswordIsSet(): LiveData<Boolean> = passwordIsSetLiveData
}
