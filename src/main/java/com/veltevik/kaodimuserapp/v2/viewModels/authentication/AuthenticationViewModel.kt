/*
 * Declares the view-model contract for a Facebook sign-in screen. The view reports
 * onFacebookLoginClicked and passes FacebookData to checkInWithFacebook, then observes LiveData
 * for loading, button state and where to go next. Each navigation stream carries its own nullable
 * payload: FacebookData for sign-up, a String for verification, a MergeEmailInputModel for merging
 * email, and a User after a successful login.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.FacebookData
import com.veltevik.kaodimuserapp.models.User
import com.veltevik.kaodimuserapp.v2.data.model.MergeEmailInputModel
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface AuthenticationViewModel : VeltevikViewModel {

    fun getIsFacebookButtonEnabled(): LiveData<Boolean>

    fun getIsLoading(): LiveData<Boolean>

    fun getStartFacebookLogin(): LiveData<Unit?>

    fun getNavigateToSignUp(): LiveData<FacebookData?>

    fun getNavigateToVerification(): LiveData<String?>

    fun getNavigateToMergeEmail(): LiveData<MergeEmailInputModel?>

    fun getNavigateAfterFacebookLoginSuccess(): LiveData<User?>

    fun onFacebookLoginClicked()

    fun checkInWithFacebook(fbData: FacebookData)

    /**
     * Repositories are supplied through setters rather than a constructor.
     */
    fun setAuthRepository(authRepository: AuthRepository)

    fun setUserRepository(userRepository: UserRepository)

    fun setIsLoading(isLoading: Boolean)

    fun setIsFacebookButtonEnabled(enabled: Boolean)
}
