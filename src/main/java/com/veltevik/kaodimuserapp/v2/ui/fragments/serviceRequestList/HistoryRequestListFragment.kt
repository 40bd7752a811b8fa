/*
 * Lists the user's past service requests on top of RequestsListFragment, supplying the empty-state
 * texts and image, the "/history" filter and a HistoryRequestsAdapter. Search goes straight to
 * ServiceRequestsAPI one page at a time: each call reads the fragment's currentPage, and a
 * SearchRequestCallback writes the next page back and appends the items or an end placeholder.
 * Rebook taps go to the view model, and the rebookable vendor it emits decides between a
 * same-vendor dialog and resuming a draft through DraftHelper.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.api.ServiceRequestsAPI
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests.HistoryRequestsAdapter
import com.veltevik.kaodimuserapp.v2.ui.dialog.RebookVendorDialog
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils

class HistoryRequestListFragment : RequestsListFragment(), HistoryRequestsAdapter.RebookListener,
    RebookVendorDialog.RebookDialogInterface {

    private val serviceRequestsAPI = ServiceRequestsAPI(ServiceLocator.provideHttpClient())

    override fun getEmptyMessageTitle(): String = dictionaryRepository.getString("empty_completed_services_title")

    override fun getEmptyMessageDescription(): String =
        dictionaryRepository.getString("empty_completed_services_description")

    override fun getFilter(): String = "/history"

    override fun getShowEmptyButton(): Boolean = false

    override fun getEmptyImage(): Int = R.drawable.illustration_nojobhistory

    /**
     * Logs the analytics event, then asks the view model for the rebookable vendor; the answer
     * arrives through the observer set up in observeResponse.
     */
    override fun onRebookClicked(serviceRequest: ServiceRequest, position: Int) {
        AnalyticsUtils.sendAnalyticsRequestThisServiceAgain("requests", analytics)
        getRebookableVendor(serviceRequest.id)
    }

    private fun getRebookableVendor(serviceRequestId: String) {
        requestListViewModel.getRebookableVendor(serviceRequestId)
    }

    override fun initAdapter() {
        adapter = HistoryRequestsAdapter(mContext, dictionaryRepository)
    }

    /**
     * The cast holds because initAdapter in this class assigns a HistoryRequestsAdapter.
     */
    override fun initAdapterListeners() {
        super.initAdapterListeners()
        (adapter as HistoryRequestsAdapter).setRebookListener(this)
    }

    override fun setupUI() {
        super.setupUI()
        AnalyticsUtils.sendAnalyticOnRequestViewHistory("request", analytics)
    }

    override fun observeResponse() {
        super.observeResponse()
        // The dialog is shown only when the same vendor may be rebooked and at least one business
        // profile exists; otherwise the draft for the vendor's id is resumed with an empty list
        // and the loading animation starts.
        requestListViewModel.observeRebookableVendor().observe(this, Observer { rebookableVendor ->

            if (rebookableVendor?.may_rebook_same_vendor!! && rebookableVendor.business_profiles.isNotEmpty()) {

                displayRebookVendorDialog(rebookableVendor)
            } else {
                DraftHelper.getInstance().resumeDraft(
                    rebookableVendor.id.toString(), context,
                    true, ArrayList()
                )
                showLoadingAnim()
            }
        })
    }

    /**
     * Only the first business profile fills the dialog (name, avatar thumbnail and id), next to
     * the vendor id and info link; this fragment is then set as the dialog's listener, so
     * openFAQLink is called here.
     */
    private fun displayRebookVendorDialog(rebookableVendor: RebookableVendor) {
        val rebookDialog = RebookVendorDialog.newInstance(
            rebookableVendor.business_profiles[0].name,
            rebookableVendor.business_profiles[0].avatar.thumb,
            rebookableVendor.business_profiles[0].id.toString(), rebookableVendor.id.toString(),
            rebookableVendor.info_link
        )!!
        rebookDialog.show(childFragmentManager, "")
        rebookDialog.dialogInterface = this
    }

    override fun searchRequest(term: String, needToRestart: Boolean) {
        super.searchRequest(term, needToRestart)
        searchFromAPI(term, needToRestart)
    }

    /**
     * A restart sets currentPage to 0 and clears the adapter, so a new term fetches page 0 with a
     * page size of 10, after which the callback stores meta.next_page. When currentPage is null,
     * which is what a null next_page leaves behind, no request is sent.
     */
    private fun searchFromAPI(term: String, isRestarting: Boolean) {

        if (isRestarting) {
            currentPage = 0
            adapter.clear()
        }

        currentPage?.toInt()?.let {
            serviceRequestsAPI.searchRequestHistory(term, it, 10,
                SearchRequestCallback(
                    this,
                    term
                )
            )
        }
    }

    override fun openFAQLink(url: String) {
        navigator.navigateToWebView(context!!, url)
    }

    /**
     * History loads no recommendations, so this override does nothing.
     */
    override fun getCramerRecommendations() {
    }

    /**
     * The base update runs only once the adapter exists, so a term that arrives before initAdapter
     * is ignored.
     */
    override fun updateSearchTerm(searchTerm: String) {
        if (isAdapterInitialized()) {
            super.updateSearchTerm(searchTerm)
        }
    }

    companion object {
        fun newInstance() = HistoryRequestListFragment()
    }
}
