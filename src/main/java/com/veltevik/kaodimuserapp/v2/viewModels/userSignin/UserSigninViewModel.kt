package com.veltevik.kaodimuserapp.v2.viewModels.userSignin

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
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Sign-in of a known account with its password, and the way into a password reset. The account is
 * the email or mobile number given by the screen before.
 */
class UserSigninViewModel(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository) {

    private var authRepository: AuthRepository? = null
    private var userRepository: UserRepository? = null
    private var email: String? = null
    private var mobileNumber: String? = null

    /** The typed password (two-way bound to the password field). */
    val password = MutableLiveData<String>()
    val resourceError = MutableLiveData<ResourceError?>()
    val navigateToUnverfiedUser = MutableLiveData<Unit>()
    val navigateAccordingAfterSuccessCheckin = MutableLiveData<Unit>()
    val navigateAccordingAfterSuccessSignIn = MutableLiveData<User?>()

    private val isSignInButtonEnabled = MutableLiveData<Boolean>(false)
    private val loading = MutableLiveData<Boolean>(false)

    fun getIsSignInButtonEnabled(): LiveData<Boolean> = isSignInButtonEnabled
    fun getLoading(): LiveData<Boolean> = loading

    fun initAuthRepository(authRepository: AuthRepository) {
        this.authRepository = authRepository
    }

    fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
    }

    /** The account signs in with its email when it came with one, else with its mobile number. */
    private val login: String
        get() = email?.takeIf { it.isNotBlank() } ?: mobileNumber ?: ""

    fun onCreateView() {
        password.value = ""
    }

    /** Typing clears the last error; only a non-empty password can be sent. */
    fun validatePasswordInput(password: String) {
        resourceError.value = null
        isSignInButtonEnabled.value = password.isNotEmpty()
    }

    fun onSignInClicked() {
        val repository = authRepository ?: return
        val typed = password.value ?: ""
        if (typed.isEmpty()) {
            isSignInButtonEnabled.value = false
            return
        }
        loading.value = true
        isSignInButtonEnabled.value = false
        repository.login(login, typed).observeResult { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                loadUser()
            } else {
                onError(resource.resourceError)
            }
        }
    }

    private fun loadUser() {
        val repository = userRepository ?: return
        repository.getUser().observeResult { resource ->
            loading.value = false
            if (resource.status == Resource.Status.SUCCESS) {
                navigateAccordingAfterSuccessSignIn.value = resource.data
            } else {
                onError(resource.resourceError)
            }
        }
    }

    /**
     * A reset needs a verified phone: the account is checked in first, and one whose phone is not
     * verified is sent to support instead.
     */
    fun onForgotPasswordClicked() {
        val repository = authRepository ?: return
        val account = login
        loading.value = true
        val checkIn = if (Patterns.EMAIL_ADDRESS.matcher(account).matches()) repository.checkInUsingEmail(account)
        else repository.checkInUsingMobile(account)
        checkIn.observeResult { resource ->
            loading.value = false
            val data = resource.data
            when {
                resource.status != Resource.Status.SUCCESS -> onError(resource.resourceError)
                data == null || data.statusCode == 401 || data.needs_verify_phone -> navigateToUnverfiedUser.value = Unit
                else -> navigateAccordingAfterSuccessCheckin.value = Unit
            }
        }
    }

    private fun onError(error: ResourceError?) {
        loading.value = false
        isSignInButtonEnabled.value = !password.value.isNullOrEmpty()
        resourceError.value = error ?: ResourceError()
    }
}
