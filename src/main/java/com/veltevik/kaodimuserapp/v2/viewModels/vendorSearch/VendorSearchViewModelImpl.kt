/*
 * Runs vendor-name searches through the business profile repository and shows recent searches from
 * the database repository when the query is blank. onSearch trims and stores the query and
 * restarts from page 1, and onLoadMore continues with the server's next_page for that same query.
 * Each response is checked against the current query. First pages set the empty row and the total
 * count and replace the list, while later pages are appended. Tapping a vendor stores it with the
 * current time as a recent search, then navigates to its profile by slug.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.businessProfileRepository.BusinessProfileRepository
import com.veltevik.kaodimuserapp.v2.repositories.databaseRepository.DatabaseRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Searches vendors by name, ten a page. An empty query shows the recent searches instead; a query
 * without results shows the empty-search row carrying that query. Opened vendors are kept as
 * recent searches in the local database.
 */
class VendorSearchViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val businessProfileRepository: BusinessProfileRepository,
    private val databaseRepository: DatabaseRepository
) : BaseVeltevikViewModel(dictionaryRepository), VendorSearchViewModel {

    /**
     * Trimmed query of the latest search. An empty value means the default screen with recent
     * searches.
     */
    private var query = ""
    /**
     * Next page for the current query. It is null after the last page.
     */
    private var page: Int? = 1
    private val vendorProfileLiveData = MutableLiveData<Pair<List<BusinessProfileSearchModel>, Boolean>>()
    private val showEmptySearchScreenLiveData = MutableLiveData<String>()
    private val paginationLoadingLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ResourceError>()
    private val navigateToBusinessProfileLiveData = MutableLiveData<String>()
    private val showDefaultScreenLiveData = MutableLiveData<Boolean>()
    private val vendorCountLiveData = MutableLiveData<Int>()
    /**
     * Mapped from the database source, so the list updates whenever a recent search is stored.
     */
    private val recentSearches: LiveData<List<BusinessProfileSearchModel>> =
        Transformations.map(databaseRepository.getRecentVendorSearches()) { list -> list.map { BusinessProfileSearchModel.create(it) } }
    /**
     * Lets the screen show its no-recent-searches state without inspecting the list itself.
     */
    private val recentSearchesEmpty: LiveData<Boolean> = Transformations.map(recentSearches) { it.isEmpty() }

    override fun onCreateView() {
        showDefaultScreenLiveData.value = true
    }

    override fun onSearch(query: String) {
        this.query = query.trim()
        // Input of three spaces trims to an empty query. The default screen is then shown and no
        // request is made.
        showDefaultScreenLiveData.value = this.query.isEmpty()
        if (this.query.isEmpty()) return
        // Restarting from page 1 makes the next success replace the list rather than append to it.
        page = 1
        search(1)
    }

    override fun onLoadMore() {
        // With an empty query there is nothing to page, so load-more is ignored.
        if (query.isNotEmpty()) page?.let { search(it) }
    }

    private fun search(requestedPage: Int) {
        val searched = query
        // The request carries the page, a page size of ten and the search text. The remaining
        // arguments are passed as null.
        businessProfileRepository.getAllVendors(requestedPage, 10, null, null, null, searched, null).observeForever {
            // Answers to a query the user has since changed are dropped.
            if (searched != query) return@observeForever
            when (it?.status) {
                Resource.Status.LOADING -> paginationLoadingLiveData.value = true
                Resource.Status.SUCCESS -> {
                    paginationLoadingLiveData.value = false
                    val profiles = it.data?.business_profiles ?: listOf()
                    if (requestedPage <= 1) {
                        // Null hides the empty row again once a new query returns results.
                        showEmptySearchScreenLiveData.value = if (profiles.isEmpty()) searched else null
                        // Falls back to the size of the first page when the server sends no total.
                        // For example, 7 profiles and no meta give a count of 7.
                        vendorCountLiveData.value = it.data?.meta?.total_count ?: profiles.size
                    }
                    vendorProfileLiveData.value = Pair(profiles.map { p -> BusinessProfileSearchModel.create(p) }, requestedPage <= 1)
                    // Null ends paging for this query.
                    page = it.data?.meta?.next_page
                }
                Resource.Status.ERROR -> {
                    paginationLoadingLiveData.value = false
                    errorLiveData.value = it.resourceError
                }
                else -> {}
            }
        }
    }

    override fun onVendorClicked(businessProfileSearchModel: BusinessProfileSearchModel) {
        // The click time is stored with the entry.
        databaseRepository.insertRecentVendorSearch(BusinessProfileDatabase.create(businessProfileSearchModel, System.currentTimeMillis()))
        navigateToBusinessProfileLiveData.value = businessProfileSearchModel.slug
    }

    override fun observeVendorProfile(): LiveData<Pair<List<BusinessProfileSearchModel>, Boolean>> = vendorProfileLiveData
    override fun observeShowEmptySearchScreen(): LiveData<String> = showEmptySearchScreenLiveData
    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoadingLiveData
    override fun observeLoading(): LiveData<Boolean> = loadingLiveData
    override fun observeError(): LiveData<ResourceError> = errorLiveData
    override fun observeNavigateToBusinessProfile(): LiveData<String> = navigateToBusinessProfileLiveData
    override fun observeShowDefaultScreen(): LiveData<Boolean> = showDefaultScreenLiveData
    override fun observeRecentSearches(): LiveData<List<BusinessProfileSearchModel>> = recentSearches
    override fun observeRecentSearchesEmpty(): LiveData<Boolean> = recentSearchesEmpty
    override fun observeVendorCount(): LiveData<Int> = vendorCountLiveData
}
