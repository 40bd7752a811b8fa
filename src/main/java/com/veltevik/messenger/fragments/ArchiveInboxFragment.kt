/*
 * Shows the user's hidden chat channels as a paged list. refresh clears the adapter and builds a
 * new list query. loadNextChannels then fetches a page from that query, again each time the list
 * comes to rest on its last row, and each page's callback appends the channels and switches
 * between the loading, empty and list views. isLoading and the current query are shared by these
 * paths, so one page at a time is requested per query and pages from a replaced query are ignored.
 * A thread screen opened for result triggers a reload when it returns OK.
 */
package com.veltevik.messenger.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltevik.messenger.R
import com.veltevik.messenger.activities.messengers.UserMessageThreadActivity
import com.veltevik.messenger.activities.messengers.VendorMessageThreadActivity
import com.veltevik.messenger.adapters.ArchiveInboxAdapter
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.di.ServiceLocator
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery

/**
 * Page size of the archived chats query; reaching the end of the list loads the next page.
 */
private const val CHANNEL_LIST_LIMIT = 15

/**
 * Lists the archived (hidden) chats. A tap opens the chat; a message sent or received there
 * unhides it, and the list drops it when the thread closes.
 */
class ArchiveInboxFragment : Fragment() {

    /**
     * Set in onAttach from the host; a host that does not implement ArchiveNotifier makes
     * attaching fail.
     */
    private lateinit var archiveNotifier: ArchiveNotifier
    private lateinit var adapter: ArchiveInboxAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until the first refresh; loadNextChannels does nothing while it is null.
     */
    private var query: GroupChannelListQuery? = null
    /**
     * True while a page is being fetched; this blocks a second request from the same scroll or
     * refresh.
     */
    private var isLoading = false
    /**
     * Holds the text given to newInstance; it is null if the fragment has no arguments.
     */
    private var noMessagesPlaceholderText: String? = ""
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    /**
     * The note about archived chats shows only while there are some.
     */
    interface ArchiveNotifier {
        fun hideArchiveNote()
        fun showArchiveNote()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails here at once with ClassCastException, not later when
        // refreshView calls it.
        archiveNotifier = context as? ArchiveNotifier
            ?: throw ClassCastException(context.toString() + " must implement ArchiveNotifier")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read before the view exists, so onViewCreated can put it into the empty-state text.
        noMessagesPlaceholderText = arguments?.getString(EXTRA_PLACEHOLDER)
        // A new adapter is made with each new view, so a recreated view starts empty and is
        // refilled by the refresh in onViewCreated.
        adapter = ArchiveInboxAdapter(dictionaryRepository)
        return inflater.inflate(R.layout.fragment_archive_inbox_messenger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvNoMessages).text = noMessagesPlaceholderText
        view.findViewById<TextView>(R.id.tvLoading).text = dictionaryRepository.getString("kaomessenger_loading_messages")
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).setOnRefreshListener { refresh() }

        layoutManager = LinearLayoutManager(context)
        val rvInbox = view.findViewById<RecyclerView>(R.id.rvInbox)
        rvInbox.layoutManager = layoutManager
        rvInbox.adapter = adapter
        rvInbox.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // More is loaded only when scrolling stops with the last row visible; e.g. with 15
                // rows loaded, a visible position 14 asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                    loadNextChannels()
                }
            }
        })
        adapter.setOnItemClickListener(object : ArchiveInboxAdapter.OnItemClickListener {
            override fun onItemClick(channel: GroupChannel, position: Int) {
                enterGroupChannel(channel.url)
            }
        })
        refresh()
    }

    /**
     * Loads the archived chats again from the first page.
     */
    fun refresh() {
        // Clearing first keeps pages of the old query from mixing with the new one's.
        adapter.clearChannelList()
        query = GroupChannel.createMyGroupChannelListQuery().apply {
            setLimit(CHANNEL_LIST_LIMIT)
            setIncludeEmpty(true)
            setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.HIDDEN)
        }
        // Reset so that a page still pending from the old query cannot block the new one; the old
        // page's callback is then dropped by the identity check.
        isLoading = false
        loadNextChannels()
    }

    private fun loadNextChannels() {
        val currentQuery = query ?: return
        // Stops while a fetch is running or once the query reports no further page.
        if (isLoading || !currentQuery.hasNext()) return
        isLoading = true
        // The callback can arrive after the fragment has left the screen, so the following checks
        // run before any view is touched.
        currentQuery.next { channels, e ->
            // A page from a query replaced by a refresh in the meantime is dropped.
            if (currentQuery !== query || activity == null || view == null) return@next
            // Cleared before the views update, so the next scroll to the end can fetch again; on
            // an error the list keeps what it had and only the surrounding views refresh.
            isLoading = false
            if (e == null && channels != null) {
                adapter.insertChannels(channels)
            }
            refreshView()
        }
    }

    private fun refreshView() {
        // Emptiness is judged by the adapter's count after the page was added, and it drives both
        // the placeholder and the host's archive note.
        val isEmpty = adapter.adapterCount == 0
        // Ends both the pull-to-refresh spinner and the first-load indicator, whichever of them
        // started this load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshlayout).isRefreshing = false
        requireView().findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llNoMessages).visibility = if (isEmpty) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvInbox).visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) archiveNotifier.hideArchiveNote() else archiveNotifier.showArchiveNote()
    }

    private fun enterGroupChannel(channelUrl: String) {
        // As in the inbox, the app type "pro" opens the vendor's thread.
        val intent = if (MessengerSessionManager.instance?.app_type.equals("pro", true)) {
            Intent(activity, VendorMessageThreadActivity::class.java)
        } else {
            Intent(activity, UserMessageThreadActivity::class.java)
        }
        intent.putExtra("channel_url", channelUrl)
        // Started for result so that onActivityResult can reload the list when the thread reports
        // a change.
        startActivityForResult(intent, MESSAGE_THREAD_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A thread that changed something (e.g. a message sent, which unarchives the chat) reloads
        // the list.
        if (requestCode == MESSAGE_THREAD_CODE && resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    companion object {
        private const val EXTRA_PLACEHOLDER = "msg_placeholder"
        private const val MESSAGE_THREAD_CODE = 100

        /**
         * The placeholder goes into the arguments, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(noMessagesPlaceholderText: String): ArchiveInboxFragment {
            val fragment = ArchiveInboxFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_PLACEHOLDER, noMessagesPlaceholderText) }
            return fragment
        }
    }
}
