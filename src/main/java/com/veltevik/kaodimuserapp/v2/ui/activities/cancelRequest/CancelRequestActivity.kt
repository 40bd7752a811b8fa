/*
 * Lets the user pick a reason for cancelling a service request and submit it. onCreate reads the
 * request id and builds the view model from it. It then wires the submit button, starts the view
 * model through onCreateView and observes its LiveData. Incoming reasons fill the radio list, the
 * enabled flag gates the button, errors show an alert, and a finished submission closes the screen
 * with RESULT_OK. Every adapter callback forwards the current key and message to the view model as
 * a KeyMessageCancelReason.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.cancelRequest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.adapters.MultipleChoiceRadioAdapter
import com.veltevik.kaodimuserapp.adapters.MultipleChoiceRadioAdapter.MultipleChoiceRadioListener
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest.CancelRequestViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest.CancelRequestViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.cancelRequest.CancelRequestViewModelImpl

import kotlinx.android.synthetic.main.activity_cancel_request.*

class CancelRequestActivity : BaseBackButtonActivity(),
        MultipleChoiceRadioListener {

    private lateinit var adapter: MultipleChoiceRadioAdapter
    // Null when the extra is absent; in that case the factory receives an empty string.
    private var serviceRequestId: String? = null

    private lateinit var viewModel: CancelRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_request)
        onGetInputData()
        // Needs serviceRequestId, so it runs after onGetInputData, and before setupUI and
        // onBindData, which both use viewModel.
        onSetupViewModel()
        setupUI()
        onBindData(llCancelRequestRoot)
        // Values set during onCreateView still reach these observers, because LiveData hands each
        // observer the latest value once the lifecycle is started.
        observeResponse()
    }

    private fun onGetInputData() {
        serviceRequestId = intent.getStringExtra("service_request_id")
    }

    private fun onBindData(rootView: View) {
        viewModel.onCreateView()
    }

    private fun observeResponse() {
        viewModel.observeError().observe(this, Observer {
            AlertNotificationHandler.getInstance().showResourceErrorAlert(findViewById(R.id.lvTopMessage), this, it, true)
        })
        viewModel.observeContinueButtonEnabled().observe(this, Observer {
            // A null value counts as disabled.
            btnNext.isEnabled = it == true
        })
        viewModel.observeFinishSubmission().observe(this, Observer {
            hideSoftKeyboard()
            // RESULT_OK tells the caller that the cancellation went through, while back navigation
            // finishes without setting it.
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.observeReasons().observe(this, Observer {
            // Null emissions are ignored, which leaves any existing list in place.
            it?.let(::setupAdapter)
        })
    }

    private fun onSetupViewModel() {
        // ViewModelProviders keeps one instance across configuration changes, so the factory
        // arguments only matter when that instance is first created.
        viewModel = ViewModelProviders.of(this, CancelRequestViewModelFactory(
                dictionaryRepository = ServiceLocator.provideDictionaryRepository(true),
                serviceRequestRepository = ServiceLocator.provideServiceRequestRepository(true),
                serviceRequestId = serviceRequestId ?: ""
        )).get(CancelRequestViewModelImpl::class.java)
    }

    private fun setupUI() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = dictionaryRepository.getString("cancelling_request")
        btnNext.text = dictionaryRepository.getString("cancel_request")
        btnNext.setOnClickListener {
            viewModel.onSubmitClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupAdapter(reasons: Reasons) {
        val llm = LinearLayoutManager(this)
        llm.orientation = RecyclerView.VERTICAL

        // Defaults the free-text limit to 500 characters when none is given, and writes the value
        // back into the reasons object.
        if (reasons.maximum_chars == null) reasons.maximum_chars = 500

        // Each emission of reasons builds a new adapter and replaces the list.
        adapter = MultipleChoiceRadioAdapter(reasons.default_reasons, reasons.maximum_chars, this, this, dictionaryRepository)

        optionsRecycler!!.setHasFixedSize(true)
        optionsRecycler!!.adapter = adapter
        optionsRecycler!!.layoutManager = llm
    }

    // Choosing a listed option replaces the selected reason and closes the keyboard.
    override fun onItemClicked(position: Int, key: String, message: String) {
        viewModel.onReasonSelected(KeyMessageCancelReason(key, message))
        hideSoftKeyboard()
    }

    // The parameter order here is message then key, but the reason is still built as key, message.
    override fun onBottomItemClicked(position: Int, message: String, key: String) {
        viewModel.onReasonSelected(KeyMessageCancelReason(key, message))
    }

    // Fires on each text change, so the selected reason always holds the latest typed text under
    // that key.
    override fun onEditTextChange(message: String, key: String) {
        viewModel.onReasonSelected(KeyMessageCancelReason(key, message))
        Log.d("Refund", "KEY : " + key)
        Log.d("Refund", "MESSAGE : " + message)
    }

    override fun onEditTextFocus() {
        showSoftKeyboard()
    }

    override fun onBackPressed() {
        // Hides the keyboard first so it does not stay open after this screen closes.
        hideSoftKeyboard()
        super.onBackPressed()
    }

}
