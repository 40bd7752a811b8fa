package veltevik.com.kaodesk.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.TicketCommentAdapter
import veltevik.com.kaodesk.adapters.TicketCommentsAdapterOnClickInterface
import veltevik.com.kaodesk.adapters.TicketOnClickAdapter
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.utils.DateFormatter
import veltevik.com.kaodesk.viewModels.CommentListViewModel

import org.joda.time.LocalDateTime

/**
 * TicketCommentActivity
 *
 * Displays all the comments the user has added into a specific ticket
 */


class TicketCommentActivity : BaseBackButtonActivity(), TicketOnClickAdapter,
        TicketCommentsAdapterOnClickInterface {

    lateinit var adapter: TicketCommentAdapter
    var viewModel = CommentListViewModel()
    var shouldShowLoader = false
    var ticketId = ""
    var noButtonClickCount = 0
    var yesButtonClickCount = 0
    var isVoted : Boolean = false


    companion object {
        fun getCallingIntent(context: Context, flag: Int?, ticket_id : String): Intent {
            val intent = Intent(context, TicketCommentActivity::class.java)
            intent.putExtra(Constants.TICKET_ID, ticket_id)
            flag?.let {
                // A non-null flag replaces all of the intent's flags; it is not added to them.
                intent.flags = it
            }
            return intent
        }
    }

    var comments = arrayListOf<Comment>()

    /**
     * Overrides the onCreate method, sets the adapter up and starts loading the comments
     *
     * @param savedInstanceState : saved state of the activity
     * @return : none
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_comment)
        title = dictionaryRepository.getString("kaodesk_ticket")
        findViewById<EditText>(R.id.etTicketComment).hint = dictionaryRepository.getString("kaodesk_type_a_comment")

        // A missing extra becomes an empty id instead of null.
        ticketId = intent.getStringExtra(Constants.TICKET_ID) ?: ""
        // This swaps the field's default instance for the one tied to the activity's lifecycle, so
        // all observers and the first load below must use it and come after this line.
        viewModel = ViewModelProviders.of(this).get(CommentListViewModel::class.java)
        viewModel.ticketId = ticketId
        initButtons()
        initRecyclerViews()
        observeResponse()
        viewModel.getCommentsList()
    }

    /**
     * Resets the number of times the no button has been clicked inside activity on resume
     *
     * @param none
     * @return : none
     */

    override fun onResume() {
        super.onResume()
        noButtonClickCount = 0
    }


    /**
     * Flags the overview screen for a refresh if the user voted on this ticket
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isVoted) {
            SessionConfig.isRefreshOverviewScreen = true
        }
    }

    /**
     * Initialises the EditText and button for the user to send a comment for a ticket
     *
     * @param none
     * @return : none
     */
    private fun initButtons() {
        findViewById<ImageView>(R.id.ivSendComment).setOnClickListener {
            if (findViewById<EditText>(R.id.etTicketComment).text.toString().isNotEmpty()) {
                shouldShowLoader = true
                viewModel.body = findViewById<EditText>(R.id.etTicketComment).text.toString()
                // The id is set again before each send so the request always targets this screen's
                // ticket.
                viewModel.ticketId = ticketId
                viewModel.sendComment()
                showLoader()
            }
        }
    }

    /**
     * Initialises the adapter which organises bubbles on the activity
     *
     * @param none
     * @return : none
     */
    private fun initRecyclerViews() {
        val ticketlayoutManager = LinearLayoutManager(this)
        ticketlayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvComments).layoutManager = ticketlayoutManager
        findViewById<RecyclerView>(R.id.rvComments).setHasFixedSize(true)
        adapter = TicketCommentAdapter(dictionaryRepository)
        adapter.setTicketOnClickListener(this, this)
        findViewById<RecyclerView>(R.id.rvComments).adapter = adapter
    }


    /**
     * Observes various response from view model
     *
     * Wil provide response data for api call and display UI accordingly error/loading/data retrieved
     *
     * @param none
     * @return : none
     */

    private fun observeResponse() {
        viewModel.loading.observe(this, Observer {
            it?.let {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })

        viewModel.observeError().observe(this, Observer {
            it?.let {
                setError(it)
            }
        })

        viewModel.comments?.observe(this, Observer {
            it?.let {
                Log.d("COMMENTS", "SIZE OF COM : " + it.comments.size)
                comments = it.comments
                // The visible list is built only once ticket details arrive, so the stored
                // comments wait here until the ticketInfo observer shows them together with any
                // rating or closed-ticket items.
                viewModel.getTicketDetails()
            }
        })

        viewModel.ticketInfo?.observe(this, Observer {
            it?.let {
                // The list is replaced before the rating and closed items are added, so those
                // synthetic entries always come after the real comments.
                adapter.setCommentsList(comments)
                if (adapter.itemCount > 0) {
                    // The scroll is guarded because an empty list would ask for position -1.
                    findViewById<RecyclerView>(R.id.rvComments).smoothScrollToPosition(adapter.itemCount - 1)
                }
                val ratingComment = Comment()
                ratingComment.type = Constants.RATE_SUPPORT
                val ticketClosedComment = Comment()
                ticketClosedComment.type = Constants.TICKET_CLOSED

                if (it.ticket.rateable) {
                    adapter.addComment(ratingComment)
                }

                if (it.ticket.can_reopen) {
                    adapter.addComment(ticketClosedComment)
                    // A ticket that can be reopened takes no new comments; the chat box is hidden
                    // and reopening goes through onReopenTicketClick instead.
                    findViewById<LinearLayout>(R.id.llChatBox).visibility = View.GONE
                }
            }
        })

        viewModel.commentResponse().observe(this, Observer {
            it?.let {
                findViewById<EditText>(R.id.etTicketComment).text.clear()
                hideLoader()
                // showLoader hid the send button while sending, so it is brought back once the
                // reply arrives.
                if (findViewById<ImageView>(R.id.ivSendComment).visibility == View.GONE) {
                    showSendButton()
                }
                Log.d("ADDINGCOMMS", "ADD COMMENT ACTIVITY")
                val comm = Comment()
                // The new comment is appended locally from the text that was sent, with the
                // current time as its date, rather than reloading the whole list.
                comm.body = viewModel.body
                comm.created_at = DateFormatter.returnLocalDateTimeToTicketListString(LocalDateTime().toString())
                adapter.addComment(comm)
                if (adapter.itemCount > 0) {
                    findViewById<RecyclerView>(R.id.rvComments).smoothScrollToPosition(adapter.itemCount - 1)
                }

            }
        })

        viewModel.submitReasonResponse.observe(this, Observer {
            it?.let {
                if (it.success) {
                    adapter.loadYesButtonAnimation()
                    // isVoted becomes true only after a successful yes submission; onBackPressed
                    // reads it to ask the overview screen to refresh.
                    isVoted = true
                }
            }
        })
    }

    /**
     * TicketCommentActivity Error Handler
     *
     * Captures the API errors and displays them as a dialog
     */
    fun setError(errors: APIErrors) {
        // Clearing the yes count lets the yes button submit again after an error.
        yesButtonClickCount = 0
        hideLoader()
        showSendButton()
        AlertNotificationHandler.getInstance().showErrorAlert(findViewById<LinearLayout>(R.id.llTicketCommentParent), this@TicketCommentActivity, errors, true, dictionaryRepository)
    }

    /**
     * Show loader
     *
     * This function will be triggered when we are expecting that there will be a delay while we will be providing a requested data
     *
     * @param none
     * @return : none
     */

    private fun showLoader() {
        // The spinner only replaces the send button once a send has set shouldShowLoader.
        if (shouldShowLoader) {
            hideSendButton()
            findViewById<ProgressBar>(R.id.pbSendComment).visibility = View.VISIBLE
        }
    }

    /**
     * Captures the user clicking on the dislike button in the ChatBubbles interface
     * Launches a Negative Feedback activity
     *
     * @param passedTicketId : ticket id passed by the adapter
     * @return : none
     */
    override fun onClick(passedTicketId: String) {
        // Only the first tap opens the feedback screen, so repeated taps do not stack copies of
        // it. onResume resets the count, so the no button works again after returning.
        if (noButtonClickCount == 0) {
            val intent = Intent(this, TicketNegativeFeedbackActivity::class.java)
            // The activity's own ticketId is sent, not the id passed in by the adapter.
            intent.putExtra(Constants.TICKET_ID, ticketId)
            startActivityForResult(intent, Constants.GET_FEEDBACK_SUBMITTED)
        }
        noButtonClickCount++
    }


    override fun onYesButtonClick() {
        // Only the first tap submits. The count is reset only in setError, so the user can try
        // again after a failed submit.
        if(yesButtonClickCount == 0){
        viewModel.submitFeedbackResponse()
        }
        yesButtonClickCount++
    }

    override fun onReopenTicketClick() {
        val ticketIdForBundle = HashMap<String, String>()
        ticketIdForBundle[Constants.FOLLOWUP_TICKET_ID] = ticketId
        val intent = Intent(this, CreateTicketActivity::class.java)
        intent.putExtra(Constants.HASHMAP, ticketIdForBundle)
        startActivity(intent)
    }

    /**
     * Receives from Negative Feedback activity, if feedback is submitted
     * If successful runs loadNoButtonAnimation()
     *
     * @param requestCode :
     * @param resultCode :
     * @param data :
     * @return : none
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Check which request we're responding to
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.GET_FEEDBACK_SUBMITTED) {
            adapter.loadNoButtonAnimation()
        }
    }

    fun hideLoader() {
        findViewById<ProgressBar>(R.id.pbSendComment).visibility = View.GONE
    }

    fun showSendButton() {
        findViewById<ImageView>(R.id.ivSendComment).visibility = View.VISIBLE
    }

    fun hideSendButton() {
        findViewById<ImageView>(R.id.ivSendComment).visibility = View.GONE
    }
}
