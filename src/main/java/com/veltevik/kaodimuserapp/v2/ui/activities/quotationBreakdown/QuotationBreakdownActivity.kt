/*
 * Shows the price breakdown of one service match as a quotation, invoice or receipt, depending on
 * the document type the view model reports. onCreate inflates the bound layout and builds the view
 * model through a factory fed by the service locator. It then gives that view model to the
 * binding, sets up the toolbar, requests the breakdown for the id carried in the intent, and
 * finally observes the view model's LiveData streams. Those observers drive the loading animation,
 * labels, item list, navigation to chat or the PDF viewer, and the error banner. documentType is
 * the state they share: the document-type observer writes it, and the analytics calls and PDF
 * navigation read it.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.quotationBreakdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.adapters.ServiceItemBreakdownAdapter
import com.veltevik.kaodimuserapp.databinding.ActivityQuotationBreakdownBinding
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.QuotationBreakdownViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.quotationBreakdown.ServiceMatchViewModelFactory

import veltevik.com.kaodesk.configs.KaoDesk

class QuotationBreakdownActivity : BaseBackButtonActivity() {

    private lateinit var viewModel: QuotationBreakdownViewModel
    private lateinit var binding: ActivityQuotationBreakdownBinding

    /**
     * Until the document-type observer sets this, it matches none of the PriceBreakdown constants,
     * so analytics gets the empty fallback source name.
     */
    private var documentType: String = ""

    companion object {
        private val TAG = QuotationBreakdownActivity::class.java.simpleName

        /**
         * Stores the id under the "service_match_id" key that setupUI reads back, so both places
         * must use the same key.
         */
        fun getCallingIntent(context: Context, flag: Int?, serviceMatchID: String) =
                Intent(context, QuotationBreakdownActivity::class.java).putExtra("service_match_id", serviceMatchID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any findViewById call below, since it inflates the layout and returns
        // its binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_breakdown)

        // The view model must exist before onBindData assigns it and before setupUI starts the
        // request; observers attached afterwards still receive each LiveData's latest value once
        // the activity is started.
        onSetupViewModel()
        onBindData()
        setupUI()
        observeResponses()
    }

    private fun setupUI() {
        setupToolbar()
        // A missing extra falls back to an empty id rather than null.
        viewModel.getPriceBreakdown(intent.getStringExtra("service_match_id") ?: "")
    }

    private fun setupToolbar() {
        // Clears the activity title so the toolbar shows only the title that the document-type
        // observer sets later.
        this.title = ""

        val toolbar = this.findViewById<Toolbar>(R.id.breakdownToolbar)
        setSupportActionBar(toolbar)

        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(this.getDrawable(R.drawable.navi_header_icon_close))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the menu straight onto the toolbar and attaches its own click listener;
        // returning true at the end lets the menu be shown.
        this.findViewById<Toolbar>(R.id.breakdownToolbar).inflateMenu(R.menu.menu_pricing_breakdown)
        menu?.findItem(R.id.itemReport)?.isVisible = true
        menu?.findItem(R.id.itemReport)?.title = dictionaryRepository.getString("report")

        this.findViewById<Toolbar>(R.id.breakdownToolbar).setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item?.itemId) {
                    R.id.itemReport -> {
                        // Nothing happens unless the KaoDesk client exists; if categoryID is null,
                        // the navigation is skipped but the report analytics event is still sent,
                        // and the click counts as handled either way.
                        if (KaoDesk.client() != null) {
                            viewModel.categoryID?.let {
                                KaoDesk.client()!!.navigateToArticleCategory(it)
                            }
                            AnalyticsUtils.sendAnalyticsOnPDFLandingReport(getAnalyticsSourceNameForDocumentType(), analytics)
                        }
                        return true
                    }
                }
                // Any other item is left unhandled so default handling can take it.
                return false
            }
        })

        return true
    }

    /**
     * Maps the stored type to an analytics label, for example SERVICE_INVOICE gives "invoice", and
     * any unmatched type gives an empty string.
     */
    private fun getAnalyticsSourceNameForDocumentType(): String {
        return if (documentType == PriceBreakdown.DRAFT_SERVICE_INVOICE) "quotation"
        else if (documentType == PriceBreakdown.SERVICE_INVOICE) "invoice"
        else if (documentType == PriceBreakdown.SERVICE_RECEIPT) "receipt"
        else ""
    }

    private fun observeResponses() {
        // Null emissions are ignored, so the animation only changes on an explicit true or false.
        viewModel.loading.observe(this, Observer {
            it?.let {
                if (it) showLoadingAnim() else hideLoadingAnim()
            }
        })

        // The type is stored first so the view event below and any later PDF or chat analytics use
        // it; an unrecognised type leaves the labels unchanged but still sends the view event.
        viewModel.observeDocumentType().observe(this, Observer {
            it?.let {
                documentType = it
                if (it == PriceBreakdown.DRAFT_SERVICE_INVOICE) {
                    this.findViewById<TextView>(R.id.tvOfficial).text = dictionaryRepository.getString("official_quotation")
                    this.findViewById<TextView>(R.id.tvViewPDF).text = dictionaryRepository.getString("view_pdf_quotation")
                    this.findViewById<Toolbar>(R.id.breakdownToolbar).title = dictionaryRepository.getString("quotation")

                } else if (it == PriceBreakdown.SERVICE_INVOICE) {
                    this.findViewById<TextView>(R.id.tvOfficial).text = dictionaryRepository.getString("official_invoice")
                    this.findViewById<TextView>(R.id.tvViewPDF).text = dictionaryRepository.getString("view_pdf_invoice")
                    this.findViewById<Toolbar>(R.id.breakdownToolbar).title = dictionaryRepository.getString("invoice")

                } else if (it == PriceBreakdown.SERVICE_RECEIPT) {
                    this.findViewById<TextView>(R.id.tvOfficial).text = dictionaryRepository.getString("official_receipt")
                    this.findViewById<TextView>(R.id.tvViewPDF).text = dictionaryRepository.getString("view_pdf_receipt")
                    this.findViewById<Toolbar>(R.id.breakdownToolbar).title = dictionaryRepository.getString("receipt")
                }

                AnalyticsUtils.sendAnalyticsOnPDFLandingView(getAnalyticsSourceNameForDocumentType(), analytics)
            }
        })

        viewModel.observeServiceItems().observe(this, Observer {
            it?.let { serviceItems ->
                this.findViewById<RecyclerView>(R.id.rvServiceItems).apply {
                    this.layoutManager = LinearLayoutManager(this.context)
                    this.adapter = ServiceItemBreakdownAdapter(serviceItems)
                }
            }
        })
        viewModel.observeNavigateToMessengerChat().observe(this, Observer {
            it?.let {
                // The emitted value is passed as the service match id of the message thread to
                // open.
                navigator.navigateToMessageThreadWithServiceMatchId(this, null,
                        it, null)
                AnalyticsUtils.sendAnalyticsOnPDFLandingCTAMessage(getAnalyticsSourceNameForDocumentType(), analytics)
            }
        })

        viewModel.observeNavigateToPDFBrowser().observe(this, Observer {
            it?.let {
                // The pair's first and second values go to the viewer together with the current
                // documentType, so the viewer depends on the type already having been observed.
                navigator.navigateToPDFViewer(this, it.first, true, it.second, documentType)
                AnalyticsUtils.sendAnalyticsOnPDFLandingCtaViewPDF(getAnalyticsSourceNameForDocumentType(), analytics)
            }
        })

        viewModel.observeResourceError().observe(this, Observer {
            it?.let {
                setError(it)
            }
        })
    }

    /**
     * Shows the error in the vErrorBannerBreakdown banner view of this layout.
     */
    private fun setError(errorsV2: ResourceError) {
        AlertNotificationHandler.getInstance().showResourceErrorAlert(
                this.findViewById(R.id.vErrorBannerBreakdown),
                this,
                errorsV2,
                true)
    }

    private fun onBindData() {
        // Setting the lifecycle owner lets binding expressions observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    /**
     * The factory supplies the dictionary and service match repositories, and ViewModelProviders
     * returns the same instance for this activity across configuration changes.
     */
    protected fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(
                this,
                ServiceMatchViewModelFactory(
                        ServiceLocator.provideDictionaryRepository(true),
                        ServiceLocator.provideServiceMatchRepository(true)
                )
        ).get(QuotationBreakdownViewModelImpl::class.java)
    }
}
