/*
 * Reuses the favourites paging and response handling and swaps in the previously booked vendors as
 * the source. It adds a total count, taken from each successful page's meta, for the screen to
 * show.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.previousVendor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfilesResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.preferredVendor.PreferredVendorDirectoryViewModelImpl

/**
 * Vendors the user booked before, with their last service request; paged like the favourites.
 */
class PreviousVendorDirectoryViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    businessRepository: BusinessProfileRepository
) : PreferredVendorDirectoryViewModelImpl(dictionaryRepository, businessRepository), PreviousVendorDirectoryViewModel {

    /**
     * Holds the total from the last successful page; errors leave it unchanged.
     */
    private val vendorsCountLiveData = MutableLiveData<Int>()

    override fun getVendors(page: Int): LiveData<Resource<BusinessProfilesResponse>> =
        businessRepository.getPreviousBookedVendors(page, 10, true, null, null)

    /**
     * The parent runs first, so the list, the flags and the next page are updated before the
     * count; a missing total shows as 0.
     */
    override fun processResponse(response: Resource<BusinessProfilesResponse>?, requestedPage: Int, shouldRestartList: Boolean) {
        super.processResponse(response, requestedPage, shouldRestartList)
        if (response?.status == Resource.Status.SUCCESS) {
            vendorsCountLiveData.value = response.data?.meta?.total_count ?: 0
        }
    }

    override fun observeVendorsCount(): LiveData<Int> = vendorsCountLiveData
}
