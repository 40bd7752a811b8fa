/*
 * Declares a paged, searchable ServiceItem list that can be loaded for a service request or for a
 * question set, exposing items, loading and errors as LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface ServiceItemViewListViewModel : VeltevikViewModel {

    fun addServiceItems(serviceItems: List<ServiceItem>)

    /**
     * Having no parameters, loadMore can only page from state the implementation holds.
     */
    fun loadMore()

    fun observeGetLoading(): LiveData<Boolean>

    fun observeError(): LiveData<ResourceError>

    fun observeServiceItems(): LiveData<List<ServiceItem>>

    fun setQuery(query: String)

    fun fetchServiceItemsForServiceRequest(serviceRequestId: String, query: String, page: Int)

    fun fetchServiceItemsForQuestionSet(questionSetId: String, query: String, page: Int)

}
