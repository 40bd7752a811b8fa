/*
 * Lists the user's draft service requests in a paged RecyclerView and resumes a draft when it is
 * tapped. The view model is built with a draft repository from the service locator, and onBindData
 * triggers the first load. setupUI wires up pull-to-refresh and the adapter, and observeResponse
 * maps the view model's streams onto the adapter and the refresh spinner. Because the adapter is
 * lateinit, setupAdapter must have run before any observer touches it, or reading it throws.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.DividerItemDecoration
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.DraftRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.DraftRequestAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.DraftListViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.DraftListViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.DraftListViewModelImpl

class DraftRequestListFragment: BaseRequestListFragment() {
    companion object {
        fun newInstance() = DraftRequestListFragment()
    }

    protected lateinit var adapter: DraftRequestAdapter
    protected lateinit var viewModel: DraftListViewModel

    override fun getLayoutResource(): Int = R.layout.fragment_draft_request_list

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, and the factory
        // is only used when no instance is stored yet.
        viewModel = ViewModelProviders.of(this, DraftListViewModelFactory(dictionaryRepository, ServiceLocator.provideDraftRepository(true))).get(DraftListViewModelImpl::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        viewModel.onCreateView()
    }

    override fun setupUI() {
        super.setupUI()
        AnalyticsUtils.sendAnalyticOnRequestViewDrafts("request", analytics)
        // Pull-to-refresh runs the same load that onBindData starts.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlDraftRequestRoot).setOnRefreshListener {
            viewModel.onCreateView()
        }
        setupAdapter()
    }

    /**
     * Drafts are not searchable, so the term is ignored.
     */
    override fun updateSearchTerm(searchTerm: String) {
        //DO NOTHING
    }

    private fun setupAdapter() {
        adapter = DraftRequestAdapter(mutableListOf(), dictionaryRepository)
        adapter.listener = listener
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view), 0, true)
        requireView().findViewById<RecyclerView>(R.id.rvDraftRequestList).addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.rvDraftRequestList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvDraftRequestList).adapter = adapter
        // A next page is requested only while adapter.loading is false. Pagination loading keeps
        // that flag in step with the view model, so repeated scroll callbacks during a fetch do
        // not ask for the same page twice.
        requireView().findViewById<RecyclerView>(R.id.rvDraftRequestList)
            .addOnScrollListener(object: OnEndlessScrollListener() {
                override fun onLoadMore() {
                    if (!adapter.loading) viewModel.onLoadMore()
                }
            })
    }

    override fun observeResponse() {
        super.observeResponse()

        viewModel.observeShowNoDraftScreen().observe(viewLifecycleOwner, Observer { shouldShow ->
            shouldShow?.let {
                // The adapter switches to its empty state when this is true. Null emissions are
                // skipped.
                adapter.empty = it
            }
        })


        viewModel.observeLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                // The spinner follows the view model's loading state, so a refresh started by the
                // swipe is stopped from here.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlDraftRequestRoot).isRefreshing = it
            }
        })

        viewModel.observeDraftRequests().observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // The pair's second value chooses the path: true replaces all rows through
                // refreshList with a mutable copy of the list, while false hands the list to
                // updateList unchanged.
                if (it.second) adapter.refreshList(it.first.toMutableList()) else adapter.updateList(it.first)
            }
        })

        viewModel.observePaginationLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                adapter.loading = it
            }
        })
    }

    /**
     * This is built when the fragment is constructed, so it already exists when setupAdapter
     * assigns it to the adapter.
     */
    protected val listener: DraftRequestAdapter.Listener = object : DraftRequestAdapter.Listener {
        override fun onDraftClicked(model: DraftRequest) {
            // The draft source is recorded in shared preferences before resuming, then the loading
            // animation is shown while DraftHelper resumes the draft by its id.
            SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_DRAFT)
            showLoadingAnim()
            DraftHelper.getInstance().resumeDraft(model.id, context, false, arrayListOf())
        }
    }
}
