/*
 * Builds an AnnouncementViewModelImpl over the notification repository and an AnnouncementAdapter,
 * then wires the list. A downward scroll that shows the last row asks the view model for the next
 * page, a pull asks for the first page again, and binding triggers the first load. Results arrive
 * as a pair of announcements and a first-page flag: the first page replaces the adapter's list and
 * later pages are passed to updateList. Two separate loading streams drive the pull spinner and
 * the adapter's loading flag.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.notifications.announcements

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentAnnouncementBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.announcements.AnnouncementAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements.AnnouncementViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements.AnnouncementViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.notifications.announcements.AnnouncementViewModelImpl

/**
 * The announcements page of the notifications tab, paged as the list scrolls and refreshed by a
 * pull. A tapped announcement opens its in-app link, else its web page.
 */
class AnnouncementFragment : BaseFragment() {

    private lateinit var viewModel: AnnouncementViewModel
    private lateinit var adapter: AnnouncementAdapter
    private var binding: FragmentAnnouncementBinding? = null

    override fun getLayoutResource(): Int = R.layout.fragment_announcement

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        viewModel = ViewModelProviders.of(this, AnnouncementViewModelFactory(dictionaryRepository,
            ServiceLocator.provideNotificationRepository(true))).get(AnnouncementViewModelImpl::class.java)
    }

    override fun setupUI() {
        super.setupUI()
        // Starts with an empty list; rows arrive only through observeAnnouncements.
        adapter = AnnouncementAdapter(mutableListOf(), requireContext(), dictionaryRepository)
        adapter.listener = object : AnnouncementAdapter.Listener {
            override fun onAnnouncementClicked(announcement: Announcement) {
                // mobile_target_url takes priority over fallback_url. The fallback is still passed
                // to the deep link helper, as an empty string when null. With neither URL set, a
                // tap does nothing.
                if (!announcement.mobile_target_url.isNullOrEmpty()) {
                    DeepLinkHelper.getInstance().checkDeepLinkViaInApp(announcement.mobile_target_url!!,
                        announcement.fallback_url ?: "", SharedPrefsUtils.isLoginDataExist(),
                        SessionConfig.getCountryName(), BuildConfig.FLAVOR.contains("veltevik"),
                        requireContext(), "Announcement ReDirection", "announcements")
                } else if (!announcement.fallback_url.isNullOrEmpty()) {
                    navigator.navigateToWebView(requireContext(), announcement.fallback_url!!)
                }
            }
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
        binding?.rvAnnouncement?.let { list ->
            val layoutManager = LinearLayoutManager(context)
            list.layoutManager = layoutManager
            list.adapter = adapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 skips upward scrolls and layout passes with no movement. With 20
                    // rows, showing position 19 asks for more, and each further downward scroll
                    // event while it stays visible calls onLoadMore again.
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                        viewModel.onLoadMore()
                    }
                }
            })
        }
        // A pull reloads through the same entry point as the first load.
        binding?.swipeRefreshlayout?.setOnRefreshListener { viewModel.onCreateView() }
        viewModel.onCreateView()
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeLoading().observe(this, Observer {
            // A null value counts as not refreshing.
            binding?.swipeRefreshlayout?.isRefreshing = it == true
        })
        viewModel.observePaginationLoading().observe(this, Observer {
            // A null value counts as not loading.
            adapter.loading = it == true
        })
        viewModel.observeAnnouncements().observe(this, Observer {
            // The pair is destructured: isFirstPage replaces the list after a load or refresh,
            // otherwise the page is appended.
            it?.let { (announcements, isFirstPage) ->
                if (isFirstPage) adapter.refreshList(announcements.toMutableList())
                else adapter.updateList(announcements)
            }
        })
    }
}
