/*
 * The repositories are set after construction, so checkInWithFacebook does nothing until
 * setAuthRepository has been called. Each step starts only when the previous one answers through
 * observeResult: check-in, then Facebook login, then loading the user, then choosing a
 * destination. Every failure or dead end calls onFacebookFlowEnded, which clears loading and turns
 * the button back on. Every navigation value is set only after that call. The screen observes the
 * LiveData fields and acts on the navigation ones.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.Checkin
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.MergeEmailInputModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.base.observeResult

/**
 * Sign-in with Facebook, shared by the screens that offer it. After the Facebook login the server
 * is asked whether the Facebook account is known: an unknown one goes to sign-up, a known one is
 * signed in and then, if needed, merges its email or verifies its phone.
 */
open class BaseAuthenticationViewModel(dictionaryRepository: DictionaryRepository) :
    BaseVeltevikViewModel(dictionaryRepository), AuthenticationViewModel {

    /**
     * Null until setAuthRepository is called; while it is null, checkInWithFacebook returns at
     * once.
     */
    private var authRepository: AuthRepository? = null
    /**
     * Null until setUserRepository is called; while it is null, loadUser ends the flow instead of
     * loading.
     */
    private var userRepository: UserRepository? = null

    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts enabled; onFacebookLoginClicked turns it off, and onFacebookFlowEnded turns it back
     * on.
     */
    private val isFacebookButtonEnabled = MutableLiveData<Boolean>(true)
    private val startFacebookLogin = MutableLiveData<Unit?>()
    private val navigateToSignUp = MutableLiveData<FacebookData?>()
    private val navigateToVerification = MutableLiveData<String?>()
    private val navigateToMergeEmail = MutableLiveData<MergeEmailInputModel?>()
    private val navigateAfterFacebookLoginSuccess = MutableLiveData<User?>()

    override fun getIsFacebookButtonEnabled(): LiveData<Boolean> = isFacebookButtonEnabled
    override fun getIsLoading(): LiveData<Boolean> = isLoading
    override fun getStartFacebookLogin(): LiveData<Unit?> = startFacebookLogin
    override fun getNavigateToSignUp(): LiveData<FacebookData?> = navigateToSignUp
    override fun getNavigateToVerification(): LiveData<String?> = navigateToVerification
    override fun getNavigateToMergeEmail(): LiveData<MergeEmailInputModel?> = navigateToMergeEmail
    override fun getNavigateAfterFacebookLoginSuccess(): LiveData<User?> = navigateAfterFacebookLoginSuccess

    override fun setAuthRepository(authRepository: AuthRepository) {
        this.authRepository = authRepository
    }

    override fun setUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    override fun setIsLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun setIsFacebookButtonEnabled(enabled: Boolean) {
        isFacebookButtonEnabled.value = enabled
    }

    /** The button stays off until the Facebook flow ends, so it cannot start twice. */
    override fun onFacebookLoginClicked() {
        isFacebookButtonEnabled.value = false
        isLoading.value = true
        // Setting Unit asks the screen to start the Facebook login. Its result comes back through
        // checkInWithFacebook, and loading stays on until onFacebookFlowEnded.
        startFacebookLogin.value = Unit
    }

    override fun checkInWithFacebook(fbData: FacebookData) {
        val repository = authRepository ?: return
        // A blank full name is rebuilt from its parts, skipping nulls. For example, first "Ana"
        // with last null gives "Ana", and both null give an empty string.
        if (fbData.fullName.isNullOrBlank()) {
            fbData.fullName = listOfNotNull(fbData.first_name, fbData.last_name).joinToString(" ").trim()
        }
        isLoading.value = true
        // A null Facebook id is sent as an empty string; the request is still made.
        repository.checkInUsingFacebook(fbData.id ?: "").observeResult { checkIn ->
            when (checkIn.status) {
                Resource.Status.SUCCESS -> {
                    // A success with no body is treated like a 401 and goes to sign-up.
                    val data = checkIn.data
                    // A 401 check-in means no account has this Facebook login yet.
                    if (data == null || data.statusCode == 401) {
                        onFacebookFlowEnded()
                        navigateToSignUp.value = fbData
                    } else {
                        // The check-in result is carried into the login so that its email and
                        // needs_verify_phone can pick the destination afterwards.
                        loginWithFacebook(repository, fbData, data)
                    }
                }
                Resource.Status.ERROR -> onFacebookFlowEnded()
                Resource.Status.LOADING -> Unit
            }
        }
    }

    private fun loginWithFacebook(repository: AuthRepository, fbData: FacebookData, checkIn: Checkin) {
        // Logs in with the Facebook token, or an empty string when it is null, and an empty second
        // argument. The user is loaded only after this call succeeds.
        repository.facebookLogin(fbData.token ?: "", "").observeResult { login ->
            when (login.status) {
                // The flow is ended before a destination is chosen, so each branch below navigates
                // with loading already cleared.
                Resource.Status.SUCCESS -> loadUser { user ->
                    onFacebookFlowEnded()
                    val accountEmail = checkIn.email ?: ""
                    val facebookEmail = fbData.email ?: ""
                    when {
                        accountEmail.isNotEmpty() && facebookEmail.isNotEmpty()
                                && !accountEmail.equals(facebookEmail, ignoreCase = true) ->
                            navigateToMergeEmail.value = MergeEmailInputModel(
                                user.user_profile?.phone ?: "", accountEmail, facebookEmail,
                                checkIn.needs_verify_phone)
                        checkIn.needs_verify_phone ->
                            navigateToVerification.value = user.user_profile?.phone ?: ""
                        else -> navigateAfterFacebookLoginSuccess.value = user
                    }
                }
                Resource.Status.ERROR -> onFacebookFlowEnded()
                Resource.Status.LOADING -> Unit
            }
        }
    }

    /**
     * Hands the loaded user to then. Every other outcome ends the flow, so callers handle only the
     * success case.
     */
    private fun loadUser(then: (User) -> Unit) {
        // Returning the result of a Unit call ends the flow and leaves the method in one step when
        // no user repository is set.
        val repository = userRepository ?: return onFacebookFlowEnded()
        repository.getUser().observeResult { resource ->
            when (resource.status) {
                // When data is present, let returns Unit, so the elvis is not reached. Only a
                // SUCCESS with null data ends the flow here.
                Resource.Status.SUCCESS -> resource.data?.let(then) ?: onFacebookFlowEnded()
                Resource.Status.ERROR -> onFacebookFlowEnded()
                Resource.Status.LOADING -> Unit
            }
        }
    }

    /**
     * The single place where loading is cleared and the button re-enabled. It runs on every
     * failure and before every navigation in this class.
     */
    private fun onFacebookFlowEnded() {
        isLoading.value = false
        isFacebookButtonEnabled.value = true
    }
}
