/*
 * Shows a list of reasons for negative ticket feedback and submits the one the user picks.
 * onCreate reads the ticket id from the intent, attaches observers to the view model and asks it
 * for the reasons. Each emitted reasons list becomes a radio list whose clicks store the choice in
 * the view model. The submit button stays disabled until a choice is made, is disabled again while
 * a request loads, and is re-enabled on error. A successful submit finishes the screen with
 * RESULT_OK.
 */
package veltevik.com.kaodesk.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import veltevik.com.kaodesk.R
import veltevik.com.kaodesk.adapters.MultipleChoiceRadioAdapter
import veltevik.com.kaodesk.data.dataModels.SatisfactionReasonsBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.network.api.APIErrors
import veltevik.com.kaodesk.utils.AlertNotificationHandler
import veltevik.com.kaodesk.utils.Constants
import veltevik.com.kaodesk.viewModels.TicketNegativeFeedbackViewmodel
import kotlinx.android.synthetic.main.activity_ticket_negative_feedback.*

class TicketNegativeFeedbackActivity : BaseBackButtonActivity(), MultipleChoiceRadioAdapter.MultipleChoiceRadioListener {

    // The instance created here is replaced in onCreate by the provider-held one, and only that
    // one gets the observers.
    var viewModel = TicketNegativeFeedbackViewmodel()
    lateinit var adapter: MultipleChoiceRadioAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_negative_feedback)
        btnNext.text = dictionaryRepository.getString("kaodesk_submit")
        // This must run before observeResponse, so the observers attach to the instance that
        // ViewModelProviders keeps across configuration changes.
        viewModel = ViewModelProviders.of(this).get(TicketNegativeFeedbackViewmodel::class.java)


        // If the extra is absent, ticketId keeps whatever default the view model gives it.
        if (intent.getStringExtra(Constants.TICKET_ID) != null) {
            viewModel.ticketId = intent.getStringExtra(Constants.TICKET_ID)!!
        }

        title = dictionaryRepository.getString("kaodesk_what_went_wrong")

        observeResponse()
        setupButtons()

        viewModel.getSatisfactionReasons()
        // The button stays off until onItemClicked records a reason.
        disableButton()

    }

    private fun setupButtons() {
        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewModel.submitSatisfactionReason()
            }
        })
    }

    private fun observeResponse() {
        viewModel.loading.observe(this, Observer {
            it?.let {
                // When loading ends, only the animation is hidden. The button comes back on
                // through an item click or setError, not here.
                if (it)  {
                    showLoadingAnim()
                    disableButton()
                } else hideLoadingAnim()
            }
        })
        viewModel.observeError().observe(this, Observer<APIErrors> { it?.let { setError(it) } })

        viewModel.reasonsList.observe(this, Observer<SatisfactionReasonsBody> {
            it?.let {
                // The adapter is rebuilt on every emission, and initReyclerView then attaches the
                // new instance.
                adapter = MultipleChoiceRadioAdapter(it.satisfaction_reasons, this)
                adapter.setRadioItemListener(this)
                initReyclerView()
            }
        })

        viewModel.submitReasonResponse.observe(this, Observer<SuccessBooleanBody> {
            it?.let {
                // A response with success false leaves the screen open and shows nothing.
                if (it.success) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            }
        })
    }

    private fun initReyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvSatisfactionReasons.layoutManager = linearLayoutManager
        rvSatisfactionReasons.setHasFixedSize(true)
        rvSatisfactionReasons.adapter = adapter
    }

    // Each click overwrites the reason code and comment and sets the score to "bad", so the last
    // selection is what gets submitted.
    override fun onItemClicked(position: Int, reason_code: String, value: String) {
        enableButton()
        viewModel.reason_code = reason_code
        viewModel.comment = value
        viewModel.score = "bad"
    }
    private fun disableButton() {
        btnNext.isEnabled = false
    }
    private fun enableButton() {
        btnNext.isEnabled = true
    }

    private fun setError(apiErrors: APIErrors) {
        // Turning the button back on lets the user retry after a failed request.
        enableButton()
        AlertNotificationHandler.getInstance().showErrorAlert(lvTopMessage, this, apiErrors, true, dictionaryRepository)
    }
}
