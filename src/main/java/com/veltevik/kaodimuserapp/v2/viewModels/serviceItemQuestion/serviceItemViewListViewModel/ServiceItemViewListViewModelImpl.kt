/*
 * The two fetch methods each install a lambda in fetch that knows which endpoint and id to call.
 * After that, load, setQuery and loadMore pass only a query and a page. addServiceItems clears
 * fetch, so a handed-over list is never replaced by paging or search. latest holds the newest
 * call, and answers from calls it has replaced are ignored.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.serviceItemQuestion.serviceItemViewListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetRequestServiceItemResponse
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository.QuestionSetRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository.ServiceRequestRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/**
 * A read-only list of service items and their prices: a request's items or a question set's
 * catalogue, a page at a time and searchable, or a list handed over as it is.
 */
class ServiceItemViewListViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceRequestRepository: ServiceRequestRepository,
    private val questionSetRepository: QuestionSetRepository
) : BaseVeltevikViewModel(dictionaryRepository), ServiceItemViewListViewModel {

    /**
     * Set by the fetch methods and cleared by addServiceItems; while it is null, load does
     * nothing.
     */
    private var fetch: ((String, Int) -> LiveData<Resource<GetRequestServiceItemResponse>>)? = null
    private var query = ""
    private var page = 1
    /**
     * Starts false, so loadMore does nothing until a full page of 20 has arrived.
     */
    private var hasMore = false
    /**
     * The call whose answer may update the screen.
     */
    private var latest: LiveData<Resource<GetRequestServiceItemResponse>>? = null

    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ResourceError>()
    private val serviceItems = MutableLiveData<List<ServiceItem>>()

    override fun observeGetLoading(): LiveData<Boolean> = loading
    override fun observeError(): LiveData<ResourceError> = error
    override fun observeServiceItems(): LiveData<List<ServiceItem>> = serviceItems

    override fun addServiceItems(serviceItems: List<ServiceItem>) {
        // With fetch cleared, setQuery and loadMore become no-ops for this list.
        fetch = null
        this.serviceItems.value = serviceItems
    }

    override fun fetchServiceItemsForServiceRequest(serviceRequestId: String, query: String, page: Int) {
        // Captures serviceRequestId, so later query and page changes keep asking about the same
        // request.
        fetch = { q, p -> serviceRequestRepository.getRequestServiceItems(serviceRequestId, p, PER_PAGE, q.ifEmpty { null }) }
        load(query, page)
    }

    override fun fetchServiceItemsForQuestionSet(questionSetId: String, query: String, page: Int) {
        // Captures questionSetId in the same way, for the catalogue endpoint.
        fetch = { q, p -> questionSetRepository.getServiceItemsCatalog(questionSetId, p, PER_PAGE, q.ifEmpty { null }) }
        load(query, page)
    }

    override fun setQuery(query: String) {
        load(query, 1)
    }

    override fun loadMore() {
        // Uses the stored query, so the next page belongs to the same search; the loading check
        // prevents overlapping requests.
        if (hasMore && loading.value != true) load(query, page + 1)
    }

    private fun load(query: String, page: Int) {
        // With no source set it returns before storing anything, so query and page keep their old
        // values.
        val call = fetch?.invoke(query, page.coerceAtLeast(1)) ?: return
        this.query = query
        this.page = page.coerceAtLeast(1)
        // Compared by reference in the observer: a call replaced by a newer load detaches on its
        // next emission without touching the screen.
        latest = call
        call.observeForever(object : Observer<Resource<GetRequestServiceItemResponse>> {
            override fun onChanged(resource: Resource<GetRequestServiceItemResponse>?) {
                resource ?: return
                if (call !== latest) {
                    call.removeObserver(this)
                    return
                }
                // The spinner follows only the current call; a LOADING emission keeps the observer
                // attached.
                loading.value = resource.status == Resource.Status.LOADING
                if (resource.status == Resource.Status.LOADING) return
                // Detached once the answer is final.
                call.removeObserver(this)
                val data = resource.data
                if (resource.status == Resource.Status.SUCCESS && data != null) {
                    // Under the same full-page rule, 20 items means another page may exist; each
                    // page replaces the list.
                    hasMore = data.service_items.size >= PER_PAGE
                    serviceItems.value = data.service_items
                } else {
                    // Any non-success, or a success without data, reports the error and leaves the
                    // last list in place.
                    error.value = resource.resourceError
                }
            }
        })
    }

    companion object {
        /**
         * Page size sent with each request, and the count that hasMore is measured against.
         */
        private const val PER_PAGE = 20
    }
}
