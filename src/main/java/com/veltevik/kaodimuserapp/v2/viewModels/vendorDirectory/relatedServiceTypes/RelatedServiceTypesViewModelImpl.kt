/*
 * Loads a vendor's related service types one page at a time through the business profile
 * repository and exposes them with two loading flags. page holds the next page to ask for and
 * becomes null when the server reports no next page, which ends paging. requesting stops a second
 * call from starting while one is still outstanding. A first-page request drives the full loading
 * indicator and later pages drive the pagination indicator, and both are cleared on success or on
 * error.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.relatedServiceTypes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Pages through a vendor's service types. Each call loads the next page and emits only that page,
 * so the list appends it; after the last page calls do nothing.
 */
class RelatedServiceTypesViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val businessRepository: BusinessProfileRepository,
    private val slug: String,
    private val priorityServiceTypeId: String?
) : BaseVeltevikViewModel(dictionaryRepository), RelatedServiceTypesViewModel {

    /**
     * Next page to request. It becomes null after the last page, so every later call returns at
     * once.
     */
    private var page: Int? = 1
    private var requesting = false
    private val serviceTypesLiveData = MutableLiveData<List<ServiceType>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val paginationLoadingLiveData = MutableLiveData<Boolean>()

    override fun callGetRelatedServiceTypesFromAPI() {
        val current = page ?: return
        // While a request is outstanding, repeated calls (for example from fast scrolling) are
        // dropped rather than queued.
        if (requesting) return
        requesting = true
        businessRepository.getRelatedServiceTypesFromVendor(slug, current, 10, priorityServiceTypeId).observeForever {
            when (it?.status) {
                // current is captured when the call is made. A request for page 1 lights
                // loadingLiveData, and one for page 3 lights paginationLoadingLiveData.
                Resource.Status.LOADING -> (if (current <= 1) loadingLiveData else paginationLoadingLiveData).value = true
                Resource.Status.SUCCESS -> {
                    requesting = false
                    loadingLiveData.value = false
                    paginationLoadingLiveData.value = false
                    // A response without meta or next_page yields null here, which stops paging
                    // just as the last page does.
                    page = it.data?.meta?.next_page
                    // Only the new page is emitted, or an empty list when data is missing, so the
                    // observer has to append it to what it already shows.
                    serviceTypesLiveData.value = it.data?.service_types ?: listOf()
                }
                Resource.Status.ERROR -> {
                    requesting = false
                    loadingLiveData.value = false
                    paginationLoadingLiveData.value = false
                }
                else -> {}
            }
        }
    }

    override fun observeServiceTypes(): LiveData<List<ServiceType>> = serviceTypesLiveData

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoadingLiveData
}
