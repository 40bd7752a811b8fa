/*
 * Contract for the password screens. Repositories are injected through the init calls rather than
 * the constructor; the interface also exposes a text-input setter and LiveData for loading state,
 * keyboard hiding, the input, its strength and whether it is valid.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.PasswordStrength
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface PasswordViewModel : VeltevikViewModel {

    /**
     * In BasePasswordViewModel these calls are the only way the repositories get set. Until they
     * run, both stay null.
     */
    fun initAuthRepository(authRepository: AuthRepository)
    fun initUserRepository(userRepository: UserRepository)

    fun setNewPasswordInput(input: String)

    fun getIsLoading(): LiveData<Boolean>
    fun getHideKeyboard(): LiveData<Unit>
    fun getNewPasswordInput(): LiveData<String>
    fun getNewPasswordStrength(): LiveData<PasswordStrength>
    fun getValidatePassword(): LiveData<Boolean>
}
