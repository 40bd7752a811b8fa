/*
 * View model for a screen whose only action is closing: onCloseButtonClicked emits Unit on a
 * private MutableLiveData, and the view observes it through the read-only finishScreen.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class FacebookLinkedViewModel(dictionaryRepository: DictionaryRepository) :
    BaseAuthenticationViewModel(dictionaryRepository) {

    private val mutableFinishScreen = MutableLiveData<Unit>()

    val finishScreen: LiveData<Unit>
        get() = mutableFinishScreen

    fun onCloseButtonClicked() {
        // LiveData.setValue must run on the main thread, and each click re-emits Unit to active
        // observers.
        mutableFinishScreen.value = Unit
    }
}
