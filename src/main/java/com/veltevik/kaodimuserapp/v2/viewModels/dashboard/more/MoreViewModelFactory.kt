/*
 * Creates the More view model from the dictionary, user and auth repositories plus a preferences
 * helper, and refuses any class that the implementation cannot be assigned to.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.dashboard.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.userRepository.UserRepository
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.utils.sharedPreferences.SharedPrefs

class MoreViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val sharedPref: SharedPrefsUtils
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MoreViewModelImpl::class.java)) {
            // The helper is typed SharedPrefsUtils here, but it is passed on cast to SharedPrefs.
            // That cast throws ClassCastException at create time unless the object given to the
            // factory is also a SharedPrefs.
            return MoreViewModelImpl(
                dictionaryRepository,
                userRepository,
                authRepository,
                sharedPref as SharedPrefs
            ) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
