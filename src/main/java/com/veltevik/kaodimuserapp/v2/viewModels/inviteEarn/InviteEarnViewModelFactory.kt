/*
 * Builds InviteEarnViewModel for a ViewModelProvider, passing in the dictionary repository held by
 * this factory.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.inviteEarn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class InviteEarnViewModelFactory(private val dictionaryRepository: DictionaryRepository) : ViewModelProvider.Factory{

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts InviteEarnViewModel or any supertype of it, such as ViewModel; an unrelated
        // class falls through to the exception below.
        if (modelClass.isAssignableFrom(InviteEarnViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return InviteEarnViewModel(dictionaryRepository) as T
        }else{
            throw IllegalArgumentException("ViewModel Not Found")
        }

    }

}
