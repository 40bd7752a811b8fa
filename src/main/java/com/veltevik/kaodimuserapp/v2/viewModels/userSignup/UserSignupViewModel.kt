/*
 * Collects the name, email and password for a new account and sends them with the verified mobile
 * number, the proof values and the WhatsApp consent. The fields are two-way bound LiveData, and
 * the plain properties let a caller prefill them. Checks run locally first, then signUp runs, then
 * getUser, and the loading flag stays set across both calls. Local failures and server failures
 * reach the screen through the same signupError.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.userSignup

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.Error
import com.veltevik.kaodimuserapp.v2.data.model.NotificationSettings
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * The last step of signing up: name, email and password, sent with the verified mobile number and
 * the code (or Facebook token) that proves it.
 */
class UserSignupViewModel(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Set through the init methods; without them, signing up returns silently.
     */
    private var authRepository: AuthRepository? = null
    private var userRepository: UserRepository? = null

    /**
     * Set by the caller before signing up and sent unchanged.
     */
    var code: String = ""
    var verificationType: String = ""
    var facebookToken: String = ""
    var storedMobileNumber: String = ""
    var whatsAppConsent: Boolean = false

    /** Typed values (two-way bound); setting the plain values fills the fields. */
    val usernameInput = MutableLiveData<String>()
    val emailInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()

    /**
     * Writes to the field only when its value differs, so prefilling does not post the same value
     * again to the bound input.
     */
    var username: String = ""
        set(value) {
            field = value
            if (usernameInput.value != value) usernameInput.value = value
        }
    var email: String = ""
        set(value) {
            field = value
            if (emailInput.value != value) emailInput.value = value
        }

    /**
     * The typed value wins once the field has one; the plain property is used only before that.
     */
    val storedUsername: String
        get() = usernameInput.value ?: username
    val storedEmail: String
        get() = emailInput.value ?: email

    val sessionExpired = MutableLiveData<Unit>()
    val signupSuccess = MutableLiveData<User?>()
    val signupError = MutableLiveData<ResourceError>()

    private val loading = MutableLiveData<Boolean>(false)
    /**
     * Recomputed whenever the name, the password or loading changes. It stays off while a request
     * runs, and the email is not needed to enable it.
     */
    private val isSignupButtonEnabled = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? ->
            value = !usernameInput.value.isNullOrBlank() && !passwordInput.value.isNullOrEmpty() && loading.value != true
        }
        addSource(usernameInput, update)
        addSource(passwordInput, update)
        addSource(loading, update)
    }

    fun getIsSignupButtonEnabled(): LiveData<Boolean> = isSignupButtonEnabled
    fun getLoading(): LiveData<Boolean> = loading

    fun initAuthRepository(authRepository: AuthRepository) {
        this.authRepository = authRepository
    }

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun setSessionExpired() {
        sessionExpired.value = Unit
    }

    fun onSignupClicked() {
        val repository = authRepository ?: return
        val name = storedUsername.trim()
        val mail = storedEmail.trim()
        val password = passwordInput.value ?: ""
        // The first failing check is reported. A name of only spaces trims to empty, an empty
        // email passes but a non-empty one must match the pattern, and a five-character password
        // is too short.
        val invalid = when {
            name.isEmpty() -> "name_is_required"
            mail.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(mail).matches() -> "enter_valid_email"
            password.length < MIN_PASSWORD_LENGTH -> "password_too_short"
            else -> null
        }
        if (invalid != null) {
            // The error is keyed by the dictionary key, with the dictionary's text, in the same
            // shape as server errors.
            signupError.value = ResourceError().apply {
                errors.add(Error(invalid, getDictionaryString(invalid)))
            }
            return
        }
        val settings = NotificationSettings().apply { whatsapp_user = whatsAppConsent }
        loading.value = true
        // An empty Facebook token is sent as null.
        repository.signUp(mail, password, storedMobileNumber, name, verificationType, code,
            facebookToken.takeIf { it.isNotEmpty() }, settings).observeResult { resource ->
            if (resource.status == Resource.Status.SUCCESS) loadUser() else onError(resource.resourceError)
        }
    }

    /**
     * loading, set before signUp, stays true until the user is loaded or fails.
     */
    private fun loadUser() {
        val repository = userRepository ?: return
        repository.getUser().observeResult { resource ->
            loading.value = false
            if (resource.status == Resource.Status.SUCCESS) signupSuccess.value = resource.data
            else onError(resource.resourceError)
        }
    }

    /**
     * A missing error becomes an empty ResourceError, so observers always receive a value.
     */
    private fun onError(error: ResourceError?) {
        loading.value = false
        signupError.value = error ?: ResourceError()
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }
}
