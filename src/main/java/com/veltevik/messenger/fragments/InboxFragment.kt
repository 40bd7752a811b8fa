/*
 * Shows the user's group chat channels as a paged, filterable list built on a SendBird SyncManager
 * ChannelCollection. Visibility and resume drive the setup. Becoming visible runs SyncManager
 * setup, and its completion registers a connection handler and a channel handler under fixed ids.
 * Becoming hidden removes both handlers again. Each reconnect, swipe, filter choice or successful
 * return from a thread rebuilds the collection in refreshChannelList. Its events feed the adapter,
 * and its fetch completion switches between the loading, empty, filtered-empty and list views. A
 * long press starts a selection mode whose chats can be hidden as archived, and the host is told
 * of this through three notifier interfaces it must implement.
 */
package com.veltevik.messenger.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.messenger.R
import com.veltevik.messenger.activities.ArchiveActivity
import com.veltevik.messenger.activities.messengers.UserMessageThreadActivity
import com.veltevik.messenger.activities.messengers.VendorMessageThreadActivity
import com.veltevik.messenger.adapters.NewInboxAdapter
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.models.ActionListener
import com.veltevik.messenger.v2.models.ActionModel
import com.veltevik.messenger.v2.models.JobState
import com.veltevik.messenger.v2.utils.ConnectionManager
import com.veltevik.messenger.v2.utils.PreferenceUtils
import com.veltevik.messenger.v2.utils.SyncManagerUtils
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.syncmanager.ChannelCollection
import com.sendbird.syncmanager.ChannelEventAction
import com.sendbird.syncmanager.handler.ChannelCollectionHandler
import com.sendbird.syncmanager.handler.CompletionHandler

/**
 * The same key is passed to add and to remove, so removeConnectionHandler clears exactly what
 * setConnectionHandler added.
 */
private const val CONNECTION_HANDLER_ID = "INBOX_CONNECTION_HANDLER_GROUP_CHANNEL_LIST"
/**
 * Id used both when adding the SendBird channel handler and when removing it.
 */
private const val CHANNEL_HANDLER_ID = "INBOX_CHANNEL_CHANGED_HANDLER"
/**
 * Page size given to every channel query; the first fetch asks for up to 15 channels, and
 * scrolling to the last row fetches again on the same collection.
 */
private const val CHANNEL_LIST_LIMIT = 15


/**
 * The host context must implement all three notifier interfaces below, or onAttach throws.
 */
class InboxFragment : Fragment() {

    /**
     * Null until the first refresh; each refreshChannelList removes the previous collection and
     * stores a new one. The scroll listener checks it for null before fetching more.
     */
    private var mChannelCollection: ChannelCollection? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var adapter: NewInboxAdapter
    /**
     * Set to true when SyncManager setup completes, even if the completion carries an error;
     * onResume reads it to choose between only re-adding handlers and running setup again.
     */
    private var mIsSyncManagerSetup: Boolean = false
    /**
     * Kept as a field so onActivityResult can start the same refresh that a swipe does.
     */
    private lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener
    private lateinit var unreadMessagesNotifier: UnreadMessagesNotifier
    private lateinit var archiveNotifier: ArchiveNotifier
    private lateinit var contactPopupNotifier: ContactPopupNotifier
    /**
     * Text for the empty inbox view, taken from the arguments in onCreateView and shown in
     * setViews.
     */
    private var noMessagesPlaceholderText: String? = ""
    /**
     * Custom type values for the channel query; empty is the show-all state. showDialog replaces
     * its contents, and refreshView reads it to pick the plain or the filtered empty view.
     */
    private var currentFilters = ArrayList<String>()
    /**
     * One-shot flag: the tooltip chain is shown the first time the fragment becomes visible while
     * the adapter has at least one chat, then the flag is cleared.
     */
    private var showOnBoardingPopup = false
    /**
     * This flag and the next are passed unchanged to GroupChannel.hide for every archived chat.
     */
    private var IS_HIDE_PREVIOUS_MESSAGES = false
    private var IS_ALLOW_AUTO_UNHIDE = true
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    /**
     * Sent only with the first thread opened from this list; enterGroupChannel clears it after
     * starting that thread.
     */
    private var showContactPopup = false

    interface UnreadMessagesNotifier {
        fun notifyUnreadMessages()
    }

    interface ArchiveNotifier {
        fun showArchiveCTA()
        fun hideArchiveCTA()
    }

    interface ContactPopupNotifier {
        fun onViewedChatScreen()
    }

    /**
     * Casts the host to each of the three interfaces in turn; any failed cast is rethrown as a
     * ClassCastException, so a host that lacks any of them fails at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            unreadMessagesNotifier = context as UnreadMessagesNotifier
            archiveNotifier = context as ArchiveNotifier
            contactPopupNotifier = context as ContactPopupNotifier
        } catch (e: Throwable) {
            throw ClassCastException(context.toString() + " must implement UnreadMessagesNotifier ")
        }

    }

    /**
     * The onboarding tooltip waits until the adapter holds at least one chat, so a visible but
     * still empty inbox keeps the flag for a later call. Whatever the tooltip outcome, the
     * visibility change then switches the sync handlers on or off.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && showOnBoardingPopup) {
            if (adapter.adapterCount > 0) {
                showPopUp()
                showOnBoardingPopup = false
            }
        }
        Log.d("SENDBIRDZ", "Inbox Visibility" + isVisibleToUser.toString())
        handleConnectionForVisibility(isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Showing reruns SyncManager setup, whose completion adds the handlers again. Hiding removes
     * both handlers, so a hidden inbox neither reloads on reconnect nor forwards channel changes
     * to the unread notifier.
     */
    private fun handleConnectionForVisibility(isVisible: Boolean) {
        if (isVisible) {
            setupSyncManager()
        } else {
            removeConnectionHandler()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_inbox_messenger, container, false)
        arguments?.let {
            showOnBoardingPopup = it.getBoolean("onboarding_pop_up")
            showContactPopup = it.getBoolean("show_contact_pop_up")
            noMessagesPlaceholderText = it.getString("msg_placeholder")
        }
        adapter = NewInboxAdapter(dictionaryRepository)
        return view
    }

    /**
     * Only a fragment marked visible registers handlers. If setup has already finished, the
     * handlers are added directly; otherwise setup runs and adds them in its completion.
     */
    override fun onResume() {
        if (userVisibleHint) {
            if (mIsSyncManagerSetup) {
                setConnectionHandler()
            } else {
                setupSyncManager()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun removeConnectionHandler() {
        ConnectionManager.removeConnectionManagementHandler(CONNECTION_HANDLER_ID)
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
    }

    /**
     * A reconnect reloads the list and the unread count, then asks the session observer to
     * register push. A changed channel only triggers the unread count, because list rows change
     * through mChannelCollectionHandler instead.
     */
    private fun setConnectionHandler() {
        ConnectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID, object : ConnectionManager.ConnectionManagementHandler {
            override fun onConnected(reconnect: Boolean) {
                refresh()
                // The callback can arrive after the fragment is detached, so attachment is checked
                // before activity!! is used.
                if (MessengerSessionManager.getInstance()?.observer != null && isAdded && activity != null) {
                    MessengerSessionManager.getInstance()?.observer?.registerPushIfSendbirdIsPending(activity!!)
                }
            }
        })

        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, object : SendBird.ChannelHandler() {
            // Message arrivals are not handled by this handler.
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            }

            override fun onChannelChanged(channel: BaseChannel) {
                super.onChannelChanged(channel)
                unreadMessagesNotifier.notifyUnreadMessages()
            }
        })

    }

    /**
     * Runs only with a host activity, in this order: the adapter is bound to the RecyclerView,
     * then texts and listeners are set, then item clicks are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            configureRecyclerView()
            setViews()
            setUpChannelListAdapter()
        }
    }

    /**
     * While selection mode is on, a tap toggles the chat in or out of the selection; otherwise it
     * opens the chat. A long press turns selection mode on and adds the chat only if it is not
     * already selected, so a repeated long press changes nothing.
     */
    private fun setUpChannelListAdapter() {
        adapter.setOnItemClickListener(object : NewInboxAdapter.OnItemClickListener {
            override fun onItemClick(channel: GroupChannel, position: Int) {
                if (adapter.selectChatsMode) {
                    if (adapter.selectedChats.contains(channel)) {
                        adapter.selectedChats.remove(channel)
                        // Removing the last selected chat leaves selection mode. Example: one chat
                        // is selected and tapped again, the count drops to 0, and the next tap
                        // opens a chat instead.
                        if (adapter.selectedChats.isEmpty()) {
                            adapter.selectChatsMode = false
                        }
                        checkSelectedChats()
                        adapter.notifyItemChanged(position)
                    } else {
                        adapter.selectedChats.add(channel)
                        checkSelectedChats()
                        adapter.notifyItemChanged(position)
                    }
                } else {
                    enterGroupChannel(channel.url)
                }
            }
        })

        adapter.setOnItemLongClickListener(object : NewInboxAdapter.OnItemLongClickListener {
            override fun onItemLongClick(channel: GroupChannel, position: Int) {
                adapter.selectChatsMode = true
                if (adapter.selectedChats.contains(channel).not()) {
                    adapter.selectedChats.add(channel)
                    adapter.notifyItemChanged(position)
                    checkSelectedChats()
                }
            }
        })
    }

    /**
     * Keeps the header in step with the selection count. A count of 0 shows the inbox title and
     * hides the archive CTA and the cancel icon. A count of 1 shows the singular text. Any larger
     * count is formatted into the plural text, so 3 selected chats fill its placeholder with 3.
     */
    private fun checkSelectedChats() {
        val selectedChatsCount = adapter.selectedChats.size
        requireView().findViewById<TextView>(R.id.tvTitle).text =
                when {
                    selectedChatsCount == 0 -> dictionaryRepository.getString("kaomessenger_inbox")

                    selectedChatsCount == 1 -> dictionaryRepository.getString("kaomessenger_chat_selected")

                    else -> {
                        val chatsSelected = dictionaryRepository.getString("kaomessenger_chats_selected")
                        String.format(chatsSelected, selectedChatsCount)
                    }
                }

        if (selectedChatsCount == 0) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = dictionaryRepository.getString("kaomessenger_inbox")
            archiveNotifier.hideArchiveCTA()
            requireView().findViewById<ImageView>(R.id.ivCancel).visibility = View.GONE
        } else if (selectedChatsCount >= 1) {
            archiveNotifier.showArchiveCTA()
            requireView().findViewById<ImageView>(R.id.ivCancel).visibility = View.VISIBLE
        }
    }

    /**
     * Sets up SyncManager for the stored user id. The flag is set whatever error is reported, but
     * the handlers are added only while an activity is still attached, so a completion after
     * detach registers nothing.
     */
    private fun setupSyncManager() {
        SyncManagerUtils.setup(context, PreferenceUtils.getUserId(), object : CompletionHandler {
            override fun onCompleted(e: SendBirdException?) {
                mIsSyncManagerSetup = true

                if (activity == null) {
                    return
                }

                setConnectionHandler()
            }
        })
    }

    /**
     * Fills the static texts from the dictionary and shows the loading view; refreshView hides it
     * once the first fetch completes.
     */
    private fun setViews() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = dictionaryRepository.getString("kaomessenger_inbox")
        requireView().findViewById<TextView>(R.id.tvChatFilter).text = dictionaryRepository.getString("kaomessenger_show_all_chats")
        requireView().findViewById<TextView>(R.id.tvLoading).text = dictionaryRepository.getString("kaomessenger_loading_messages")
        requireView().findViewById<LinearLayout>(R.id.llLoading).visibility = View.VISIBLE
        refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        }
        activity!!.runOnUiThread(
                {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).setOnRefreshListener(refreshListener)
                    requireView().findViewById<TextView>(R.id.tvNoMessages).text = noMessagesPlaceholderText
                }
        )

        requireView().findViewById<TextView>(R.id.tvForceUpdateTitle).text = dictionaryRepository.getString("kaomessenger_force_update_text")
        requireView().findViewById<Button>(R.id.btnUpdateNow).text = dictionaryRepository.getString("kaomessenger_update_now")
        requireView().findViewById<Button>(R.id.btnUpdateNow).setOnClickListener {

            // Drops the flavor suffixes from the package name before opening the store page
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + MessengerSessionManager.getInstance()?.packageName?.replace(".development", "")?.replace(".beta", "")?.replace(".omega", ""))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // Cancel clears the whole selection; checkSelectedChats then sees 0, restores the title
        // and hides the archive CTA and this icon.
        requireView().findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            adapter.clearSelectedChats()
            checkSelectedChats()
        }

        // The filter row opens the filter bottom sheet.
        requireView().findViewById<LinearLayout>(R.id.llShowAllChats).setOnClickListener {
            showDialog()
        }
    }

    /**
     * Public so the host can start archiving; a failing analytics callback is logged and does not
     * stop the archive.
     */
    fun archiveChannel() {

        try {
            MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorInboxSelectArchive()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        archiveChannels(adapter.selectedChats)
    }

    /**
     * Each chat is hidden with an empty callback, and the rows are removed from the adapter
     * straight away without waiting for those callbacks.
     */
    private fun archiveChannels(selectedChats: ArrayList<GroupChannel>) {
        for (channel in selectedChats) {
            channel.hide(IS_HIDE_PREVIOUS_MESSAGES, IS_ALLOW_AUTO_UNHIDE) { _ -> }
        }
        // selectedChats is the adapter's own selection list here, so it is used for removal before
        // the selection is cleared and the header reset to 0.
        adapter.removeChannels(selectedChats)
        adapter.clearSelectedChats()
        checkSelectedChats()
    }

    /**
     * Reloads with the active filter and page size, then updates the unread count; used by
     * reconnects and swipes.
     */
    fun refresh() {
        refreshChannelList(CHANNEL_LIST_LIMIT, currentFilters)
        unreadMessagesNotifier.notifyUnreadMessages()
    }

    /**
     * Removes the previous collection and empties the adapter, then builds a new query that
     * includes empty channels and applies the given custom types when the list is non-null. Events
     * from the new collection fill the adapter, and the fetch completion stops the spinner and
     * chooses between the empty and list views from the adapter count.
     */
    private fun refreshChannelList(numChannels: Int, filter: ArrayList<String>?) {

        if (mChannelCollection != null) {
            mChannelCollection?.remove()
        }
        adapter.clearChannelList()

        val query = GroupChannel.createMyGroupChannelListQuery()
        query.setLimit(numChannels)
        query.setIncludeEmpty(true)
        filter?.let {
            query.setCustomTypesFilter(it)
        }
        mChannelCollection = ChannelCollection(query)
        mChannelCollection?.setCollectionHandler(mChannelCollectionHandler)
        mChannelCollection?.fetch(object : CompletionHandler {
            override fun onCompleted(e: SendBirdException?) {
                // The completion can come after detach and is handled off the UI path, so it
                // checks for an activity and posts the view work to the UI thread.
                if (activity != null) {
                    activity!!.runOnUiThread {

                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout)?.run {
                            if (isRefreshing) {
                                isRefreshing = false
                            }
                            refreshView(adapter.adapterCount == 0)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the vendor thread screen when app_type equals pro ignoring case. A null session or
     * app_type makes the comparison false, so the user thread screen opens. The screen is started
     * for a result so that onActivityResult can reload the list when it returns RESULT_OK.
     */
    internal fun enterGroupChannel(channelUrl: String) {
        try {
            val intent: Intent = if (MessengerSessionManager.getInstance()?.app_type.equals("pro", true)) {
                Intent(activity, VendorMessageThreadActivity::class.java)
            } else {
                Intent(activity, UserMessageThreadActivity::class.java)
            }
            intent.putExtra("channel_url", channelUrl)
            intent.putExtra("extra_show_popup", showContactPopup)
            intent.putExtra("extra_is_from_inbox", true)
            // The contact popup flag travels with the first opened thread only and is then
            // cleared. Any failure to open is logged and swallowed.
            startActivityForResult(intent, MESSAGE_THREAD_CODE)
            showContactPopup = false
            contactPopupNotifier.onViewedChatScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies collection changes to the adapter on the UI thread and ignores them once no activity
     * is attached. Any event also stops the swipe spinner.
     */
    private val mChannelCollectionHandler: ChannelCollectionHandler = object : ChannelCollectionHandler {
        override fun onChannelEvent(collection: ChannelCollection, list: List<GroupChannel>, action: ChannelEventAction?) {
            Log.d("SyncManager", "onChannelEvent: size = " + list.size + ", action = " + action)

            if (activity == null) {
                return
            }

            activity!!.runOnUiThread {

                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing = false
                }
                // Only UNHIDDEN channels reach the adapter, so chats hidden by archiveChannels are
                // not shown again by later events.
                val filteredList = list.filter { channel -> channel.hiddenState === GroupChannel.HiddenState.UNHIDDEN }
                if (action != null) {
                    // INSERT and MOVE pass the query's order so the adapter can place rows, UPDATE
                    // only refreshes rows, and any other action is ignored.
                    when (action) {
                        // Chats the background sync brings after the first fetch also replace the empty view.
                        ChannelEventAction.INSERT -> adapter.insertChannels(filteredList, collection.query.order).also { refreshView(adapter.adapterCount == 0) }
                        ChannelEventAction.UPDATE -> adapter.updateChannels(filteredList)
                        ChannelEventAction.MOVE -> adapter.moveChannels(filteredList, collection.query.order)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds paging to the list. When scrolling stops with the last adapter position visible, the
     * current collection fetches again, and new rows arrive as INSERT events. Example: with 15
     * rows loaded, position 14 visible at idle starts a fetch.
     */
    private fun configureRecyclerView() {
        mLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvInbox).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvInbox).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvInbox).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.rvInbox).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && mChannelCollection != null) {

                        mChannelCollection?.fetch(object : CompletionHandler {
                            override fun onCompleted(e: SendBirdException?) {
                                if (activity != null) {
                                    activity!!.runOnUiThread {
                                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing) {
                                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing = false
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Builds the filter sheet with five actions. Each of the four filter actions replaces
     * currentFilters, reloads the list and copies its title into the filter label, which
     * refreshView later puts into the no-filtered-messages text. The archived action only opens
     * ArchiveActivity and leaves the filter unchanged.
     */
    private fun showDialog() {
        try {
            MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInbox()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val fragment = BottomDialogFragment.newInstance(
                dictionaryRepository.getString("kaomessenger_dialog_chat_filter_header"),
                dictionaryRepository.getString("kaomessenger_cancel"),
                false)

        fragment.listener = (object : BottomDialogFragment.Listener {
            override fun onDismissButtonClicked() {
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInboxSelectCancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        val items = ArrayList<ActionModel>()
        val allChatsTitle = dictionaryRepository.getString("kaomessenger_show_all_chats")
        // Show all clears the filter list, so refreshView treats an empty result as an empty inbox
        // rather than an empty filter.
        items.add(ActionModel(allChatsTitle, R.color.messenger_veltevik_blue, object : ActionListener {
            override fun onClick(text: String) {
                currentFilters.clear()
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInboxSelectShowAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                refreshChannelList(CHANNEL_LIST_LIMIT, currentFilters)
                requireView().findViewById<TextView>(R.id.tvChatFilter).text = dictionaryRepository.getString("kaomessenger_show_all_chats")
            }
        }))
        val quotedTitle = dictionaryRepository.getString("kaomessenger_job_state_quoted")
        items.add(ActionModel(quotedTitle, R.color.messenger_veltevik_blue, object : ActionListener {
            override fun onClick(text: String) {
                currentFilters.clear()
                currentFilters.add(JobState.NEW_QUOTE.state)
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInboxSelectQuoted()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                refreshChannelList(CHANNEL_LIST_LIMIT, currentFilters)
                requireView().findViewById<TextView>(R.id.tvChatFilter).text = dictionaryRepository.getString("kaomessenger_job_state_quoted")
            }
        }))

        val bookedTitle = dictionaryRepository.getString("kaomessenger_job_state_booked")
        items.add(ActionModel(bookedTitle, R.color.messenger_veltevik_blue, object : ActionListener {
            override fun onClick(text: String) {
                currentFilters.clear()
                currentFilters.add(JobState.BOOKED.state)
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInboxSelectBooked()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                refreshChannelList(CHANNEL_LIST_LIMIT, currentFilters)
                requireView().findViewById<TextView>(R.id.tvChatFilter).text = dictionaryRepository.getString("kaomessenger_job_state_booked")
            }
        }))

        // This filter covers two job states, so channels of either custom type are listed.
        val paymentPendingTitle = dictionaryRepository.getString("kaomessenger_job_state_payment_pending")
        items.add(ActionModel(paymentPendingTitle, R.color.messenger_veltevik_blue, object : ActionListener {
            override fun onClick(text: String) {
                currentFilters.clear()
                currentFilters.add(JobState.PAYMENT_PENDING.state)
                currentFilters.add(JobState.AWAITING_ACK.state)
                try {
                    MessengerSessionManager.getInstance()?.vendorAnalyticsCallback?.vendorFilterInboxSelectPaymentPending()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                refreshChannelList(CHANNEL_LIST_LIMIT, currentFilters)
                requireView().findViewById<TextView>(R.id.tvChatFilter).text = dictionaryRepository.getString("kaomessenger_job_state_payment_pending")
            }
        }))

        val archivedChats = dictionaryRepository.getString("kaomessenger_archived_chats")
        items.add(ActionModel(archivedChats, R.color.messenger_veltevik_blue, object : ActionListener {
            override fun onClick(text: String) {
                val intent = Intent(activity, ArchiveActivity::class.java)
                startActivity(intent)
            }
        }))
        fragment.setActions(items)
        fragment.show(childFragmentManager, "ChatFilterOption")
    }

    /**
     * With an empty result and an active filter, the filter row is made visible so the user can
     * switch back, and the filtered placeholder names the active filter. An empty result with no
     * filter shows the general no-messages view and leaves the filter row as it was. Any rows show
     * the list and filter row. The loading view is hidden in every case.
     */
    fun refreshView(isEmpty: Boolean) {
        if (isEmpty) {
            if (currentFilters.isNotEmpty())
                requireView().findViewById<LinearLayout>(R.id.llShowAllChatsParent).visibility = View.VISIBLE

            // The label holds the title last set from showDialog or setViews, for example the
            // booked title after choosing that filter.
            requireView().findViewById<TextView>(R.id.tvNoFilteredMessages).text = String.format(dictionaryRepository.getString("kaomessenger_no_filtered_messages"), requireView().findViewById<TextView>(R.id.tvChatFilter).text)
            requireView().findViewById<LinearLayout>(R.id.llNoFilteredMessages).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llNoMessages).visibility = View.GONE
            if (currentFilters.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.llNoFilteredMessages).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llNoMessages).visibility = View.VISIBLE
            }
            requireView().findViewById<RecyclerView>(R.id.rvInbox).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llShowAllChatsParent).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llNoFilteredMessages).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llNoMessages).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvInbox).visibility = View.VISIBLE
        }

        requireView().findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE

    }

    /**
     * First of two full-screen tooltips anchored to the filter row; dismissing it, by its button
     * or otherwise, opens the second one.
     */
    private fun showPopUp() {
        val inflater: LayoutInflater? = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater!!.inflate(R.layout.item_chat_filter_popup, null)

        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )

        mPopupWindow.showAtLocation(requireView().findViewById<LinearLayout>(R.id.llShowAllChatsParent), Gravity.BOTTOM, 0, 0)
        popupView?.findViewById<TextView>(R.id.tvTitle)?.text = dictionaryRepository.getString("kaomessenger_inbox")
        popupView?.findViewById<TextView>(R.id.tvFilterHeader)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_filter_header")
        popupView?.findViewById<TextView>(R.id.tvFilterDescription)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_filter_description")
        popupView?.findViewById<Button>(R.id.buttonGotIt)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_filter_continue")
        popupView?.findViewById<View>(R.id.buttonGotIt)?.setOnClickListener {
            mPopupWindow.dismiss()
        }
        mPopupWindow.setOnDismissListener {
            showNextPopUp()
        }

    }


    /**
     * Second tooltip; it has no dismiss listener, so the chain ends here.
     */
    private fun showNextPopUp() {
        val inflater: LayoutInflater? = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater!!.inflate(R.layout.item_chat_message_popup, null)

        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )

        mPopupWindow.showAtLocation(requireView().findViewById<LinearLayout>(R.id.llShowAllChatsParent), Gravity.BOTTOM, 0, 0)
        popupView?.findViewById<TextView>(R.id.tvTitle)?.text = dictionaryRepository.getString("kaomessenger_inbox")
        popupView?.findViewById<TextView>(R.id.tvLatestMessageHeader)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_latest_message_header")
        popupView?.findViewById<TextView>(R.id.tvLatestMessageDescription)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_latest_message_description")
        popupView?.findViewById<Button>(R.id.buttonGotIt)?.text = dictionaryRepository.getString("kaomessenger_tooltip_chat_continue")
        popupView?.findViewById<View>(R.id.buttonGotIt)?.setOnClickListener {
            mPopupWindow.dismiss()
        }

    }

    /**
     * Only a thread screen that returns RESULT_OK with this request code triggers a reload. The
     * refresh is posted to the layout so the spinner is shown and the shared swipe listener runs
     * from the view's queue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MESSAGE_THREAD_CODE && resultCode == Activity.RESULT_OK) {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout) == null) return
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).post(object : Runnable {
                override fun run() {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing = true
                    refreshListener.onRefresh()
                }
            })
        }
    }

    companion object {

        /**
         * Request code for the thread screens; it is a var, so changing it changes both the code
         * sent and the code checked on return.
         */
        var MESSAGE_THREAD_CODE = 100

        /**
         * Stores the three values under the keys that onCreateView reads back.
         */
        fun newInstance(noMessagesPlaceholderText: String, showOnBoardingPopup: Boolean, showContactPopup: Boolean): InboxFragment {
            val fragment = InboxFragment()
            val args = Bundle()
            args.putString("msg_placeholder", noMessagesPlaceholderText)
            args.putBoolean("onboarding_pop_up", showOnBoardingPopup)
            args.putBoolean("show_contact_pop_up", showContactPopup)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The JvmName pair gives Java callers setSyncManagerSetup and isSyncManagerSetup. Setting the
     * flag from outside decides whether onResume only re-adds handlers or runs setup again.
     */
    @JvmName("setSyncManagerSetup")
    fun setIsSyncManagerSetup(syncManagerSetup: Boolean) {
        this.mIsSyncManagerSetup = syncManagerSetup
    }

    @JvmName("isSyncManagerSetup")
    fun isSyncManagerSetup(): Boolean {
        return this.mIsSyncManagerSetup
    }
}
