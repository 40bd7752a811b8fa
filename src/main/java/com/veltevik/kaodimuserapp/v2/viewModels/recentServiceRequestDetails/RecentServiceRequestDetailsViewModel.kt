/*
 * Loads one recent request's details through the repository from
 * ServiceLocator.provideKaodeskRepository and publishes them with a loading flag and an error
 * stream. Callers set service_request_id, then call getRecentServiceRequestDetails; each result
 * replaces the published details.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequestDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestBody
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * A recent request's vendors and payments, to pick what an issue report is about.
 */
class RecentServiceRequestDetailsViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    private val kaodeskRepository = ServiceLocator.provideKaodeskRepository(true)
    private val error = MutableLiveData<ResourceError>()
    /**
     * Must be set before getRecentServiceRequestDetails, which sends whatever this holds.
     */
    var service_request_id = ""
    val loading = MutableLiveData<Boolean>()
    val serviceRequestDetailsResponse = MutableLiveData<RecentServiceRequestBody>()

    fun getRecentServiceRequestDetails() {
        // Each call fetches again and attaches a new observer. A SUCCESS with null data, or an
        // ERROR, leaves the previous details in place.
        kaodeskRepository.getRecentServiceRequestDetails(service_request_id).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    response.data?.let { serviceRequestDetailsResponse.value = it }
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
}
