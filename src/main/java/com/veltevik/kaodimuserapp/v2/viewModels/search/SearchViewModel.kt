/*
 * Screen state for the search page sits in private MutableLiveData fields, and the view reads them
 * through read-only getters. The repository and the DAO arrive through the init calls after
 * construction and should be set before onCreateView or getSearchFromAPI. Without them, those
 * loads are skipped or give an empty list. Typing drives setIsInputTextEmpty and getSearchFromAPI,
 * and the two share latestQuery, so clearing the box or sending a newer query silences the answers
 * of older searches.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.sqlite.RecentRequestsDAO
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceTypeRepository.ServiceTypeRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Service search: popular and recent service types while the box is empty, matches by name as the
 * user types. A search with no match emits its query so the screen can show the empty state.
 */
class SearchViewModel(dictionaryRepository: DictionaryRepository) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Nullable until initServiceTypeRepository is called; every use goes through ?., so calls made
     * before that do nothing.
     */
    private var serviceTypeRepository: ServiceTypeRepository? = null
    /**
     * Nullable until initRecentRequestsDAO is called; until then onCreateView shows an empty
     * recent list.
     */
    private var recentRequestsDAO: RecentRequestsDAO? = null

    private val recommendationsData = MutableLiveData<List<ServiceType>>()
    private val recentRequestsData = MutableLiveData<List<ServiceType>>()
    private val searchResultsData = MutableLiveData<List<ServiceType>>()
    private val finishActivityData = MutableLiveData<Unit>()
    private val emptySearchResultQueryData = MutableLiveData<String>()
    /**
     * Starts true because the search box opens empty.
     */
    private val isInputTextEmpty = MutableLiveData<Boolean>(true)
    private val isSearchResultEmpty = MutableLiveData<Boolean>(false)
    private val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Answers can come back out of order while the user types; only the latest query's answer is
     * shown.
     */
    private var latestQuery: String = ""

    val recommendations: LiveData<List<ServiceType>> get() = recommendationsData
    val recentRequests: LiveData<List<ServiceType>> get() = recentRequestsData
    val searchResults: LiveData<List<ServiceType>> get() = searchResultsData
    val finishActivity: LiveData<Unit> get() = finishActivityData
    val emptySearchResultQuery: LiveData<String> get() = emptySearchResultQueryData

    fun getIsInputTextEmpty(): LiveData<Boolean> = isInputTextEmpty
    fun getIsSearchResultEmpty(): LiveData<Boolean> = isSearchResultEmpty
    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun initServiceTypeRepository(serviceTypeRepository: ServiceTypeRepository) {
        this.serviceTypeRepository = serviceTypeRepository
    }

    fun initRecentRequestsDAO(recentRequestsDAO: RecentRequestsDAO) {
        this.recentRequestsDAO = recentRequestsDAO
    }

    fun onCreateView() {
        // Read straight from the local DAO, so the recent list is set immediately; with no DAO it
        // becomes an empty list rather than staying unset.
        recentRequestsData.value = recentRequestsDAO?.getRecentRequests().orEmpty()
        // Only a SUCCESS emission updates the recommendations, so LOADING or ERROR keeps whatever
        // list was shown before.
        serviceTypeRepository?.getPopularSearch()?.observeForever {
            if (it?.status == Resource.Status.SUCCESS) {
                recommendationsData.value = it.data?.popular.orEmpty()
            }
        }
    }

    fun setIsInputTextEmpty(isEmpty: Boolean) {
        isInputTextEmpty.value = isEmpty
        // Clearing the box resets latestQuery to empty, so a search answer still on its way fails
        // the check in getSearchFromAPI and is dropped; the no-result and loading states are
        // hidden with it.
        if (isEmpty) {
            latestQuery = ""
            isSearchResultEmpty.value = false
            isLoading.value = false
        }
    }

    fun getSearchFromAPI(query: String) {
        // Recorded before the call starts, so that an older call sees a different latestQuery.
        // Example: typing "pl" then "plu" leaves latestQuery at "plu", and a late answer for "pl"
        // returns early.
        latestQuery = query
        serviceTypeRepository?.getServiceTypesByName(query)?.observeForever {
            if (query != latestQuery) return@observeForever
            // Only the current query's call drives the spinner: it shows while LOADING and clears
            // on SUCCESS, ERROR or a null emission.
            isLoading.value = it?.status == Resource.Status.LOADING
            if (it?.status == Resource.Status.SUCCESS) {
                // Exact matches come first, then related ones; a missing part counts as empty.
                val results = it.data?.matched.orEmpty() + it.data?.related.orEmpty()
                isSearchResultEmpty.value = results.isEmpty()
                // Fires only when nothing is found, so emptySearchResultQuery keeps the last query
                // that found nothing, even after a later search does find results.
                if (results.isEmpty()) {
                    emptySearchResultQueryData.value = query
                }
                // Set after the empty flags, so observers of searchResults already see those flags
                // updated.
                searchResultsData.value = results
            }
        }
    }

    /**
     * A one-shot event; only the emission matters, since Unit carries no data.
     */
    fun onBackClicked() {
        finishActivityData.value = Unit
    }
}
