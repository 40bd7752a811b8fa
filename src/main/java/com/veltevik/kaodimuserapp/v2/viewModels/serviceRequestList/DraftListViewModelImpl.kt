/*
 * getDrafts serves both kinds of load. Its refresh flag picks which loading LiveData to drive and
 * whether the empty screen may change. Each emission is a Pair of the page's drafts and that flag,
 * so the view decides whether to replace the list or add to it. nextPage connects the calls:
 * onLoadMore uses the page number saved from the last successful answer.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.models.DraftRequest
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.draftRepository.DraftRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * Pages through the user's drafts: onCreateView loads the first page (replacing the list),
 * onLoadMore appends the next page while the server reports one.
 */
class DraftListViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val draftRepository: DraftRepository
) : BaseVeltevikViewModel(dictionaryRepository), DraftListViewModel {

    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * A separate spinner for later pages, so the first load and paging can be shown differently.
     */
    private val paginationLoadingLiveData = MutableLiveData<Boolean>()
    private val showNoDraftScreenLiveData = MutableLiveData<Boolean>()
    /**
     * The drafts of one page, paired with true when they belong to a refresh.
     */
    private val draftRequestsLiveData = MutableLiveData<Pair<List<DraftRequest>, Boolean>>()
    /**
     * Null before any answer and when the server reports no next page; onLoadMore then does
     * nothing.
     */
    private var nextPage: Int? = null

    override fun onCreateView() = getDrafts(1, true)

    override fun onLoadMore() {
        // No check for a page already loading, so calling this twice requests the same page twice.
        nextPage?.let { getDrafts(it, false) }
    }

    private fun getDrafts(page: Int, refresh: Boolean) {
        // Chosen once per call, so every status of that call drives the same spinner.
        val loading = if (refresh) loadingLiveData else paginationLoadingLiveData
        draftRepository.getDraftRequests(page, PER_PAGE).observeForever { response ->
            when (response?.status) {
                Resource.Status.LOADING -> loading.value = true
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    val drafts = response.data?.draft_requests ?: arrayListOf()
                    // Overwritten on each success, so a refresh restarts paging from whatever page
                    // 1 reports.
                    nextPage = response.data?.meta?.next_page
                    // Only a refresh decides the empty screen; an empty later page doesn't show
                    // it.
                    if (refresh) showNoDraftScreenLiveData.value = drafts.isEmpty()
                    draftRequestsLiveData.value = Pair(drafts, refresh)
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    // An error on a later page only stops its spinner, and the list already shown
                    // stays.
                    if (refresh) showNoDraftScreenLiveData.value = true
                }
                null -> {}
            }
        }
    }

    override fun observeLoading(): LiveData<Boolean> = loadingLiveData

    override fun observePaginationLoading(): LiveData<Boolean> = paginationLoadingLiveData

    override fun observeShowNoDraftScreen(): LiveData<Boolean> = showNoDraftScreenLiveData

    override fun observeDraftRequests(): LiveData<Pair<List<DraftRequest>, Boolean>> = draftRequestsLiveData

    companion object {
        /**
         * Ten drafts per page.
         */
        private const val PER_PAGE = 10
    }
}
