/*
 * Drives one ticket submission. onCreate sets the dictionary texts, gets the view model and hands
 * it the caller's details map, then builds the attachment list, the buttons and the observers in
 * that order. The adapter receives viewModel.attachments, and this activity tells it about each
 * change: on a pick, on a removal and when the view model reports a changed position. On success
 * it clears the session tags, raises the overview refresh flag and returns to the support screen,
 * finishing itself.
 */
package veltevik.com.kaodesk.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.AttachmentRVAdapter
import veltevik.com.kaodesk.configs.SessionConfig
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.utils.FileUtils
import veltevik.com.kaodesk.viewModels.CreateTicketViewModel

/**
 * CreateTicketActivity
 *
 * Lets the user report an issue, or reopen a closed ticket as a follow-up: a subject, a
 * description and attachments. The ticket details the caller passes in Constants.HASHMAP go along.
 */
class CreateTicketActivity : BaseBackButtonActivity(), AttachmentRVAdapter.OnItemInteractionListener {

    /**
     * Obtained through ViewModelProviders, so it survives configuration changes, while the adapter
     * is rebuilt on each onCreate.
     */
    lateinit var viewModel: CreateTicketViewModel
    lateinit var adapter: AttachmentRVAdapter

    companion object {
        /**
         * Request code that marks the picker's result in onActivityResult.
         */
        private const val PICK_ATTACHMENT = 211

        fun getCallingIntent(context: Context, flag: Int?, hashmap: HashMap<String, String>): Intent {
            val intent = Intent(context, CreateTicketActivity::class.java)
            // HashMap is Serializable, so the map travels as an extra and is read back with
            // getSerializableExtra in onCreate.
            intent.putExtra(Constants.HASHMAP, hashmap)
            // A non-null flag replaces the intent's flags.
            flag?.let { intent.flags = it }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_ticket)
        title = dictionaryRepository.getString("kaodesk_report_an_issue")
        findViewById<EditText>(R.id.etTicketSubject).hint = dictionaryRepository.getString("kaodesk_subject")
        findViewById<EditText>(R.id.etTicketDescription).hint = dictionaryRepository.getString("kaodesk_describe_your_issue")
        findViewById<Button>(R.id.btnAddAttachment).text = dictionaryRepository.getString("kaodesk_add_attachment")
        findViewById<Button>(R.id.btnSubmitTicket).text = dictionaryRepository.getString("kaodesk_submit")

        viewModel = ViewModelProviders.of(this).get(CreateTicketViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(Constants.HASHMAP) as? HashMap<String, String>)?.let { viewModel.details = it }
        // Must run before observeResponse, whose attachment observer uses adapter; a lateinit read
        // before assignment throws.
        initRecyclerView()
        initButtons()
        observeResponse()
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.rvAttachments)
        // Attachments are shown as a horizontal strip.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = AttachmentRVAdapter(viewModel.attachments, this, this, dictionaryRepository)
        recyclerView.adapter = adapter
    }

    private fun initButtons() {
        findViewById<Button>(R.id.btnAddAttachment).setOnClickListener {
            // Accepts any MIME type but only openable content, so the result can be read as a
            // stream.
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, PICK_ATTACHMENT)
        }
        findViewById<Button>(R.id.btnSubmitTicket).setOnClickListener {
            // The texts are sent as typed; empty fields are left to the view model to handle.
            viewModel.createTicket(findViewById<EditText>(R.id.etTicketSubject).text.toString(),
                    findViewById<EditText>(R.id.etTicketDescription).text.toString())
        }
    }

    private fun observeResponse() {
        viewModel.loading.observe(this, Observer {
            // A null value is ignored.
            it?.let { if (it) showLoadingAnim() else hideLoadingAnim() }
        })
        viewModel.observeError().observe(this, Observer { it?.let { setError(it) } })
        // The value is a position, so only that one row is redrawn.
        viewModel.observeAttachmentChanged().observe(this, Observer { it?.let { adapter.notifyItemChanged(it) } })
        viewModel.createTicketResponse.observe(this, Observer {
            it?.let {
                // The support home shows the success message and reloads its ticket counts.
                SessionConfig.isRefreshOverviewScreen = true
                // The shared tag set is emptied once the ticket exists.
                SessionConfig.tags.clear()
                // CLEAR_TOP finishes any activities above an existing support screen; finish also
                // ends this one if there is no such screen.
                val support = SupportActivity.getCallingIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, Bundle())
                support.putExtra(Constants.CREATE_TICKET_SUCCESSFULLY, true)
                startActivity(support)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the picker is cancelled, which the check below treats like a failed
        // pick.
        val uri = data?.data
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && uri != null) {
            // The picked content is copied into the cache, from where it is uploaded.
            FileUtils.getPath(this, uri)?.let {
                // A null path from FileUtils drops the pick with no message.
                viewModel.addAttachment(it)
                // Notifies the last index, where the new attachment is expected to be; e.g. with
                // three attachments it is index 2.
                adapter.notifyItemInserted(viewModel.attachments.size - 1)
            }
        }
    }

    override fun onUploadRetry(position: Int) {
        viewModel.retryUpload(position)
    }

    override fun onRemove(position: Int) {
        viewModel.removeAttachment(position)
        // A full refresh, because every row after the removed one shifts by one position.
        adapter.notifyDataSetChanged()
    }

    private fun setError(apiErrors: APIErrors) {
        // Errors are shown in the banner at the top of the layout.
        AlertNotificationHandler.getInstance().showErrorAlert(findViewById<LinearLayout>(R.id.createTicketTopMessage), this, apiErrors, true, dictionaryRepository)
    }
}
