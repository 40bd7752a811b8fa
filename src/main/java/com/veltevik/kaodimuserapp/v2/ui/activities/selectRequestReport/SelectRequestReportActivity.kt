/*
 * Lets a user pick one vendor or transaction from a service request and opens the KaoDesk
 * ticket-creation flow pre-filled with matching fields. onCreate puts the request id, from a deep
 * link or an intent extra, into the view model, asks it to load the details, then binds two lists.
 * The details observer stores the response and fills both adapters. Adapter clicks come back
 * through onClick, which writes vendor, request and match or transaction ids into the shared
 * hashmap before navigating.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.selectRequestReport

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.ServiceMatch
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestBody
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.adapters.DoubleStringParamOnClickAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.selectTransactionKaodesk.SelectTransactionKaodeskAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.selectVendorKaodesk.SelectVendorKaodeskAdapter
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequestDetails.RecentServiceRequestDetailsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.recentServiceRequestDetails.RecentServiceRequestsDetailsViewModelFactory

import veltevik.com.kaodesk.configs.KaoDesk

import kotlinx.android.synthetic.main.activity_select_request_report.*

class SelectRequestReportActivity : BaseBackButtonActivity(), DoubleStringParamOnClickAdapter {

    private lateinit var viewModel: RecentServiceRequestDetailsViewModel
    // The cast does not copy, so entries written here go into the map object the helper returned
    // when the activity was built; the cast throws if that object is not a HashMap.
    var hashmap = DeepLinkHelper.instance.getmKeyValue() as HashMap<String, String>
    // Starts empty and is replaced on each details emission; onClick reads its lists by adapter
    // position.
    var recentServiceRequest = RecentServiceRequestBody()
    // Both adapters get this activity as their click callback, so their item taps arrive in
    // onClick.
    var vendorAdapter = SelectVendorKaodeskAdapter(this, dictionaryRepository)
    var transactionAdapter = SelectTransactionKaodeskAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_request_report)
        setTitle(dictionaryRepository.getString("report_an_issue"))
        viewModel = ViewModelProviders.of(this, RecentServiceRequestsDetailsViewModelFactory(dictionaryRepository)).get(RecentServiceRequestDetailsViewModel::class.java)
        // Runs before getRecentServiceRequestDetails so service_request_id is already set when the
        // load is started.
        getData()
        viewModel.getRecentServiceRequestDetails()
        initRecyclerViews()
        observeResponse()
        setupButtons()
    }

    private fun getData() {
        // The helper data is reset whenever this host matches, even if no id was present.
        if (DeepLinkHelper.instance.authDeepLinkHost == "select-job-request-option") {
            if (DeepLinkHelper.instance.getmKeyValue()["service_request_id"] != null) {
                viewModel.service_request_id = DeepLinkHelper.instance.getmKeyValue()["service_request_id"]!!.toString()
                Log.d("REQID", "ID " + viewModel.service_request_id)
            }
            DeepLinkHelper.instance.resetData()
        }
        // Checked after the deep link, so an intent extra overrides a deep-link id; it is also
        // copied into hashmap.
        if (intent.getStringExtra(Constants.JOB_REQUEST_ID) != null) {
            Log.d("REQID", "ID " + intent.getStringExtra(Constants.JOB_REQUEST_ID))
            viewModel.service_request_id = intent.getStringExtra(Constants.JOB_REQUEST_ID) ?: ""
            hashmap["service_request_id"] = intent.getStringExtra(Constants.JOB_REQUEST_ID)
                    ?: ""
        }
    }

    private fun setupButtons() {
        // Sends a fresh map holding only the request id, so selections stored in hashmap are not
        // included.
        llReportRequest.setOnClickListener {
            val data = HashMap<String, String>()
            data["service_request_id"] = viewModel.service_request_id
            KaoDesk.client()!!.navigateCreateTicket(data)
        }
    }

    private fun initRecyclerViews() {
        rvSelectVendor.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        rvSelectVendor.setHasFixedSize(true)
        rvSelectVendor.adapter = vendorAdapter
        rvSelectTransaction.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        rvSelectTransaction.setHasFixedSize(true)
        rvSelectTransaction.adapter = transactionAdapter
    }

    private fun observeResponse() {
        viewModel.apply {
            loading.observe(this@SelectRequestReportActivity, Observer { loading ->
                loading?.let {
                    // Null values are skipped; true shows the loading animation and false hides
                    // it.
                    if (loading) this@SelectRequestReportActivity.showLoading() else this@SelectRequestReportActivity.hideLoading()
                }
            })

            observeError().observe(this@SelectRequestReportActivity, Observer { apiErrors ->
                apiErrors?.let {
                    this@SelectRequestReportActivity.setError(it)
                }
            })

            // Each emission replaces the stored response and both adapters' data. A header is
            // hidden when its list is empty, and nothing here makes it visible again.
            serviceRequestDetailsResponse.observe(this@SelectRequestReportActivity, Observer {
                it?.let {
                    Log.d("SERVICEMAT", "SM  : ")
                    this@SelectRequestReportActivity.recentServiceRequest = it
                    this@SelectRequestReportActivity.vendorAdapter.setServiceMatches(it.service_matches)
                    this@SelectRequestReportActivity.transactionAdapter.setRecentTransactions(it.transactions)
                    if (it.service_matches.isEmpty()) {
                        tvSelectVendor.visibility = View.GONE
                    }
                    if (it.transactions.isEmpty()) {
                        tvSelectATransaction.visibility = View.GONE
                    }
                }
            })
        }
    }

    override fun onClick(id: String, type: String, view: View?) {
        // The adapter must tag the clicked view with its Int position; a null view or a non-Int
        // tag throws.
        var position = view!!.tag as Int

        // Vendor clicks take name, request id and match id from the service match at that
        // position; the id argument is not used here.
        if (type == ServiceMatch.KAODESK_SELECT_VENDOR) {
            hashmap[Constants.VENDOR_NAME] = recentServiceRequest.service_matches[position].business_profile!!.name
            hashmap["service_request_id"] = recentServiceRequest.service_matches[position].service_request_id
            hashmap[Constants.SERVICE_MATCH_ID] = recentServiceRequest.service_matches[position].id
        }

        // Here id is the transaction reference. The match id comes from the first service match
        // whose business name equals the transaction's, e.g. transaction "A" with matches [B, A]
        // gives A's id. With no match the key is removed so a value from an earlier click is not
        // sent.
        if (type == "kaodesk_select_transaction") {
            hashmap[Constants.TRANS_REF_ID] = id
            hashmap["service_request_id"] = viewModel.service_request_id
            val match = recentServiceRequest.service_matches.firstOrNull { it.business_profile?.name == recentServiceRequest.transactions[position].business_name }
            if (match != null) hashmap[Constants.SERVICE_MATCH_ID] = match.id else hashmap.remove(Constants.SERVICE_MATCH_ID)
            hashmap[Constants.VENDOR_NAME] = recentServiceRequest.transactions[position].business_name
        }

        // Keys set by earlier clicks stay in hashmap, so a vendor click after a transaction click
        // still carries TRANS_REF_ID.
        KaoDesk.client()!!.navigateCreateTicket(hashmap)
    }

    private fun showLoading() {
        showLoadingAnim()
    }

    private fun hideLoading() {
        hideLoadingAnim()
    }

    private fun setError(apiErrors: ResourceError) {
        // The alert is anchored on the screen's parent layout.
        AlertNotificationHandler.getInstance().showResourceErrorAlert(llParentRecentServiceRequestDetails, this, apiErrors, true)
    }
}
