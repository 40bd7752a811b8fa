package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.BaseVendorDirectoryViewModel

/**
 * The user's favourite vendors, ten a page. An empty first page shows the empty row instead.
 */
open class PreferredVendorDirectoryViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    protected val businessRepository: BusinessProfileRepository
) : BaseVendorDirectoryViewModel(dictionaryRepository), PreferredVendorDirectoryViewModel {

    protected open fun getVendors(page: Int): LiveData<Resource<BusinessProfilesResponse>> =
        businessRepository.getFavouriteVendors(page, 10)

    override fun getBusinessProfileFromAPI(page: Int?, shouldRestartList: Boolean) {
        // A null page means the last page was already loaded.
        page ?: return
        getVendors(page).observeForever { processResponse(it, page, shouldRestartList) }
    }

    protected open fun processResponse(
        response: Resource<BusinessProfilesResponse>?,
        requestedPage: Int,
        shouldRestartList: Boolean
    ) {
        when (response?.status) {
            // The first page shows the full loading state, later pages only the list spinner.
            Resource.Status.LOADING ->
                if (requestedPage <= 1) loadingLiveData.value = true else paginationLoadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                paginationLoadingLiveData.value = false
                val profiles = response.data?.business_profiles ?: listOf()
                if (requestedPage <= 1) showNoVendorScreenLiveData.value = profiles.isEmpty()
                vendorProfileLiveData.value = Pair(profiles, shouldRestartList)
                page = response.data?.meta?.next_page
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                paginationLoadingLiveData.value = false
                errorLiveData.value = response.resourceError
            }
            else -> {}
        }
    }

    // No service type is preferred here, so the sheet lists all of the vendor's service types.
    override fun onRequestVendorClicked(slug: String) {
        openRelatedServiceTypeDialog.value = Pair(slug, null)
    }
}
