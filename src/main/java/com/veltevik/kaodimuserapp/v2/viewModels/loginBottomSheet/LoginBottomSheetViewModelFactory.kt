/*
 * Builds LoginBottomSheetViewModelImpl for a ViewModelProvider, supplying the dictionary
 * repository this factory holds.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class LoginBottomSheetViewModelFactory(private val dictionaryRepository: DictionaryRepository): ViewModelProvider.Factory{

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check must pass before the unchecked cast, since only then is the new instance sure
        // to be assignable to T; otherwise the request throws.
        if (modelClass.isAssignableFrom(LoginBottomSheetViewModelImpl::class.java)){

            @Suppress("UNCHECKED_CAST")
            return LoginBottomSheetViewModelImpl(dictionaryRepository) as T
        }
        else{
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
