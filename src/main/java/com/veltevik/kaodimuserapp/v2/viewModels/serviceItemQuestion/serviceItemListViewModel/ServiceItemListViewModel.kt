/*
 * Declares a paged, searchable list of question items from which the user picks a selection. Fetch
 * calls feed the list, loading and error streams, add and remove calls edit a map observed through
 * LiveData, and setShowUpdate pairs with isShowUpdate.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemListViewModel

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import java.util.HashMap

interface ServiceItemListViewModel : VeltevikViewModel {

    /**
     * loadMore takes no arguments, so implementations must keep the query and page from earlier
     * fetches.
     */
    fun loadMore()

    fun fetchServiceItems(questionSetId: String, questionId: String, label: String, query: String, page: Int)

    fun observeGetLoading(): LiveData<Boolean>

    fun observeError(): LiveData<ResourceError>

    fun observeGetServiceItemList(): LiveData<List<Question>>

    fun setQuery(query: String)

    fun addedServiceItemQuestion(serviceItemQuestion: Question)

    fun removeAddedServiceItemQuestion(serviceItemQuestion: Question)

    fun setAddedServiceItemQuestions(serviceItemQuestions: List<Question>)

    fun onUpdateClicked()

    fun setShowUpdate(show: Boolean)

    fun observeGetAddedItemQuestion(): LiveData<HashMap<Int, Question>>

    val isShowUpdate: LiveData<Boolean>

}
