/*
 * Shows three request lists (ongoing, history, drafts) in a ViewPager with a linked TabLayout,
 * plus a search field whose text is passed to the pager adapter. initialScrollPosition is set from
 * the deep-link host in onGetInputData and only read when setupViewPager builds the pager.
 * onBindData asks the view model for the draft unread count. The reply arrives through
 * enableDraftIndicator, which observeResponse uses to show or hide a custom draft tab view.
 * Selecting the drafts tab sets that flag back to false.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.requests

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.ServiceRequestsVPAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList.DraftRequestListFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList.HistoryRequestListFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList.OngoingRequestsFragment
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests.ServiceRequestsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests.ServiceRequestsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.requests.ServiceRequestsViewModelImpl
import kotlinx.android.synthetic.main.fragment_requests.*

class ServiceRequestsFragment : BaseFragment() {


    private lateinit var viewModel: ServiceRequestsViewModel


    // Page to open first. It stays 0 (ongoing) unless a deep-link host picks another page, and it
    // is only read in setupViewPager, so changing it afterwards has no effect.
    private var initialScrollPosition = 0
    private lateinit var adapter: ServiceRequestsVPAdapter
    // Must match the drafts pair's index in setupViewPager's list, where ongoing is 0, history is
    // 1 and drafts is 2.
    private val draftTabPosition = 2

    override fun setupUI() {
        super.setupUI()
        // The pager is set up before the tab layout because setupWithViewPager builds its tabs
        // from the pager's adapter.
        setupViewPager()
        setupTabLayout()
        setupSearchEditText()
    }


    override fun onBindData(view: View) {
        super.onBindData(view)

        viewModel.getDraftUnreadCount()
    }

    override fun onGetInputData() {
        super.onGetInputData()

        /**
         * If Service Requests Deep Link contain a host, we should use it to select which tab should be pre-selected
         */
        if (DeepLinkHelper.getInstance().authDeepLinkHost.isNotEmpty()) {
            // An unlisted host leaves initialScrollPosition unchanged. For example,
            // "requests-history" gives 1, which is the history page's index.
            when (DeepLinkHelper.getInstance().authDeepLinkHost) {

                /**
                 * Ongoing
                 */
                "requests-ongoing",
                "requests" -> {
                    initialScrollPosition = 0
                }

                /**
                 * Drafts
                 */
                "requests-draft" -> {
                    initialScrollPosition = 2
                }

                /**
                 * History
                 */
                "requests-history" -> {
                    initialScrollPosition = 1
                }
            }
        }
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // The factory gets the dictionary and draft repositories from ServiceLocator, and the view
        // model is scoped to this fragment.
        viewModel = ViewModelProviders.of(
            this, ServiceRequestsViewModelFactory(
                ServiceLocator.provideDictionaryRepository(true),
                ServiceLocator.provideDraftRepository(true)
            )
        ).get(ServiceRequestsViewModelImpl::class.java)
    }

    override fun observeResponse() {
        super.observeResponse()

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.enableDraftIndicator.observe(viewLifecycleOwner, Observer {
            if (it) {
                setUpTabLayoutWithIndicator()
            } else {
                setUpTabLayoutNoIndicator()
            }
        })
    }

    private fun setupViewPager() {
        val pairList = listOf(
            Pair(
                dictionaryRepository.getString("ongoing"),
                OngoingRequestsFragment.newInstance()
            ),
            Pair(
                dictionaryRepository.getString("history_dashboard"),
                HistoryRequestListFragment.newInstance()
            ),
            Pair(
                dictionaryRepository.getString("drafts"),
                DraftRequestListFragment.newInstance()
            )
        )
        adapter = ServiceRequestsVPAdapter(childFragmentManager, pairList)
        viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every list fragment alive while the user swipes
        // between them.
        viewPager.offscreenPageLimit = 3

        // Guards against an out-of-range index; with three pages, any value from 0 to 2 is
        // applied.
        if (adapter.count > initialScrollPosition) {
            viewPager.setCurrentItem(initialScrollPosition)
        }
    }

    private fun setUpTabLayoutWithIndicator() {
        // don't show indicator on draft tab
        if (viewPager.currentItem == draftTabPosition) {
            return
        }

        // The custom view replaces the tab's default title, so the title text has to be set again
        // from the dictionary.
        val draftTabView = LayoutInflater.from(context)
            .inflate(R.layout.item_request_tab_indicator, null)

        val draftTabTitle = draftTabView.findViewById<TextView>(R.id.tvTabTitle)
        draftTabTitle.text = dictionaryRepository.getString("drafts")

        // The !! relies on setupTabLayout having already created three tabs from the adapter.
        val draftTab = tabLayout.getTabAt(draftTabPosition)!!
        draftTab.customView = draftTabView
    }

    private fun setUpTabLayoutNoIndicator() {
        val draftTab = tabLayout.getTabAt(draftTabPosition)
        // Does nothing if no custom view was ever installed. Otherwise it hides the indicator and
        // recolours the title, but it leaves the custom view in place.
        draftTab?.customView?.also { draftTabView ->
            draftTabView.findViewById<View>(R.id.ivIndicator).visibility = View.GONE
            draftTabView.findViewById<TextView>(R.id.tvTabTitle)
                .setTextColor(ContextCompat.getColor(context!!, R.color.veltevik_brand))
        }
    }

    private fun setupTabLayout() {
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Clearing the flag here makes the observer call setUpTabLayoutNoIndicator.
                if (p0?.position == draftTabPosition) {
                    viewModel.enableDraftIndicator.value = false
                }
            }
        })
    }

    override fun getLayoutResource(): Int = R.layout.fragment_requests

    private fun setupSearchEditText() {

        etSearchRequest.hint = dictionaryRepository.getString("search")
        tvSearchCancel.text = dictionaryRepository.getString("cancel")

        // Both this listener and the text watcher below set tvSearchCancel's visibility, so the
        // most recent focus or text event decides it.
        etSearchRequest.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showSoftKeyboard()
            } else {
                hideSoftKeyboard()
            }
            tvSearchCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        tvSearchCancel.setOnClickListener {
            // Clearing the text first runs the text watchers, which hide the clear button and pass
            // the empty term to the adapter, before focus is dropped.
            etSearchRequest.text.clear()
            etSearchRequest.clearFocus()
        }

        // reset text
        ivSearchTextClear.setOnClickListener {
            etSearchRequest.text.clear()
        }

        etSearchRequest.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // show clear and cancel buttons only if there is a text to reset
                ivSearchTextClear.visibility = if (s?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
                tvSearchCancel.visibility = if (s?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The isInitialized check skips text events that arrive before setupViewPager has created
        // the adapter.
        etSearchRequest.afterTextChanged(activity!!) { filterText ->
            if (::adapter.isInitialized) {
                adapter.updateSearchTerm(filterText)
            }
        }

        etSearchRequest.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                // The search action only hides the keyboard, and returning true consumes it. Other
                // actions return false, so they get their default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideSoftKeyboard()
                    true
                }
                else -> false
            }
        }
    }
}
