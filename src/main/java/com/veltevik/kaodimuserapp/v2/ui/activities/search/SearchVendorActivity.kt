/*
 * Runs a vendor search screen. onCreate builds a view model from three repositories, binds it to
 * the layout and sets up two lists, one for recent searches and one for search results, then
 * connects the view model's LiveData to those lists. Text typed in the search bar goes to
 * viewModel.onSearch. Scrolling near the end of the results asks for more through onLoadMore.
 * Clicking a vendor in either list goes to viewModel.onVendorClicked, whose emitted profile id
 * triggers navigation. The steps in onCreate must run in order, because the binding needs the view
 * model and the observers use the adapters.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivitySearchVendorBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.VendorSearchAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.OnEndlessScrollListener
import com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorSearch.VendorSearchViewModelImpl

class SearchVendorActivity : BaseBackButtonActivity() {

    /**
     * These lateinit fields are assigned in onSetupViewModel and setupUI. Reading them before
     * onCreate reaches those calls throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VendorSearchViewModel
    private lateinit var recentSearchAdapter: VendorSearchAdapter
    private lateinit var searchResultAdapter: VendorSearchAdapter

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen always opens with an empty
         * query.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, SearchVendorActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_vendor)

        // The view model is created before binding so it can be set on the binding. setupUI runs
        // before observeResponse so the adapters exist before any observer touches them.
        onSetupViewModel()
        val rootView = findViewById<RelativeLayout>(R.id.rlSearchRoot)
        onBindData(rootView)

        setupUI()
        observeResponse()
    }


    /**
     * Initialize viewModel
     */
    protected fun onSetupViewModel() {
        // ViewModelProviders.of ties the instance to this activity, so it survives configuration
        // changes. The factory is only used when no instance exists yet.
        val viewModelFactory = VendorSearchViewModelFactory(ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideBusinessProfileRepository(true), ServiceLocator.provideDatabaseRepository(true))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VendorSearchViewModelImpl::class.java)
    }


    /**
     * Initialize data
     */
    protected fun onBindData(view: View) {
        // bind can return null. In that case both assignments below are skipped, but onCreateView
        // is still called.
        val binding: ActivitySearchVendorBinding? = DataBindingUtil.bind(view)

        /** pass viewModel to view  */
        if (binding != null) {
            binding.viewModel = viewModel
        }

        /** set LifeCycleOwner that Data Binding can observe LiveData update  */
        if (binding != null) {
            binding.lifecycleOwner = this
        }

        viewModel.onCreateView()
    }

    /**
     * observe the response from viewModel
     */
    private fun observeResponse() {
        viewModel.observeError().observe(this, Observer { resourceError ->
            if (resourceError != null) {
                AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById(R.id.viewNotificationsMargin), this@SearchVendorActivity, resourceError, true)
            }
        })

        viewModel.observeLoading().observe(this, Observer { isVisible ->
            if (isVisible != null) {
                if (isVisible == true) showLoadingAnim() else hideLoadingAnim()
            }
        })

        // The pair carries the vendor list and a flag. A true flag replaces the whole result list
        // through refreshList with a mutable copy. A false flag passes the list unchanged to
        // updateList.
        viewModel.observeVendorProfile().observe(this, Observer { response ->
            if (response != null) {
                if (response.second) {
                    searchResultAdapter.refreshList(response.first.toMutableList())
                } else {
                    searchResultAdapter.updateList(response.first)
                }
            }
        })

        // Picks the singular or plural dictionary key from the count. A count of 5 uses "results",
        // while 1 or 0 uses "result". In both cases the count is passed in to be formatted into
        // the footer.
        viewModel.observeVendorCount().observe(this, Observer { count ->
            searchResultAdapter.setFooter(dictionaryRepository.getString(if (count!! > 1) "results" else "result", count))
        })

        viewModel.observePaginationLoading().observe(this, Observer { isLoading ->
            if (isLoading != null) {
                // The same flag is checked in the scroll listener, so no further page is requested
                // while one is already loading.
                searchResultAdapter.loading = isLoading
            }
        })

        viewModel.observeNavigateToBusinessProfile().observe(this, Observer { profileId ->
            navigator.navigateToVendorProfile(this, profileId)
        })

        viewModel.observeRecentSearches().observe(this, Observer { list ->
            recentSearchAdapter.refreshList(list.toMutableList())
        })

        // Hides the recent-search list completely when it is empty, so that area takes up no
        // space.
        viewModel.observeRecentSearchesEmpty().observe(this, Observer { isEmpty ->
            findViewById<RecyclerView>(R.id.rvRecentSearch).visibility = if (isEmpty) View.GONE else View.VISIBLE
        })

        viewModel.observeShowEmptySearchScreen().observe(this, Observer {
            searchResultAdapter.setSearchEmptyQuery(it)
        })
    }

    private fun setupListeners() {

        // The keyboard's search action only hides the keyboard and returns true to consume the
        // event. The search itself is driven by the delayed text-change listener below. Any other
        // action returns false, so the default handling still runs.
        findViewById<SearchEditText>(R.id.setSearchBar).editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Forwards the query text to onSearch after the component's delay, rather than on every
        // keystroke.
        findViewById<SearchEditText>(R.id.setSearchBar).addTextChangedListenerWithDelay(this, object : SearchEditText.SearchEditTextChangeListener {
            override fun onTextChanged(s: String) {
                viewModel.onSearch(s)
            }
        })

        findViewById<SearchEditText>(R.id.setSearchBar).setListener(object : SearchEditText.SearchEditTextDefaultListener {
            override fun onFocusChangeListener(hasFocus: Boolean) {
            }

            override fun onCancelButtonClicked() {
                // Cancelling the search leaves the screen the same way the back button does.
                onBackPressed()
            }

            override fun onClearButtonClicked() {
            }
        })
    }


    /**
     * setup the layout configuration and listeners
     */
    protected fun setupUI() {
        // Focuses the search field as soon as the screen opens.
        findViewById<SearchEditText>(R.id.setSearchBar).editText.requestFocus()
        setupListeners()
        setupRecentSearchAdapter()
        setupSearchResultAdapter()
    }

    private fun setupRecentSearchAdapter() {
        // Both adapters start with an empty list and share the dictionary repository. Clicks in
        // either one go to the same viewModel.onVendorClicked path.
        recentSearchAdapter = VendorSearchAdapter(ArrayList<BusinessProfileSearchModel>(), dictionaryRepository)
        recentSearchAdapter.listener = (object : VendorSearchAdapter.Listener {
            override fun onVendorClicked(businessProfile: BusinessProfileSearchModel) {
                viewModel.onVendorClicked(businessProfile)
            }
        })

        recentSearchAdapter.setHeader(dictionaryRepository.getString("recent_searches"))


        val layoutManger = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvRecentSearch).layoutManager = layoutManger
        findViewById<RecyclerView>(R.id.rvRecentSearch).adapter = recentSearchAdapter
    }

    private fun setupSearchResultAdapter() {
        searchResultAdapter = VendorSearchAdapter(ArrayList<BusinessProfileSearchModel>(), dictionaryRepository)
        searchResultAdapter.listener = (object : VendorSearchAdapter.Listener {
            override fun onVendorClicked(businessProfile: BusinessProfileSearchModel) {
                viewModel.onVendorClicked(businessProfile)
            }
        })

        searchResultAdapter.setHeader(dictionaryRepository.getString("vendors_matching"))


        val layoutManger = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvVendorList).layoutManager = layoutManger
        findViewById<RecyclerView>(R.id.rvVendorList).adapter = searchResultAdapter
        // The endless-scroll listener calls onLoadMore when the result list is scrolled toward its
        // end.
        findViewById<RecyclerView>(R.id.rvVendorList).addOnScrollListener(object : OnEndlessScrollListener() {
            override fun onLoadMore() {
                // Skips the request while the adapter is already marked as loading. That flag is
                // set only by observePaginationLoading.
                if (searchResultAdapter.loading.not()) viewModel.onLoadMore()
            }
        })
    }
}
