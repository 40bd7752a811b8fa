/*
 * Gives a ViewModelProvider a UserMessageThreadViewModelImpl, built with its no-argument
 * constructor.
 */
package com.veltevik.messenger.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserMessageThreadViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is the implementation or any supertype of it, so
        // asking for plain ViewModel also yields this implementation.
        if (modelClass.isAssignableFrom(UserMessageThreadViewModelImpl::class.java)) {
            return UserMessageThreadViewModelImpl() as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
