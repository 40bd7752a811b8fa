/*
 * Hosts the notifications tab as a two-page pager, with announcements first and general
 * notifications second, plus a tab strip, unread dots and a mark-all-as-read action.
 * NotificationViewPresenter talks to the server and calls back through
 * NotificationFragmentViewInterface to set the unread flags. updateMarks turns those flags into
 * the dots here and into indicators on MainDashboardActivity. The general page reports its own
 * unread state through GeneralNotificationFragment.Listener, which overwrites the general flag.
 * setupUI uses the presenter, so it relies on onSetupViewModel having run first; fetchNotification
 * checks for the presenter instead.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification

import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.api.NotificationsAPI
import com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification.GeneralNotificationFragment
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.main.MainDashboardAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.notifications.announcements.AnnouncementFragment
import kotlinx.android.synthetic.main.fragment_notification.*

/**
 * The notifications tab: announcements and general notifications as two pages, an unread mark on
 * each page's tab, and "mark all as read". The unread marks come from the server's unread
 * resources; the dashboard's tab icon follows them.
 */
class NotificationFragment : BaseFragment(), NotificationFragmentViewInterface,
    GeneralNotificationFragment.Listener {

    // Set only in onSetupViewModel; fetchNotification tests isInitialized so it can be called
    // before that without throwing.
    private lateinit var presenter: NotificationViewPresenter
    // Both pages are created once with this fragment and given to the pager in this order, so
    // announcements sit at index 0 (PAGE_ANNOUNCEMENTS) and general at index 1 (PAGE_GENERAL).
    private val announcementFragment = AnnouncementFragment()
    private val generalNotificationFragment = GeneralNotificationFragment()
    // The announcement flag is set by the presenter's callbacks. The general flag is set by
    // setGeneralUnread and by the general page's onUnreadChanged. Every change is followed by
    // updateMarks.
    private var hasUnreadGeneral = false
    private var hasUnreadAnnouncement = false

    override fun getLayoutResource(): Int = R.layout.fragment_notification

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        presenter = NotificationViewPresenter(this, NotificationsAPI(ServiceLocator.provideHttpClient()))
    }

    override fun setupUI() {
        super.setupUI()
        tvNotificationTitle.text = dictionaryRepository.getString("notifications")
        tvTabAnnouncements.text = dictionaryRepository.getString("announcements")
        tvTabGeneral.text = dictionaryRepository.getString("general")
        tvMarkAllRead.text = dictionaryRepository.getString("mark_all_as_read")
        generalNotificationFragment.listener = this

        // childFragmentManager is used because the pages are fragments nested inside this one.
        vpNotification.adapter = MainDashboardAdapter(childFragmentManager, listOf(announcementFragment, generalNotificationFragment))
        // Swipes and tab clicks both end here, because setting currentItem to another page fires
        // onPageSelected.
        vpNotification.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        llTabAnnouncements.setOnClickListener { vpNotification.currentItem = PAGE_ANNOUNCEMENTS }
        llTabGeneral.setOnClickListener { vpNotification.currentItem = PAGE_GENERAL }
        tvMarkAllRead.setOnClickListener { presenter.setMarkAllNotificationAsRead() }
        // onPageSelected fires only on a change, so the first page's tab colours are set by hand.
        // Both flags start false, so updateMarks hides the dots and the action until the presenter
        // reports.
        selectTab(PAGE_ANNOUNCEMENTS)
        updateMarks()
        presenter.getUnreadResources()
    }

    /**
     * Called by the dashboard each time this tab is selected.
     */
    fun fetchNotification() {
        if (::presenter.isInitialized) {
            presenter.getUnreadResources()
        }
    }

    /**
     * Opens the page a deep link names, then forgets the link.
     */
    fun checkDeepLink(host: String) {
        // Without a view, the method returns before resetData, so the link's data stays in
        // DeepLinkHelper; an unknown host also leaves it. For example, host "notifications" opens
        // page 1 and then resets.
        if (view == null) return
        when (host) {
            "announcements" -> vpNotification.currentItem = PAGE_ANNOUNCEMENTS
            "notifications" -> vpNotification.currentItem = PAGE_GENERAL
            else -> return
        }
        DeepLinkHelper.instance?.resetData()
    }

    private fun selectTab(position: Int) {
        // The tab at the given position gets app_red and the other gets kdl_grey_light.
        val selected = ContextCompat.getColor(requireContext(), R.color.app_red)
        val unselected = ContextCompat.getColor(requireContext(), R.color.kdl_grey_light)
        tvTabAnnouncements.setTextColor(if (position == PAGE_ANNOUNCEMENTS) selected else unselected)
        tvTabGeneral.setTextColor(if (position == PAGE_GENERAL) selected else unselected)
    }

    // The dots and the "mark all as read" action show only while something is unread; the
    // dashboard's tab icon, while this tab shows, loses its dot once nothing is.
    private fun updateMarks() {
        // Presenter and child callbacks can arrive when no view exists, and the synthetic view
        // references would then be null.
        if (view == null) return
        viewAnnouncementDot.visibility = if (hasUnreadAnnouncement) View.VISIBLE else View.GONE
        viewGeneralDot.visibility = if (hasUnreadGeneral) View.VISIBLE else View.GONE
        // Only the general flag drives the mark-all action, so an unread announcement on its own
        // leaves the action hidden.
        tvMarkAllRead.visibility = if (hasUnreadGeneral) View.VISIBLE else View.GONE
        // Both flags must be false and currentUserVisibleHint must hold true for the dashboard
        // icon to be cleared. Showing the icon goes through setUnreadGlobal with no such check.
        if (!hasUnreadGeneral && !hasUnreadAnnouncement && currentUserVisibleHint.value == true) {
            (activity as? MainDashboardActivity)?.hideNotificationsIndicator()
        }
    }

    override fun showProgress() {
        pbNotification.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        pbNotification.visibility = View.GONE
    }

    // Reloads the general page from its first page and asks for the unread resources again, so the
    // marks follow the server's new state.
    override fun refreshNotification() {
        generalNotificationFragment.refresh()
        presenter.getUnreadResources()
    }

    override fun clearPushNotification() {
        // cancelAll removes every notification this app has posted from the status bar.
        NotificationManagerCompat.from(requireContext()).cancelAll()
    }

    override fun setUnreadGlobal() {
        (activity as? MainDashboardActivity)?.showNotificationsIndicator()
    }

    override fun setAnnouncementUnread() {
        hasUnreadAnnouncement = true
        updateMarks()
    }

    override fun setAnnouncementRead() {
        hasUnreadAnnouncement = false
        updateMarks()
    }

    override fun setGeneralUnread() {
        hasUnreadGeneral = true
        updateMarks()
    }

    override fun setInboxUnRead() {
        (activity as? MainDashboardActivity)?.showMessagesIndicator()
    }

    // The general page's report replaces the flag. For example, reading its last unread row sends
    // false, which hides the general dot and the mark-all action.
    override fun onUnreadChanged(hasUnread: Boolean) {
        hasUnreadGeneral = hasUnread
        updateMarks()
    }

    companion object {
        /**
         * These values must match the order of the list given to the pager adapter in setupUI.
         */
        const val PAGE_ANNOUNCEMENTS = 0
        const val PAGE_GENERAL = 1
    }
}
