/*
 * Feeds one page of history search results from ServiceRequestsAPI back into the fragment that
 * asked for it. On success it stores the response's next page as currentPage, posts a runnable to
 * stop the spinner, then appends the items, or a BasePlaceholder if the page is empty. On error it
 * stops the spinner and appends the placeholder.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import com.veltevik.kaodimuserapp.api.CallBack
import com.veltevik.kaodimuserapp.models.APIErrors
import com.veltevik.kaodimuserapp.models.BasePlaceholder
import com.veltevik.kaodimuserapp.models.RequestSearchResult

class SearchRequestCallback(
    val fragment: HistoryRequestListFragment,
    private val term: String
) : CallBack<RequestSearchResult> {

    /**
     * Only the first result in the varargs is read.
     */
    override fun onSuccess(vararg t: RequestSearchResult) {
        t[0].let { requestSearchResult ->
            val items = requestSearchResult.service_requests

            fragment.currentPage = requestSearchResult.meta.next_page
            fragment.activity?.runOnUiThread(SuccessRefreshRunnable(this))

            if (!items.isNullOrEmpty()) {
                fragment.onNextItems(items)
            } else {
                // No more results: append the end-of-list placeholder
                fragment.adapter!!.add(BasePlaceholder())
            }
        }
    }

    override fun onError(errors: APIErrors) {
        fragment.activity?.runOnUiThread(ErrorRefreshRunnable(this))
        fragment.adapter!!.add(BasePlaceholder())
    }
}
