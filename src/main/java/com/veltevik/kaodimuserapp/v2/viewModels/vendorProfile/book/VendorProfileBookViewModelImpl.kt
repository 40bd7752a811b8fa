/*
 * Books a service match by id through the service match repository and mirrors the call's progress
 * into three LiveData: loading, bookSuccess and the error. Each resource update rewrites loading,
 * so it is true only while the latest status is LOADING and false after success or error.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorProfile.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Books one service match (a vendor's quote) and reports loading, success or the server's error.
 */
class VendorProfileBookViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : BaseVeltevikViewModel(dictionaryRepository), VendorProfileBookViewModel {

    override val loading = MutableLiveData<Boolean>()
    override val bookSuccess = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError>()

    override fun error(): LiveData<ResourceError> = errorLiveData

    override fun bookServiceMatch(serviceMatchId: String) {
        serviceMatchRepository.bookServiceMatch(serviceMatchId).observeForever {
            // This runs before the status branch, so a null resource also clears the loading
            // state.
            loading.value = it?.status == Resource.Status.LOADING
            when (it?.status) {
                // Only true is ever posted, so observers react to the first success and see no
                // reset afterwards.
                Resource.Status.SUCCESS -> bookSuccess.value = true
                Resource.Status.ERROR -> errorLiveData.value = it.resourceError
                else -> {}
            }
        }
    }
}
