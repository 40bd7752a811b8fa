/*
 * Gives a ViewModelProvider a VendorMessageThreadViewModelImpl, built with its no-argument
 * constructor.
 */
package com.veltevik.messenger.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VendorMessageThreadViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is the implementation or any supertype of it, so
        // asking for plain ViewModel also yields this implementation.
        if (modelClass.isAssignableFrom(VendorMessageThreadViewModelImpl::class.java)) {
            return VendorMessageThreadViewModelImpl() as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
