/*
 * Holds the shared flags for a question screen's buttons and loading indicator: subclasses write
 * the protected MutableLiveData fields, and views read them only as LiveData through the observe
 * methods. Each subclass decides in toggleNextBtn which of these flags a validation result
 * changes.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.submitRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

abstract class BaseQuestionViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository),
    QuestionViewModel {
    protected val buttonEnabled = MutableLiveData<Boolean>()
    protected val buttonRequired = MutableLiveData<Boolean>()
    protected val buttonNotRequired = MutableLiveData<Boolean>()
    protected val loadingLiveData = MutableLiveData<Boolean>()

    protected val buttonSaveContinue = MutableLiveData<Boolean>()

    /**
     * Implementations choose which of the flags above to set from the two arguments.
     */
    abstract fun toggleNextBtn(enabled: Boolean, isRequired: Boolean)


    override fun observeButtonEnabled(): LiveData<Boolean> = buttonEnabled

    override fun observeButtonRequired(): LiveData<Boolean> = buttonRequired

    override fun observeButtonNotRequired(): LiveData<Boolean> = buttonNotRequired

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observeButtonSaveContinue(): LiveData<Boolean> = buttonSaveContinue
}
