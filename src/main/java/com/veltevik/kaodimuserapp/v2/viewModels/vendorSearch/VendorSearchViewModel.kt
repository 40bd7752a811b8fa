/*
 * Declares the view model contract for vendor search. The view sends onCreateView, onSearch
 * queries, onLoadMore and vendor clicks, and observes result, empty-result, default-screen,
 * recent-search, count, loading, error and navigation streams.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface VendorSearchViewModel : VeltevikViewModel {

    fun onSearch(query: String)
    fun onLoadMore()
    fun onVendorClicked(businessProfileSearchModel: BusinessProfileSearchModel)
    /**
     * Results arrive as a Pair of the list and a Boolean. The empty-search and navigation streams
     * emit plain Strings, not models.
     */
    fun observeVendorProfile(): LiveData<Pair<List<BusinessProfileSearchModel>, Boolean>>
    fun observeShowEmptySearchScreen(): LiveData<String>
    fun observePaginationLoading(): LiveData<Boolean>
    fun observeLoading(): LiveData<Boolean>
    fun observeError(): LiveData<ResourceError>
    fun observeNavigateToBusinessProfile(): LiveData<String>
    fun observeShowDefaultScreen(): LiveData<Boolean>
    fun observeRecentSearches():LiveData<List<BusinessProfileSearchModel>>
    fun observeRecentSearchesEmpty():LiveData<Boolean>
    fun onCreateView()
    fun observeVendorCount(): LiveData<Int>

}
