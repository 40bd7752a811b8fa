/*
 * Lists the user's recent service requests and loads more each time the list is scrolled to its
 * end. onCreate builds the list, then registers observers on the view model's loading,
 * request-list, last-page and error data, and only then fetches, so the adapter is already in
 * place for the first data. Scrolling down calls the same fetch again. A tapped row hands its id
 * to the next screen.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.recentServiceRequests

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.ui.activities.selectRequestReport.SelectRequestReportActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.SingleStringParamOnClickAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.recentServiceRequest.RecentServiceRequestsAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequests.RecentServiceRequestsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequests.RecentServiceRequestsViewModelFactory

import kotlinx.android.synthetic.main.activity_recent_service_requests.*

/**
 * Reporting an issue ("select-job-request" link): the user's recent requests, ten a page; the one
 * tapped opens its report options (SelectRequestReportActivity).
 */
class RecentServiceRequestsActivity : BaseBackButtonActivity(), SingleStringParamOnClickAdapter {

    private lateinit var viewModel: RecentServiceRequestsViewModel
    // Built when the activity object is constructed, with the activity itself as the click
    // listener, so every row tap ends in onClick below.
    private val adapter = RecentServiceRequestsAdapter(this, dictionaryRepository)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_service_requests)
        title = dictionaryRepository.getString("report_an_issue")
        // The factory hands the dictionary repository to the view model; after a configuration
        // change the provider returns the instance it kept.
        viewModel = ViewModelProviders.of(this, RecentServiceRequestsViewModelFactory(dictionaryRepository)).get(RecentServiceRequestsViewModel::class.java)
        initRecyclerView()
        observeResponse()
        // A view model kept across a rotation already holds its pages.
        if (viewModel.serviceRequests.value == null) viewModel.getRecentServiceRequests()
    }

    private fun initRecyclerView() {
        rvRecentServiceRequests.layoutManager = LinearLayoutManager(this)
        rvRecentServiceRequests.adapter = adapter
        rvRecentServiceRequests.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false only
            // once the list cannot move further down.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolled to the footer row: the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.getRecentServiceRequests()
            }
        })
    }

    private fun observeResponse() {
        viewModel.loading.observe(this, Observer { loading ->
            loading?.let { adapter.updateFooter(it) }
        })
        // Each emission clears the adapter and adds the whole list, so the value is shown as every
        // request loaded so far, not only the newest page.
        viewModel.serviceRequests.observe(this, Observer { requests ->
            requests?.let {
                adapter.clear()
                adapter.addAllServiceRequests(it)
            }
        })
        // Only true hides the footer; false or null leaves it as it was.
        viewModel.lastPage.observe(this, Observer { lastPage ->
            if (lastPage == true) adapter.hideFooter(true)
        })
        viewModel.observeError().observe(this, Observer { error ->
            error?.let { AlertNotificationHandler.getInstance().showResourceErrorAlert(llParentRecentServiceRequests, this, it, true) }
        })
    }

    // The string a row reports is sent on as the JOB_REQUEST_ID extra.
    override fun onClick(id: String) {
        startActivity(Intent(this, SelectRequestReportActivity::class.java).putExtra(Constants.JOB_REQUEST_ID, id))
    }
}
