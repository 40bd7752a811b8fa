/*
 * Declares the operations of a view model over added service item questions. Methods add, remove
 * or replace the questions and react to an update click, and LiveData exposes the question list,
 * the add and update action flags, and a nullable map of questions keyed by Int.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemAddedListViewModel

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface ServiceItemAddedListViewModel : VeltevikViewModel {
    fun addedServiceItemQuestion(serviceItemQuestion: Question)
    fun setAddedServiceItemQuestions(serviceItemQuestions: List<Question>)
    fun getServiceItemQuestion(): LiveData<List<Question>>
    fun isShowAddItem(): LiveData<Boolean>
    fun isShowUpdate(): LiveData<Boolean>
    fun removeAddedServiceItemQuestion(serviceItemQuestion: Question)
    fun onUpdateClicked()
    fun observeGetAddedItemQuestion(): LiveData<HashMap<Int, Question>?>
}
