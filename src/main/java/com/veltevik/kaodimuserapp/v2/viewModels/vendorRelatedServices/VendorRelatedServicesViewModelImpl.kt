/*
 * Fetches a vendor's service types grouped by service group and turns each group into a
 * RelatedServiceGroupModel for display. Loading is rewritten on every emission, so it is true only
 * while the request is in progress. Errors go to their own LiveData.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorRelatedServices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.model.RelatedServiceGroupModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * The vendor's service types grouped by service group, one section per group.
 */
class VendorRelatedServicesViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val slug: String,
    private val businessRepository: BusinessProfileRepository
) : BaseVeltevikViewModel(dictionaryRepository), VendorRelatedServicesViewModel {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError>()
    private val serviceTypeLiveData = MutableLiveData<List<RelatedServiceGroupModel>>()

    override fun onCreateView() {
        businessRepository.getGroupedServiceTypesFromVendor(slug).observeForever {
            // This runs before the status branch, so a null resource also ends the loading state.
            loadingLiveData.value = it?.status == Resource.Status.LOADING
            when (it?.status) {
                // Missing data yields an empty list rather than no emission, so observers still
                // receive a result with zero sections.
                Resource.Status.SUCCESS -> serviceTypeLiveData.value = it.data?.map { group -> RelatedServiceGroupModel.create(group) } ?: listOf()
                Resource.Status.ERROR -> errorLiveData.value = it.resourceError
                else -> {}
            }
        }
    }

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun observeServiceType(): LiveData<List<RelatedServiceGroupModel>> = serviceTypeLiveData
}
