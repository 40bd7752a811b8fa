/*
 * getUserRequests passes the repository's LiveData to observeUntilDone, whose callback returns
 * true once the answer is final so that the observer detaches. Each answer replaces userRequests
 * and, when present, the pagination meta, which the view reads to page through the list.
 * getRebookableVendor reports only successful answers that carry data.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * One page of the user's requests at a time (ongoing or history, by filter), and the vendor a
 * past request can be rebooked with.
 */
class RequestListFragmentViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository
) : BaseVeltevikViewModel(dictionaryRepository), RequestListFragmentViewModel {

    private val userRequestsLiveData = MutableLiveData<ArrayList<ServiceRequest>>()
    private val paginationMetaLiveData = MutableLiveData<PaginationMeta>()
    private val rebookableVendorLiveData = MutableLiveData<RebookableVendor>()

    override fun observeUserRequests(): LiveData<ArrayList<ServiceRequest>> = userRequestsLiveData

    override fun observePaginationMeta(): LiveData<PaginationMeta> = paginationMetaLiveData

    override fun observeRebookableVendor(): LiveData<RebookableVendor> = rebookableVendorLiveData

    /**
     * The filter, page and per values go to the repository unchanged.
     */
    override fun getUserRequests(filter: String, page: Int, per: Int) {
        observeUntilDone(serviceRequestRepository.getUserRequests(filter, page, per)) { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    // The meta is updated only when present, so a page without it keeps the
                    // previous meta.
                    response.data?.meta?.let { paginationMetaLiveData.value = it }
                    // A missing list becomes empty, and each page replaces the previous one.
                    userRequestsLiveData.value = response.data?.service_requests ?: arrayListOf()
                    true
                }
                // A failed page lists nothing, which ends the refresh and shows the empty view.
                Resource.Status.ERROR -> {
                    userRequestsLiveData.value = arrayListOf()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The callback decides when to stop: returning true detaches, while LOADING or a null status
     * returns false and keeps listening.
     */
    private fun <T> observeUntilDone(source: LiveData<T>, onChanged: (T?) -> Boolean) {
        source.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // Detaches from inside onChanged, so the source stops calling after the final
                // answer.
                if (onChanged(value)) source.removeObserver(this)
            }
        })
    }

    override fun getRebookableVendor(serviceRequestId: String) {
        // Errors and loading states are ignored.
        serviceRequestRepository.getRebookableVendor(serviceRequestId).observeForever { response ->
            if (response?.status == Resource.Status.SUCCESS) {
                // Empty data leaves the last vendor in place.
                response.data?.let { rebookableVendorLiveData.value = it }
            }
        }
    }
}
