/*
 * Shows the general notifications list, loading PAGE_SIZE rows at a time through
 * GeneralNotificationViewPresenter. The presenter answers through GeneralNotificationViewInterface
 * to fill, extend or empty the list and to drive the shimmer, footer and pull-to-refresh states.
 * The first page loads from setupUI and again on refresh, and later pages are asked for as the
 * list reaches its end. Unread state goes to the host through Listener: the presenter's reports
 * pass straight through, and each row marked read here lowers unreadTotal, the count the presenter
 * last gave. Tapping a row marks it read if needed and follows its mobile_target_url as an in-app
 * deep link.
 */
package com.veltevik.kaodimuserapp.fragments.dashboard.notification.generalNotification

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.api.CallBack
import com.veltevik.kaodimuserapp.api.NotificationsAPI
import com.veltevik.kaodimuserapp.general.ExtraKeeper
import com.veltevik.kaodimuserapp.helpers.RecyclerItemClickListener
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.APIErrors
import com.veltevik.kaodimuserapp.models.Notification
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.adapters.general_notifications.NotificationsAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import kotlinx.android.synthetic.main.fragment_general_notification.*

/**
 * The general notifications page: ten at a time, pull to refresh, unread rows marked. Opening an
 * unread notification marks it read on the server before following its link.
 */
class GeneralNotificationFragment : BaseFragment(), GeneralNotificationViewInterface {

    // The notifications tab sets itself as the listener in its setupUI; while listener is null,
    // unread changes go nowhere.
    interface Listener {
        fun onUnreadChanged(hasUnread: Boolean)
    }

    var listener: Listener? = null
    // Kept as a field as well as given to the presenter, because onNotificationClicked calls
    // markNotificationRead on it directly.
    private lateinit var notificationsAPI: NotificationsAPI
    private lateinit var presenter: GeneralNotificationViewPresenter
    // Null until the first page arrives, so footer and pagination calls do nothing before then.
    // Each first-page load builds a new adapter.
    private var adapter: NotificationsAdapter? = null
    // The last total reported by the presenter, lowered by one for each successful mark-read and
    // never taken below 0.
    private var unreadTotal = 0

    override fun getLayoutResource(): Int = R.layout.fragment_general_notification

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        notificationsAPI = NotificationsAPI(ServiceLocator.provideHttpClient())
        presenter = GeneralNotificationViewPresenter(this, notificationsAPI)
    }

    override fun setupUI() {
        super.setupUI()
        rvGeneralNotification.layoutManager = LinearLayoutManager(context)
        rvGeneralNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows, and only after a page has
                // set the pagination meta.
                if (dy > 0 && presenter.meta != null && !recyclerView.canScrollVertically(1)) {
                    presenter.callPagination()
                }
            }
        })
        swipeRefreshGeneralNotification.setOnRefreshListener { refresh() }
        // The shimmer stays until setNotificationList or setEmptyNotifaction hides it. The first
        // load passes 1 and PAGE_SIZE, as refresh does.
        showShimmer()
        getNotifications(1, PAGE_SIZE)
    }

    fun refresh() {
        // Ignored when there is no view, so the host can call it before this page has been
        // created.
        if (view != null) getNotifications(1, PAGE_SIZE)
    }

    override fun getNotifications(i: Int, page: Int) {
        presenter.getNotifications(i, page)
    }

    override fun setUnreadNotification(b: Boolean) {
        listener?.onUnreadChanged(b)
    }

    override fun setSwipeRefresh(b: Boolean) {
        // The ?. calls here and in the shimmer methods skip the work once the view is gone.
        swipeRefreshGeneralNotification?.isRefreshing = b
    }

    override fun setError(apiErrors: APIErrors?) {
        if (view == null) return
        // A null apiErrors sets null text, which a TextView shows as empty.
        tvGeneralNotificationEmpty.text = apiErrors?.getLocalisedDetails(dictionaryRepository)
        tvGeneralNotificationEmpty.visibility = View.VISIBLE
    }

    override fun hideShimmer() {
        shimmerGeneralNotification?.stopShimmer()
        shimmerGeneralNotification?.visibility = View.GONE
    }

    override fun showShimmer() {
        shimmerGeneralNotification?.visibility = View.VISIBLE
        shimmerGeneralNotification?.startShimmer()
    }

    override fun showFooterShimmer() {
        adapter?.updateFooter(true)
    }

    override fun hideFooterShimmer() {
        adapter?.updateFooter(false)
    }

    override fun setNotificationList(notifications: ArrayList<Notification>) {
        if (view == null) return
        hideShimmer()
        tvGeneralNotificationEmpty.visibility = View.GONE
        // A new adapter per first page makes a refresh replace the rows instead of appending to
        // them. The click handler receives the row's position for the later notifyItemChanged.
        adapter = NotificationsAdapter(requireContext(), notifications).apply {
            setOnClickListener(object : RecyclerItemClickListener<Notification> {
                override fun onItemClicked(item: Notification, position: Int) {
                    onNotificationClicked(item, position)
                }
            })
        }
        rvGeneralNotification.adapter = adapter
    }

    override fun setPaginationData(notifications: ArrayList<Notification>) {
        adapter?.let {
            // Rows are appended after the current ones. For example, 10 shown plus 10 new inserts
            // positions 10 to 19.
            val start = it.listItems.size
            it.listItems.addAll(notifications)
            it.notifyItemRangeInserted(start, notifications.size)
        }
    }

    override fun hideFooter(b: Boolean) {
        // false leaves the footer as it is.
        if (b) adapter?.updateFooter(false)
    }

    override fun setEmptyNotifaction() {
        if (view == null) return
        hideShimmer()
        // Clears rows from an earlier load, so an empty refresh leaves no stale entries behind the
        // message.
        adapter?.clear()
        tvGeneralNotificationEmpty.text = dictionaryRepository.getString("no_notifications")
        tvGeneralNotificationEmpty.visibility = View.VISIBLE
    }

    override fun onUnreadNumberUpdate(unreadTotal: Int) {
        this.unreadTotal = unreadTotal
    }

    private fun onNotificationClicked(notification: Notification, position: Int) {
        if (!notification.read) {
            // Only unread rows are sent to the server. Navigation below goes ahead at once without
            // waiting for this request.
            notificationsAPI.markNotificationRead(notification.id, object : CallBack<Notification> {
                override fun onSuccess(vararg data: Notification) {
                    // The row changes only after the server accepts. For example, unreadTotal 1
                    // drops to 0 and the listener gets false, which clears the host's general
                    // marks. On error the row and count stay as they were.
                    notification.read = true
                    adapter?.notifyItemChanged(position)
                    unreadTotal = maxOf(0, unreadTotal - 1)
                    listener?.onUnreadChanged(unreadTotal > 0)
                }

                override fun onError(error: APIErrors?) {
                }
            })
        }
        // Runs whether or not the row was unread and whatever the mark-read request returns; an
        // empty or null URL opens nothing.
        if (!notification.mobile_target_url.isNullOrEmpty()) {
            DeepLinkHelper.getInstance().checkDeepLinkViaInApp(notification.mobile_target_url,
                SharedPrefsUtils.isLoginDataExist(), SessionConfig.getCountryName(), true,
                requireContext(), ExtraKeeper.INAPP_DEEPLINK)
        }
    }

    companion object {
        /**
         * Ten rows per request, for the first page and for each later one.
         */
        const val PAGE_SIZE = 10
    }
}
