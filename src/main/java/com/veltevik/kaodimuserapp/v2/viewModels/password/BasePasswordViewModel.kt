/*
 * Shared base for the password screens. It holds the text typed into the new-password field and
 * derives two things from it: a strength rating and a non-empty check. It also exposes loading and
 * hide-keyboard signals for subclasses to emit. Both repositories start as null and stay null
 * until the matching init method is called.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.v2.data.model.PasswordStrength
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel
import java.util.regex.Pattern

abstract class BasePasswordViewModel(
    dictionaryRepository: DictionaryRepository
) : BaseVeltevikViewModel(dictionaryRepository), PasswordViewModel {
    /**
     * Stays null until initAuthRepository runs, so subclasses must null-check it or call init
     * first.
     */
    protected var authRepository: AuthRepository? = null
    protected var userRepository: UserRepository? = null
    protected val isLoadingData = MutableLiveData<Boolean>()
    override fun getIsLoading(): LiveData<Boolean> = isLoadingData

    // hide keyboard data
    protected val hideKeyboardData = MutableLiveData<Unit>()
    override fun getHideKeyboard(): LiveData<Unit> = hideKeyboardData

    // edit text data
    protected val newPasswordInputData = MutableLiveData<String>()
    override fun getNewPasswordInput(): LiveData<String> = newPasswordInputData


    /**
     * Mirrors the most recent distinct input. It holds an empty string until the first
     * setNewPasswordInput call that changes the value.
     */
    protected var storedPassword: String = ""

    override fun initAuthRepository(authRepository: AuthRepository) {
        this.authRepository = authRepository
    }

    override fun initUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    override fun setNewPasswordInput(input: String) {
        // The equality guard keeps observers from being notified again when the same text is set
        // twice.
        if (newPasswordInputData.value != input) {
            newPasswordInputData.value = input
            storedPassword = input
        }
    }

    // password strength meter
    override fun getNewPasswordStrength(): LiveData<PasswordStrength> =
        Transformations.map(newPasswordInputData) {
            this@BasePasswordViewModel.getStrengthValue(it).convertStrengthToEnum()
        }

    override fun getValidatePassword(): LiveData<Boolean> =
        Transformations.map(newPasswordInputData) {
            // Only checks that the input is not empty; strength plays no part in this result.
            it.isNullOrEmpty().not()
        }

    /**
     * Adds 20 points for each check that passes, so the score is always 0, 20, 40, 60, 80 or 100.
     * For example, "Abc1" scores 20 (non-empty) + 20 (lowercase) + 20 (uppercase) + 20 (digit) =
     * 80. "abc" scores 40.
     */
    private fun getStrengthValue(password: String): Int {
        var validStrength = 0
        val newPassword: CharSequence = password

        if (newPassword.isNotEmpty()) {
            val pw = Pattern.compile("([0-9])")
            val matcher = pw.matcher(newPassword)

            // base score for a non-empty password
            validStrength += 20

            // Uppercasing changes the text only if it contains a lowercase letter, so this check
            // awards the lowercase points.
            if (password != password.toUpperCase()) {
                validStrength += 20
            }

            // Likewise, lowercasing changes the text only if it contains an uppercase letter.
            if (password != password.toLowerCase()) {
                validStrength += 20
            }

            if (matcher.find()) {
                validStrength += 20
            }

            // Adds points if any character falls outside ASCII letters, digits and space. Symbols
            // and non-ASCII letters both count.
            if (!newPassword.matches("[A-Za-z0-9 ]*".toRegex())) {
                validStrength += 20
            }
        }
        return validStrength
    }

    /**
     * Given the 20-point steps, 0 maps to EMPTY, 20 and 40 to WEAK, 60 to MEDIUM, 80 to STRONG and
     * 100 to REALLY_STRONG.
     */
    private fun Int.convertStrengthToEnum(): PasswordStrength = when {
        this >= 100 -> PasswordStrength.REALLY_STRONG
        this in 80..99 -> PasswordStrength.STRONG
        this in 60..79 -> PasswordStrength.MEDIUM
        this in 1..59 -> PasswordStrength.WEAK
        else -> PasswordStrength.EMPTY
    }
}
