/*
 * Lets the user pick a reason before asking for a different vendor, or before cancelling the
 * previous vendor when the switch flag is set. onCreate reads the intent extras, builds the view
 * model from them, sets up the toolbar and button, asks the view model to load, and then observes
 * its outputs. The reasons list arrives through LiveData and builds the radio adapter. Each
 * adapter callback passes the chosen key and text back to the view model. The view model then
 * drives button enablement, error alerts and finishing the screen.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.requestDifferentVendor

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.adapters.MultipleChoiceRadioAdapter
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor.RequestDifferentVendorViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor.RequestDifferentVendorViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.requestDifferentVendor.RequestDifferentVendorViewModelImpl
import kotlinx.android.synthetic.main.activity_multiple_choice_radio_list.*

class RequestDifferentVendorActivity : BaseActivity(), MultipleChoiceRadioAdapter.MultipleChoiceRadioListener {

    // Created only once the reasons LiveData emits, so it must not be read before then.
    private lateinit var adapter: MultipleChoiceRadioAdapter
    private lateinit var viewModel: RequestDifferentVendorViewModel

    // These three come from the intent and are passed into the view model factory, so they must be
    // set before onSetupViewModel runs.
    private var serviceRequestId: String? = null
    private var serviceMatchId: String? = null
    private var isSwitchingVendor: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_choice_radio_list)
        // Order matters: extras feed the factory, setupUI's click handler needs the view model,
        // and observers attach after the load request.
        onGetInputData()
        onSetupViewModel()
        setupUI()
        onBindData(llMultipleRoot)
        observeResponse()
    }

    private fun onBindData(view: View) {
        viewModel.onCreateView()
    }

    private fun onGetInputData() {
        serviceRequestId = intent.getStringExtra("service_request_id")
        // When the extra is missing, the match id falls back to the fixed literal rather than
        // staying null.
        serviceMatchId = intent.getStringExtra("service_match_id") ?: "10001"
        isSwitchingVendor = intent.getBooleanExtra("extra_switch_vendor", false)
    }

    private fun onSetupViewModel() {
        // Null ids become empty strings through orEmpty before they reach the factory.
        val factory = RequestDifferentVendorViewModelFactory(
            ServiceLocator.provideDictionaryRepository(true),
            ServiceLocator.provideServiceRequestRepository(true),
            serviceRequestId.orEmpty(),
            serviceMatchId.orEmpty(),
            isSwitchingVendor
        )
        // ViewModelProviders keeps one instance per activity scope, so the factory's arguments
        // only matter when that instance is first created.
        viewModel = ViewModelProviders.of(this, factory).get(RequestDifferentVendorViewModelImpl::class.java)
    }

    private fun setupUI() {
        // The double-bang requires the theme to provide an action bar; without one this throws.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The switch flag picks both the title and the submit label, so the two always describe
        // the same flow.
        title = if (isSwitchingVendor) {
            dictionaryRepository.getString("cancelling_previous_vendor")
        } else {
            dictionaryRepository.getString("requesting_a_different_vendor")
        }
        btnNext.text = if(isSwitchingVendor){
            dictionaryRepository.getString("cancelling_previous_vendor_submit")
        }else{
            dictionaryRepository.getString("request_a_new_vendor")
        }
        btnNext.setOnClickListener {
            viewModel.onSubmitClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupAdapter(reasons: Reasons) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // A null character limit is replaced with 500, and the value is written back into the
        // Reasons object before the non-null assertion below.
        if (reasons.maximum_chars === null) {
            reasons.maximum_chars = 500
        }
        adapter = MultipleChoiceRadioAdapter(
            reasons.default_reasons,
            reasons.maximum_chars!!,
            this,
            this,
            dictionaryRepository
        )
        optionsRecycler!!.setHasFixedSize(true)
        optionsRecycler!!.adapter = adapter
        optionsRecycler!!.layoutManager = layoutManager
    }

    override fun onItemClicked(position: Int, key: String, msg: String) {
        viewModel.onReasonSelected(KeyMessage(key, msg))
        hideSoftKeyboard()
    }

    // The listener supplies msg before key here, while the KeyMessage is still built key first.
    override fun onBottomItemClicked(position: Int, msg: String, key: String) {
        viewModel.onReasonSelected(KeyMessage(key, msg))
    }

    // Every edit re-reports the reason, so the view model always holds the latest typed text.
    override fun onEditTextChange(msg: String, key: String) {
        viewModel.onReasonSelected(KeyMessage(key, msg))
    }

    override fun onEditTextFocus() {
        showSoftKeyboard()
    }

    override fun onBackPressed() {
        hideSoftKeyboard()
        super.onBackPressed()
    }

    private fun observeResponse() {
        viewModel.observeError().observe(this, Observer {
            AlertNotificationHandler.getInstance()
                .showResourceErrorAlert(findViewById(R.id.lvTopMessage), this, it, true)
        })
        viewModel.observeContinueButtonEnabled().observe(this, Observer {
            findViewById<AppCompatButton>(R.id.btnNext).isEnabled = it
        })
        // Any emission counts as success: the result is set to RESULT_OK and the screen closes.
        viewModel.observeFinishSubmission().observe(this, Observer {
            hideSoftKeyboard()
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Each emission rebuilds the adapter from scratch, replacing any earlier list.
        viewModel.observeReasons().observe(this, Observer {
            setupAdapter(it)
        })
    }

}
