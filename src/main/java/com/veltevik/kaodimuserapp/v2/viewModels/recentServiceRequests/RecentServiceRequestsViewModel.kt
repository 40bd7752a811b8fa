package com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.RecentServiceRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The user's recent requests, ten a page, to pick the one an issue report is about. serviceRequests
 * holds every page loaded so far; lastPage turns true once the server names no next page.
 */
class RecentServiceRequestsViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private val kaodeskRepository = ServiceLocator.provideKaodeskRepository(true)
    private val error = MutableLiveData<ResourceError>()
    private var page: Int? = 1
    val loading = MutableLiveData<Boolean>()
    val lastPage = MutableLiveData<Boolean>()
    val serviceRequests = MutableLiveData<ArrayList<RecentServiceRequest>>()

    /** Asks for the next page, unless one is on its way or the last one came. */
    fun getRecentServiceRequests() {
        val requestedPage = page ?: return
        if (loading.value == true) return
        kaodeskRepository.getRecentServiceRequests(requestedPage, PAGE_SIZE).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    response.data?.let {
                        page = it.meta.next_page
                        serviceRequests.value = ArrayList(serviceRequests.value.orEmpty() + it.service_requests)
                        lastPage.value = page == null
                    }
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    error.value = response.resourceError
                }
                null -> {}
            }
        }
    }

    fun observeError(): LiveData<ResourceError> = error

    companion object {
        const val PAGE_SIZE = 10
    }
}
