/*
 * Shared base for screens that show a paged, pull-to-refresh list of service requests loaded
 * through a view model; subclasses supply the filter, the empty-state content and the search
 * behaviour. setupUI builds the views and adapter, then posts a refresh. onRefresh resets to page
 * 1 and asks the view model for data. Results come back through observeResponse into onNextItems,
 * and pagination meta sets the next page. The swipe layout's refreshing flag decides whether new
 * items replace the list or are appended, so it must be set before a load starts.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.DividerItemDecoration
import com.veltevik.kaodimuserapp.helpers.EndlessRecyclerView
import com.veltevik.kaodimuserapp.helpers.RecyclerItemClickListener
import com.veltevik.kaodimuserapp.helpers.StartOffsetItemDecoration
import com.veltevik.kaodimuserapp.helpers.ViewUtils
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.BaseFooterItem
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests.ServiceRequestsAdapter
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.RequestListFragmentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.RequestListFragmentViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.serviceRequestList.RequestListFragmentViewModelImpl
import kotlinx.android.synthetic.main.fragment_requests_list.*

abstract class RequestsListFragment : BaseRequestListFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    EndlessRecyclerView.LoadNextPageListener,
    RecyclerItemClickListener<ServiceRequest>,
    DraftHelper.ErrorListener {

    override fun getLayoutResource(): Int =
        R.layout.fragment_requests_list

    // Assigned in onSetupViewModel, which must run before observeResponse or any load touches it.
    protected lateinit var requestListViewModel: RequestListFragmentViewModel
    internal lateinit var adapter: ServiceRequestsAdapter
    protected lateinit var mContext: Context
    protected var searchTerm: String? = null
    // Size of the last list delivered, which onNextPage uses to judge whether that page was full.
    // For example, 10 items means it was full, while 7 means it was not.
    private var sizeOfRequest: Int = 0
    // Page to request next. It is reset to 1 on refresh and then overwritten by next_page from the
    // pagination meta.
    internal open var currentPage: Int? = 1
    protected var initialRequestsLoaded: Boolean = false
    protected fun isAdapterInitialized(): Boolean =
        ::adapter.isInitialized

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        requestListViewModel = ViewModelProviders.of(
            this,
            RequestListFragmentViewModelFactory(
                dictionaryRepository = ServiceLocator.provideDictionaryRepository(true),
                serviceRequestRepository = ServiceLocator.provideServiceRequestRepository(true)
            )
        )[RequestListFragmentViewModelImpl::class.java]

    }

    override fun setupUI() {
        super.setupUI()
        // Throws if the fragment is not attached to a context. The value is kept so subclasses can
        // use it later.
        mContext = context!!
        ivEmptyImage.setImageResource(getEmptyImage())
        tvEmptyMessageTitle.text = getEmptyMessageTitle()
        tvEmptyMessageDescription.text = getEmptyMessageDescription()
        btnEmptyMessage.text = dictionaryRepository.getString("search_for_a_service")
        btnEmptyMessage.visibility = if (getShowEmptyButton()) View.VISIBLE else View.INVISIBLE
        btnEmptyMessage.setOnClickListener {
            navigator.navigateToSearch(context!!, null)
        }

        initAdapter()
        configureRecyclerView()
        initSwipeRefreshLayout()
        refreshList()
    }

    override fun observeResponse() {
        requestListViewModel.observeUserRequests().observe(this, Observer { requests ->
            onNextItems(requests)
            requests?.let {
                sizeOfRequest = requests.size
            }
        })


        // When next_page is null, paging of the unsearched list stops, because onNextPage fetches
        // only while currentPage is non-null.
        requestListViewModel.observePaginationMeta().observe(this, Observer { paginationMeta ->
            currentPage = paginationMeta.next_page

        })
    }

    private fun configureRecyclerView() {
        with(recyclerView) {
            //to hide keyboard on scrolling
            setOnTouchListener { _, _ ->
                hideKeyBoard()
                // Returning false leaves the touch unconsumed, so the list still scrolls.
                false
            }

            setLoadNextPageListener(this@RequestsListFragment)
            // The offset of 16 is converted from dp to pixels and rounded, for example to 48 px at
            // a density of 3.
            addItemDecoration(
                    StartOffsetItemDecoration(
                            Math.round(
                                    ViewUtils.DpToPixels(
                                            LIST_OFFSET_PX.toFloat(),
                                            activity!!
                                    )
                            )
                    )
            )
            addItemDecoration(
                    DividerItemDecoration(
                            ContextCompat.getDrawable(activity!!, R.drawable.divider_recycler_view),
                            0,
                            true
                    )
            )
            // initAdapter has already run in setupUI, so the adapter is initialised by this point.
            adapter = this@RequestsListFragment.adapter
        }
        // Listeners are attached after the adapter is bound, and subclasses can override this to
        // add more.
        initAdapterListeners()
    }

    open fun initAdapterListeners() {
        adapter.setOnClickListener(this)
    }

    private fun hideKeyBoard() {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view!!.windowToken, 0)
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshlayout.setOnRefreshListener(this)
        swipeRefreshlayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
    }


    private fun getMyRequests(filter: String?, page: Int, per: Int) {
        // A logged-out user gets an empty list, which shows the empty-state view through
        // displayErrorIfEmpty.
        if (!SharedPrefsUtils.isLoginDataExist()) {
            onNextItems(requests = ArrayList())
            return
        }
        // With a null filter no request is sent, so nothing reaches onNextItems.
        if (filter != null) {
            requestListViewModel.getUserRequests(filter, page, per)
        }
    }

    private fun search(term: String) {
        rlErrorMessageView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // A non-empty term starts a search that replaces the list. An empty term clears the list
        // and reloads the filtered list.
        if (term.length > 0) {
            searchRequest(term, true)
        } else {
            adapter.clear()
            refreshList()
        }
    }

    // The base version only records the term and the spinner state. needToRestart set to true
    // turns the spinner on, so the next results replace the list instead of being appended.
    open protected fun searchRequest(term: String, needToRestart: Boolean) {
        swipeRefreshlayout.isRefreshing = needToRestart
        searchTerm = term
    }

    internal fun onNextItems(requests: ArrayList<ServiceRequest>?) {
        // Do the work only when Fragment is added
        if (!isAdded) {
            return
        }
        // While the spinner is showing, the load counts as a refresh: the list is cleared and the
        // spinner stopped. Otherwise it is a page append, so the last item is removed before the
        // new page is added. Null or empty results skip this and go to displayErrorIfEmpty.
        if (!requests.isNullOrEmpty()) {
            recyclerView?.post {
                if (swipeRefreshlayout?.isRefreshing ?: false) {
                    adapter.clear()
                    swipeRefreshlayout!!.isRefreshing = false
                } else {
                    recyclerView?.onNextItemsReceived()
                    adapter.removeLast()
                }
                adapter.addRequests(requests)
                getCramerRecommendations()
            }
        } else
            displayErrorIfEmpty()
    }

    // The error view appears only when the adapter holds nothing, so an empty later page leaves
    // already loaded items visible.
    fun displayErrorIfEmpty() {
        swipeRefreshlayout!!.isRefreshing = false
        // display error messaging view if the list is empty

        if (adapter.itemCount == 0) {
            rlErrorMessageView.visibility = View.VISIBLE
        } else
            rlErrorMessageView.visibility = View.GONE
    }

    protected abstract fun getEmptyImage(): Int
    protected abstract fun getEmptyMessageTitle(): String
    protected abstract fun getEmptyMessageDescription(): String
    protected abstract fun getShowEmptyButton(): Boolean
    protected abstract fun getFilter(): String

    open protected fun initAdapter() {
    }

    private fun refreshList() {
        // The check guards calls made while the fragment is not attached or its views are gone.
        if (swipeRefreshlayout != null && isAdded) {
            // Posting sets the spinner on the UI queue. Turning it on before onRefresh makes the
            // results clear and replace the list.
            swipeRefreshlayout.post {
                if (swipeRefreshlayout != null) {
                    swipeRefreshlayout.isRefreshing = true
                    onRefresh()
                }

            }
        }
    }

    open override fun onRefresh() {
        if (activity == null)
            return
        refreshGetModels()
    }

    open fun refreshGetModels() {
        // Every refresh starts again from page 1, whatever page was reached before.
        currentPage = 1
        getMyRequests(getFilter(), this.currentPage!!, ITEMS_PER_PAGE)
    }

    override fun onNextPage(): Boolean {
        // Paging is refused while a refresh is in progress. Returning false reports that no page
        // load started.
        if (swipeRefreshlayout!!.isRefreshing) return false
        recyclerView!!.post {
            // Add a footer item only when the last loaded page was full
            if (sizeOfRequest == ITEMS_PER_PAGE && (currentPage != null || !searchTerm.isNullOrEmpty())) {
                adapter.add(BaseFooterItem())
            }
            if (searchTerm.isNullOrEmpty()) {
                currentPage?.let { getMyRequests(getFilter(), it, ITEMS_PER_PAGE) }
            } else {
                // Search paging passes false, so the results are appended and do not replace the
                // list.
                searchRequest(searchTerm!!, false)
            }
        }
        return true
    }

    override fun onItemClicked(item: ServiceRequest, position: Int) {
        navigator.navigateToQuoteRequest(context!!, item.id)
    }

    // The list is cleared first and the spinner is set before search runs, so the search results
    // land as a fresh list.
    override fun updateSearchTerm(searchTerm: String) {
        if (swipeRefreshlayout != null) {
            adapter.clear()
            swipeRefreshlayout.post {
                swipeRefreshlayout!!.isRefreshing = true
                search(searchTerm)
            }
        }
    }

    open protected fun getCramerRecommendations() {

    }

    // Only the error case hides the loading animation here.
    override fun onErrorCallback(isError: Boolean) {
        if (isError) {
            hideLoadingAnim()
        }
    }

    companion object {
        /**
         * This is the page size for each request and also the threshold onNextPage uses to decide
         * whether another page may exist.
         */
        const val ITEMS_PER_PAGE = 10
        private const val LIST_OFFSET_PX = 16
    }
}
