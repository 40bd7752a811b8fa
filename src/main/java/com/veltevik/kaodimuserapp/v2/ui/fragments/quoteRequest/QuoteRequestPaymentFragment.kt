/*
 * Drives the payment tab of a quote request: it shows the quotation list, transaction history,
 * final payments and a promo section, and sends user actions to two view models or the navigator.
 * The payment view model is scoped to the activity, so its state is shared with other fragments of
 * that activity, while the promo view model belongs to this fragment alone. The fragment fills its
 * views from their LiveData. A promo picked on another screen returns through onActivityResult and
 * is sent through the promo view model. A successful apply or remove then calls
 * viewModel.onCreateView, which reloads the payment data and re-emits the observed values.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuotePaymentBinding
import com.veltevik.kaodimuserapp.databinding.LayoutPromoBinding
import com.veltevik.kaodimuserapp.databinding.LayoutTotalAmountPaidBinding
import com.veltevik.kaodimuserapp.helpers.ImageHelper
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.BottomSheetVendorInfo
import com.veltevik.kaodimuserapp.v2.data.model.FinalPayments
import com.veltevik.kaodimuserapp.v2.data.model.QuotationPaymentItem
import com.veltevik.kaodimuserapp.v2.data.model.RequestPaymentTransaction
import com.veltevik.kaodimuserapp.v2.data.model.TotalPaidAmount
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.adapters.BottomSheetVendorAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.quotationPaymentItemAdapter.QuotationPaymentItemAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.transactionHistoryAdapter.TransactionHistoryAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.IntroducingGawinPayBottomSheet
import com.veltevik.kaodimuserapp.v2.ui.fragments.PromoDetailsDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.VendorBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.promo.PromoViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelImpl

import java.util.ArrayList
import java.util.HashMap

class QuoteRequestPaymentFragment: BaseFragment() {

    /**
     * The promo shown as applied. It is overwritten by every payment response and by a promo
     * returned from the promo screen, and it is read by the promo info button.
     */
    private var appliedPromo: Promo? = null
    private lateinit var viewModel: QuoteRequestPaymentViewModel
    private lateinit var promoViewModel: PromoViewModel
    /**
     * Cached from observeServiceRequest. Until it arrives, the change and apply handlers do
     * nothing because they go through let.
     */
    private var serviceRequest: ServiceRequest? = null

    companion object {
        fun newInstance() = QuoteRequestPaymentFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_quote_payment

    /**
     * Binds the root layout and two of its sub-layouts, found by id, to their view models. This
     * relies on onSetupViewModel having already assigned the lateinit view models, because reading
     * them earlier throws.
     */
    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding = DataBindingUtil.bind<FragmentQuotePaymentBinding>(view)
        binding?.viewmodel = viewModel
        binding?.lifecycleOwner = this

        val bindingPromo = DataBindingUtil.bind<LayoutPromoBinding>(requireView().findViewById(R.id.llPromoRoot))
        bindingPromo?.viewmodel = promoViewModel
        bindingPromo?.lifecycleOwner = this

        val bindingTotalAmountPaid = DataBindingUtil.bind<LayoutTotalAmountPaidBinding>(requireView().findViewById(R.id.llPaymentsRoot))
        bindingTotalAmountPaid?.viewmodel = viewModel
        bindingTotalAmountPaid?.lifecycleOwner = this

        AnalyticsUtils.sendAnalyticsOnRequestDetailsPaymentTabView("request detail", analytics)
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Activity scope means every fragment in the same activity that asks for this class gets
        // the same instance. The promo view model below is built through a factory that needs
        // dictionaryRepository.
        viewModel = ViewModelProviders.of(requireActivity()).get(QuoteRequestPaymentViewModelImpl::class.java)
        promoViewModel = ViewModelProviders.of(this, PromoViewModelFactory(dictionaryRepository)).get(PromoViewModel::class.java)
    }

    override fun observeResponse() {
        super.observeResponse()
        observePromoViewModelResponse()
        // Each event builds a new vendor sheet. Picking a profile closes the sheet and starts a
        // payment for that vendor's id.
        viewModel.observeShowVendorBottomSheetDialog().observe(this, EventObserver { vendorList ->
            val fragment = VendorBottomSheetFragment()
            fragment.listener = (object : BottomSheetVendorAdapter.Listener{
                override fun onProfileClicked(vendorInfo: BottomSheetVendorInfo) {
                    fragment.dismiss()
                    viewModel.onAmountPaymentClicked(vendorInfo.id)
                }

            })
            fragment.setView(vendorList)
            fragment.show(childFragmentManager, fragment.tag) })

        // Mirrors the view model's loading flag onto the pull-to-refresh spinner. The refresh
        // listener in setupUI starts the load.
        viewModel.observeSwipeLoading().observe(viewLifecycleOwner, Observer {
            val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.srlQuotePaymentRefresh)
            swipeRefreshLayout.isRefreshing = it })
    }

    private fun  observePromoViewModelResponse() {
        viewModel.observeServiceRequest().observe(viewLifecycleOwner, Observer { it?.let { serviceRequest = it } })

        // A removal counts only when it reports status true. The local promo is then cleared and
        // the payment data reloaded, so the next response redraws the promo section.
        promoViewModel.observeRemovedPromo().observe(viewLifecycleOwner, Observer {
            if (it != null && it.status) {
                appliedPromo = null
                viewModel.onCreateView()
            }
        })

        promoViewModel.observeChangeable().observe(viewLifecycleOwner, Observer {
            if (it != null && it == false) {
                // Promo can't be changed: change and remove do nothing
                requireView().findViewById<TextView>(R.id.tvChangePromo)!!.setOnClickListener {  }
                requireView().findViewById<TextView>(R.id.tvRemovePromo)!!.setOnClickListener {  }
            }
        })

        // Only a promo marked is_valid triggers the reload. An invalid result leaves the current
        // data on screen.
        promoViewModel.observeAppliedPromo().observe(viewLifecycleOwner, Observer{
            if (it != null && it.is_valid) {
                viewModel.onCreateView()
            }
        })

        viewModel.observeShowIntroducingGawinPayDialog().observe(viewLifecycleOwner, EventObserver { showGawinPayBottomSheet(it) })
        // Each emission replaces the adapter and layout manager with new ones built from a mutable
        // copy of the list, rather than updating the existing adapter.
        viewModel.observeQuotationPaymentItems().observe(viewLifecycleOwner, Observer { it?.let { list -> setupQuotationPaymentItemsAdapter(list.toMutableList()) } })

        viewModel.observeTransactionHistory().observe(viewLifecycleOwner, Observer { it?.let { list -> setupTransactionHistoryAdapter(list.toMutableList()) } })

        // The payment response is the single source for the promo section. With a promo_code, the
        // code text, the applied flag and the changeable flag are pushed to the promo view model.
        // Without one, the string, applied flag and discount value are reset to empty or false.
        viewModel.observeRequestServicePayment().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                loadFinalPayments(it.total_paid_amount?.payment_items, it.request_payment_state)
                // The total-paid sentence is rebuilt only when total_paid_amount is present.
                // Otherwise the text view keeps whatever it showed before.
                it.total_paid_amount?.let { finalPayments -> setupFinalAmountPaidText(finalPayments, it.multiple_booking, finalPayments.total_amount_text) }

                appliedPromo = it.promo_code
                appliedPromo?.let { promo ->
                    promoViewModel.setPromoString(promo.code_text)
                    promoViewModel.setPromoApplied(true)
                    promoViewModel.setChangeable(promo.changeable)
                } ?: run {
                    promoViewModel.setPromoString("")
                    promoViewModel.setPromoApplied(false)
                    promoViewModel.setPromoOffValue("")
                }
            }
        })
    }

    /**
     * Recreates the history adapter on each call and then attaches the click listener through a
     * cast. Clicks pass the transaction id to the view model as a string.
     */
    private fun setupTransactionHistoryAdapter(transactionList: MutableList<RequestPaymentTransaction>){
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvTransactionHistory)
        recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = TransactionHistoryAdapter(transactionList)
        }
        (recyclerView.adapter as TransactionHistoryAdapter).listener = (object  : TransactionHistoryAdapter.Listener{
            override fun onTransactionClicked(requestPaymentTransaction: RequestPaymentTransaction) {
                viewModel.onTransactionClicked(requestPaymentTransaction.id.toString())
            }
        })
        // Nested scrolling is turned off so the list scrolls with its parent layout instead of on
        // its own.
        requireView().findViewById<RecyclerView>(R.id.rvTransactionHistory).isNestedScrollingEnabled = false
    }

    /**
     * Same rebuild pattern as the history list. The adapter also receives dictionaryRepository.
     */
    private fun setupQuotationPaymentItemsAdapter(quotationPayments: MutableList<QuotationPaymentItem>){
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvQuotations)
        recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = QuotationPaymentItemAdapter(quotationPayments, dictionaryRepository)
        }
        (recyclerView.adapter as QuotationPaymentItemAdapter).listener = (object : QuotationPaymentItemAdapter.Listener{
            override fun onViewQuotationClicked(serviceMatchID: String) {
                // Opens the price breakdown for the clicked service match and then records the
                // view-quote analytics event.
                navigator.navigateToPriceBreakdown(recyclerView.context!!, serviceMatchID)
                AnalyticsUtils.sendAnalyticsOnRequestDetailsPaymentCTAViewQuote(
                    "request detail", analytics)
            }
        })
    }

    override fun setupUI() {
        super.setupUI()
        // Labels come from dictionaryRepository keys rather than Android string resources.
        requireView().findViewById<TextView>(R.id.tvChangePromo).text = dictionaryRepository.getString("change")
        requireView().findViewById<TextView>(R.id.tvRemovePromo).text = dictionaryRepository.getString("remove")
        requireView().findViewById<TextView>(R.id.tvHaveAPromoCode).text = dictionaryRepository.getString("have_a_promo_code")
        requireView().findViewById<TextView>(R.id.tvApplyPromo).text = dictionaryRepository.getString("apply_here_to_get_discounts")
        requireView().findViewById<TextView>(R.id.tvPromoDetails).text = dictionaryRepository.getString("info")
        requireView().findViewById<TextView>(R.id.tvVeltevikPayDescription).text = getVeltevikPayFormattedText()

        // Does nothing until appliedPromo is set, either by a payment response or by the promo
        // screen result.
        requireView().findViewById<TextView>(R.id.tvPromoDetails).setOnClickListener {
            appliedPromo?.let {
                PromoDetailsDialogFragment.newInstance(it, false).show(this.childFragmentManager, "PromoDescription")
            } }

        // Passing this fragment to the navigator means the picked promo comes back through this
        // fragment's onActivityResult with Navigator.REQUEST_PROMO. The no-promo row below opens
        // the same screen and sends one extra analytics event.
        requireView().findViewById<TextView>(R.id.tvChangePromo).setOnClickListener {
            serviceRequest?.let {
                sendAnalyticsClickPromo(it.analytics, null, null)
                navigator.navigateToPromoValidation(this, it.service_type_id.toString(), it.service_area_id.toString(), null,
                    it.id.toString(), true)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llNoPromo).setOnClickListener {
            serviceRequest?.let {
                sendAnalyticsClickPromo(it.analytics, null,null)
                AnalyticsUtils.sendAnalyticsOnPaymentApplyPromoCodeCta(analytics)
                navigator.navigateToPromoValidation(this, it.service_type_id.toString(), it.service_area_id.toString(), null,
                    it.id.toString(), true)
            }
        }

        // Once promoViewModel reports the removal, the observer at the top of
        // observePromoViewModelResponse clears the promo and reloads.
        requireView().findViewById<TextView>(R.id.tvRemovePromo).setOnClickListener {
            AnalyticsUtils.sendAnalyticsOnPaymentAppliedPromoCodeRemoveCta(analytics)
            promoViewModel.removePromo(serviceRequest!!.id)
        }

        requireView().findViewById<TextView>(R.id.tvPayAnyAmountNow).setOnClickListener {
            viewModel.onPayAnyAmountClicked()
        }

        // Pull-to-refresh reuses the same reload entry point as the promo observers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlQuotePaymentRefresh).setOnRefreshListener {
            viewModel.onCreateView()
        }

        setupHassleFreePayment()
    }

    // The flavor name is fixed at build time
    private fun getVeltevikPayFormattedText(): Spanned {
        val stringDescText = if ("veltevik".contains("veltevik") || "veltevik".contains("beres")) {
            // The Veltevik description takes the localized payment name as its format argument.
            dictionaryRepository.getString(
                "veltevik_pay_desc_veltevik", dictionaryRepository.getString("app_payment_localized"))
        } else if ("veltevik".contains("gawin")) {
            dictionaryRepository.getString("veltevik_pay_desc_gawin")
        } else {
            dictionaryRepository.getString(
                "veltevik_pay_desc_veltevik", dictionaryRepository.getString("app_payment_localized"))
        }

        // The dictionary text may contain HTML markup. Compact mode renders it into a Spanned with
        // single line breaks between blocks.
        return HtmlCompat.fromHtml(stringDescText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The price arguments default to null. Nothing is sent when the service request has no
     * analytics map.
     */
    private fun sendAnalyticsClickPromo(map: HashMap<String, Any>?, totalPrice: Float? = null, discountPrice: Float? = null) {
        map?.let {
            AnalyticsUtils.sendAnalyticsClickPromo(it, totalPrice, discountPrice, analytics)
        }
    }

    /**
     * Tags the event with the screen name request_payment_tab. Nothing is sent when the analytics
     * map is null.
     */
    private fun sendAnalyticsValidPromo(promo: Promo, map: HashMap<String, Any>?) {
        map?.let {
            AnalyticsUtils.sendAnalyticsValidPromo(promo, "request_payment_tab", it, null, null, analytics)
        }
    }

    /**
     * Both branches draw the same logo drawable sized 100 dp wide by 19 dp tall and place it over
     * one character of the text through an ImageSpan.
     */
    private fun setupHassleFreePayment() {
        if (!"veltevik".contains("gawin")) {
            val rawHasstleFreeTxt = dictionaryRepository.getString("hassle_free_payment_with")
            // The trailing character is replaced by the logo image
            val textHassleFree = SpannableString("$rawHasstleFreeTxt t")
            val colorSpan = ContextCompat.getDrawable(context!!, R.drawable.kaodimpaylogo_localized)!!
            val scale = ImageHelper.dpToPx(100, context!!)
            val height = ImageHelper.dpToPx(19, context!!)
            colorSpan.setBounds(0, 0, scale, height)
            // The span covers only the last index, from length - 1 to length. For dictionary text
            // of 20 characters, the string is 22 long and the span covers index 21.
            textHassleFree.setSpan(
                ImageSpan(colorSpan),
                textHassleFree.length - 1,
                textHassleFree.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            requireView().findViewById<TextView>(R.id.tvQuotePaymentHassle).text = textHassleFree
        } else {
            val introducing = dictionaryRepository.getString("introducing")
            val hassleFree = dictionaryRepository.getString("for_online_payments")
            // The trailing two spaces leave one space before the logo. The span replaces the last
            // space, so for "Introducing" (13 characters with the spaces) it covers index 12. The
            // leading space of the second part keeps a gap after the logo.
            val introducingTxt = SpannableString("$introducing  ")
            val hassleFreeTxt = SpannableString(" $hassleFree")
            val colorSpan = ContextCompat.getDrawable(context!!, R.drawable.kaodimpaylogo_localized)!!
            val scale = ImageHelper.dpToPx(100, context!!)
            val height = ImageHelper.dpToPx(19, context!!)
            colorSpan.setBounds(0, 0, scale, height)
            introducingTxt.setSpan(ImageSpan(colorSpan), introducingTxt.length - 1, introducingTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // TextUtils.concat keeps the ImageSpan of the first part in the joined text.
            val textHassleFree = TextUtils.concat(introducingTxt, hassleFreeTxt)
            requireView().findViewById<TextView>(R.id.tvQuotePaymentHassle).text = textHassleFree
        }
    }

    /**
     * Receives the link carried by the view model event and hands it to the bottom sheet.
     */
    private fun showGawinPayBottomSheet(knowMoreLink: String) {
        val fragment = IntroducingGawinPayBottomSheet.newInstance(knowMoreLink)
        fragment.show(childFragmentManager, "BusinessAddress")
    }

    private fun loadFinalPayments(paymentObjects: ArrayList<TotalPaidAmount>?, requestPaymentState: String?) {
        // The container is cleared before the empty check, so a null or empty list leaves no stale
        // rows from a previous response.
        requireView().findViewById<LinearLayout>(R.id.llFinalPaymentContainer).removeAllViews()
        if (paymentObjects == null || paymentObjects.isEmpty()) return
        for (i in 0 until paymentObjects.size) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_final_payment, requireView().findViewById(
                R.id.llFinalPaymentContainer), false)

            view.findViewById<TextView>(R.id.tvVendorName).text = paymentObjects[i].vendor_name
            view.findViewById<TextView>(R.id.tvFinalAmount).text = paymentObjects[i].amount_text
            // The divider is hidden only on the first row, and only when the state is not paid.
            // With three items in state pending, row 0 has no divider and rows 1 and 2 keep
            // theirs. In state paid, every row keeps its divider.
            if (i == 0 && requestPaymentState != "paid") { view.findViewById<View>(R.id.vDivider).visibility = View.GONE }
            // An empty status hides the label. A later paid state hides it on every row, whatever
            // the status says.
            if (paymentObjects[i].status_text.isEmpty()) {
                view.findViewById<TextView>(R.id.tvPaymentCompleted).visibility = View.GONE
            } else { view.findViewById<TextView>(R.id.tvPaymentCompleted).text = paymentObjects[i].status_text }
            if (requestPaymentState == "paid") { view.findViewById<TextView>(R.id.tvPaymentCompleted).visibility = View.GONE }
            requireView().findViewById<LinearLayout>(R.id.llFinalPaymentContainer).addView(view)
        }
        requireView().findViewById<LinearLayout>(R.id.llFinalPaymentContainer).requestLayout()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the promo screen is handled. The promo is stored locally
        // first, then applied on the server only when both the service request and its id are
        // known, with valid-promo analytics sent alongside.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Navigator.REQUEST_PROMO) {
                appliedPromo = data!!.getParcelableExtra("promo")
                serviceRequest?.let { serviceRequest ->
                    serviceRequest.id?.let { srId ->
                        appliedPromo?.let { promo ->
                            promoViewModel.applyPromo(srId, promo.code)
                            sendAnalyticsValidPromo(promo, serviceRequest.analytics)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the first payment item's vendor name in the sentence, choosing the multi-vendor or
     * single-vendor template. A null or empty item list leaves the text unchanged.
     */
    private fun setupFinalAmountPaidText(finalPayments: FinalPayments, isMultipleBooking: Boolean, totalAmountInText: String){
        finalPayments.payment_items?.takeIf { it.isNotEmpty() }?.let {
            val amountPaidText = HtmlCompat.fromHtml(if (isMultipleBooking)
                dictionaryRepository.getString(
                "you_paid_a_total_amount_to_multi_vendor", totalAmountInText, it[0].vendor_name)
            else dictionaryRepository.getString("you_paid_a_total_amount_to_single_vendor",
                totalAmountInText, it[0].vendor_name), HtmlCompat.FROM_HTML_MODE_COMPACT)

            requireView().findViewById<TextView>(R.id.tvFinalAmountPaid).text = amountPaidText
        }
    }
}
