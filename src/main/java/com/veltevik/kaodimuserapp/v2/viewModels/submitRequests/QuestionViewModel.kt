/*
 * Contract a question screen's view relies on: checkResponse re-validates the current answer, and
 * each observe method returns a read-only stream of one button or loading flag.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface QuestionViewModel: VeltevikViewModel {
    fun checkResponse()
    fun observeButtonEnabled(): LiveData<Boolean>
    fun observeButtonRequired(): LiveData<Boolean>
    fun observeButtonNotRequired(): LiveData<Boolean>
    fun observeLoading(): LiveData<Boolean>
    fun observeButtonSaveContinue(): LiveData<Boolean>
}
