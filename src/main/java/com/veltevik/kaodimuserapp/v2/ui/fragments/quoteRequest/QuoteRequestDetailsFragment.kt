/*
 * Shows the details of one quote request and keeps the screen in step with a view model shared
 * with the host activity. Each emission of the details model rebinds the data-binding layouts and
 * rebuilds the hand-filled sections: schedule rows, numbered question answers, attachments,
 * benefits, assigned staff and related FAQ rows. Related FAQs load in two steps: placeholder rows
 * are created from the article ids, then a help-desk lookup writes real entries to the view model,
 * whose observer fills the adapter. Dialogs for checklist, price guide, service items, staff
 * details and skipping sessions open from view-model signals or row clicks, always on the child
 * fragment manager.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.quoteRequest

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentQuoteRequestDetailsBinding
import com.veltevik.kaodimuserapp.databinding.ItemRequestDetailsHeaderBinding
import com.veltevik.kaodimuserapp.helpers.DividerItemDecoration
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.models.KeyValue
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.RelatedFAQ
import com.veltevik.kaodimuserapp.v2.data.model.ScheduledAtListItem
import com.veltevik.kaodimuserapp.v2.data.model.ServiceItem
import com.veltevik.kaodimuserapp.v2.livedata.EventObserver
import com.veltevik.kaodimuserapp.v2.ui.adapters.AttachmentAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.BenefitAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.BenefitViewType
import com.veltevik.kaodimuserapp.v2.ui.adapters.quotelist.QuoteFaqAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.staffs.AssignedStaffsDetailsAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.checklist.ChecklistBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.priceGuide.PriceGuideBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.staff.StaffDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestDetailsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestDetailsViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.quoteRequest.QuoteRequestPaymentViewModelImpl

import com.veltevik.kaodimuserapp.v2.ui.fragments.CancelSessionBottomSheetFragment

import veltevik.com.kaodesk.configs.KaoDesk
import veltevik.com.kaodesk.data.callbacks.ArticlesDetailsListener
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.network.api.APIErrors

class QuoteRequestDetailsFragment : BaseFragment() {
    companion object {
        fun newInstance(): QuoteRequestDetailsFragment {
            return QuoteRequestDetailsFragment()
        }
    }

    /**
     * Set in onSetupViewModel; every observer and click handler below reads it, so it must be
     * assigned before observeResponse runs.
     */
    private lateinit var viewModel: QuoteRequestDetailsViewModel
    /**
     * The adapter fields are rebuilt from scratch on each details emission rather than updated in
     * place.
     */
    private lateinit var attachmentAdapter: AttachmentAdapter
    private lateinit var faqAdapter: QuoteFaqAdapter
    private lateinit var benefitAdapter: BenefitAdapter
    /**
     * Nullable so the safe calls below do nothing if binding the root view yields no binding.
     */
    private var binding: FragmentQuoteRequestDetailsBinding? = null
    private var headerBinding: ItemRequestDetailsHeaderBinding? = null
    private lateinit var assignedStaffDetailsAdapter: AssignedStaffsDetailsAdapter


    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_request_details
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Prefer the activity's payment view model, fall back to the plain details view model
        viewModel = try {
            // ViewModelProviders throws a RuntimeException when it cannot create the requested
            // class. That case lands in the catch, so the fragment always ends up
            // with a details view model scoped to the activity.
            ViewModelProviders.of(requireActivity()).get(QuoteRequestPaymentViewModelImpl::class.java)
        } catch (e: RuntimeException) {
            ViewModelProviders.of(requireActivity()).get(QuoteRequestDetailsViewModelImpl::class.java)
        }

    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // The root layout and the included header are bound separately, and each gets this
        // fragment as lifecycle owner so LiveData used in their layouts refreshes while the
        // fragment is active.
        binding = DataBindingUtil.bind(view)
        headerBinding = DataBindingUtil.bind(requireView().findViewById<View>(R.id.header))
        binding?.setDictionaryRepository(dictionaryRepository)
        binding?.lifecycleOwner = this
        headerBinding?.lifecycleOwner = this
        // Runs every time onBindData is called, so the detail-tab view is reported once per bind.
        AnalyticsUtils.sendAnalyticsOnRequestDetailsDetailTabView("request detail",analytics)
    }

    /**
     * Fills static labels from the dictionary repository and connects pull-to-refresh.
     */
    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.tvViewFullServiceChecklist).text = dictionaryRepository.getString("view_full_service_checklist")
        requireView().findViewById<TextView>(R.id.tvViewServicePriceGuide).text = dictionaryRepository.getString("view_service_price_guide")
        requireView().findViewById<TextView>(R.id.tvViewItemCatalog).text = dictionaryRepository.getString("view_item_catalog")
        requireView().findViewById<TextView>(R.id.tvSkipSession).text = dictionaryRepository.getString("skip_session")
        requireView().findViewById<TextView>(R.id.tvSkipSessionDescription).text = dictionaryRepository.getString("skip_session_description")
        // A pull asks the view model to reload through onCreateView; the spinner is cleared later
        // by the swipe-loading observer, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlQuoteDetailsRefresh).setOnRefreshListener {
            viewModel.onCreateView()
        }
    }

    override fun observeResponse() {
        super.observeResponse()
        // The emitted value is ignored; any emission triggers the scroll, which still only moves
        // when the benefit section is visible.
        viewModel.observeScrollToBenefitSection().observe(viewLifecycleOwner, Observer {
            scrollToBenefits()
        })

        viewModel.observeSwipeLoading().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlQuoteDetailsRefresh).isRefreshing = it
        })

        // Everything below is redone on every non-null emission, so each section clears or
        // replaces its old content first (removeAllViews, fresh adapters) to avoid duplicated rows
        // after a refresh.
        viewModel.observeQuoteDetailsModel().observe(viewLifecycleOwner, Observer { model ->
            model?.let {
                binding?.model = it
                headerBinding?.model = it

                // Listeners are reattached each time so clicks always call the lambdas of the
                // latest model, not those captured from an earlier one.
                requireView().findViewById<LinearLayout>(R.id.llChecklist).setOnClickListener {
                    model.onChecklistClicked.invoke()
                }
                requireView().findViewById<LinearLayout>(R.id.llServicePriceGuide).setOnClickListener {
                    model.onServicePriceGuideClicked.invoke()
                }
                requireView().findViewById<LinearLayout>(R.id.llServiceItems).setOnClickListener {
                    model.onServiceItemClicked.invoke()
                }
                requireView().findViewById<TextView>(R.id.tvChangeDate).setOnClickListener {
                    model.onChangeDateClicked.invoke()
                }

                setupScheduledAtList(model.scheduledAtList)
                displayQuestionsFromArray(model.questions)
                // When attachments are null the attachment list keeps whatever adapter it had
                // before.
                model.attachments?.let { attachments ->
                    setupAttachmentsAdapter(attachments)
                }

                showBenefits(model.benefits)

                requireView().findViewById<LinearLayout>(R.id.llChecklist).visibility = if(it.showChecklist) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.llServicePriceGuide).visibility = if(it.showPricingGuide) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.llServiceItems).visibility = if(it.hasServiceItem) View.VISIBLE else View.GONE


                requireView().findViewById<TextView>(R.id.tvLocation).text = LabelType.getLocalizedString(dictionaryRepository, it.serviceAreaName)

                requireView().findViewById<LinearLayout>(R.id.llSkipSession).setOnClickListener{
                    model.onSkipCurrentSessionClicked.invoke()
                }

                // Creates one empty RelatedFAQ row per id so the list takes its size at once; with
                // three ids there are three blank rows until the lookup below replaces them, and
                // with null ids the adapter is empty.
                setupRelatedFAQsAdapter(model.relatedFaqIds?.size ?: 0)
                getArticlesDetailsFromKaodesk(model.relatedFaqIds)

                // Continuous requests show interval, session number, price and upcoming payment;
                // others show only the session number.
                if(model.continuous) {
                    setContinuousSessionText(model.sessionOrderSequence,model.sessionIntervalTypeText,model.localizedSessionPrice, model.localizedUpcomingSessionPrice)
                } else {
                    setNonContinuousSessionText(model.sessionOrderSequence)
                }

                // The staff adapter is only rebuilt when there is staff; with an empty list the
                // old adapter stays but the whole section is hidden just below.
                if(model.assignedStaffs.isNotEmpty()) {
                    setupAssignedStaffAdapter(model.assignedStaffs)
                }

                requireView().findViewById<LinearLayout>(R.id.llAssignedStaffDetails).visibility = if(model.assignedStaffs.isNotEmpty()) View.VISIBLE else View.GONE
            }

        })

        // Filled by the help-desk lookup in getArticlesDetailsFromKaodesk; a null value is skipped
        // here, and showRelatedFAQs also ignores an empty list.
        viewModel.relatedFAQs.observe(viewLifecycleOwner, Observer { faqs ->
            faqs?.let {
                showRelatedFAQs(faqs)
            }
        })

        // Service ids are copied into an ArrayList before being handed to the checklist sheet.
        viewModel.observeShowChecklistDialog().observe(viewLifecycleOwner, EventObserver { serviceIds ->
            ChecklistBottomSheetDialogFragment.newInstance(ArrayList(serviceIds))
                .show(childFragmentManager, "CHECKLIST")
        })

        // A new bottom sheet is created per emission, and its two choices are routed back to the
        // view model: skipping all sessions or only the current one.
        viewModel.observeShowCancelSession().observe(viewLifecycleOwner, Observer {
            val dialog = CancelSessionBottomSheetFragment()
            dialog.setListener(object : CancelSessionBottomSheetFragment.CancelSessionListener {
                override fun SkipAllSession() {
                    viewModel.onSkipAllSessionClicked()
                }

                override fun SkipCurrentSession() {
                    viewModel.onSkipCurrentSessionViaCancelClicked()
                }

            })
            dialog.show(childFragmentManager, "SKIP_SESSION_DIALOG")
        })

        viewModel.observeShowPriceGuideDialog().observe(viewLifecycleOwner, EventObserver { priceGuides ->
            PriceGuideBottomSheetDialogFragment.newInstance(ArrayList(priceGuides))
                .show(childFragmentManager, "PRICEGUIDE")
        })

        // Opens the service item sheet for the request id with the RequestDetails entry point,
        // unlike the per-question sheet in setMultiItemAnswer which passes the items directly.
        viewModel.observeServiceItemDialog().observe(viewLifecycleOwner, EventObserver {requestId->
            ServiceItemViewListBottomSheetFragment.newInstance(requestId,entryType = ServiceItemViewListBottomSheetFragment.Companion.EntryPoint.RequestDetails.name)
                .show(childFragmentManager, "SERVICEITEMS")
        })
    }

    /**
     * Shows the assigned staff in a horizontal list; tapping a member logs an analytics event and
     * opens the staff dialog with that member's service match id and staff id as strings.
     */
    private fun setupAssignedStaffAdapter(assignedStaff: List<Staff>) {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        assignedStaffDetailsAdapter = AssignedStaffsDetailsAdapter(assignedStaff,dictionaryRepository)
        requireView().findViewById<RecyclerView>(R.id.rvAssignedStaffDetails).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvAssignedStaffDetails).adapter = assignedStaffDetailsAdapter
        requireView().findViewById<RecyclerView>(R.id.rvAssignedStaffDetails).layoutManager = mLayoutManager
        assignedStaffDetailsAdapter.notifyDataSetChanged()

        // The listener is set after the adapter is attached to the RecyclerView, so it is in place
        // before the user can tap a row.
        assignedStaffDetailsAdapter.staffDetailsOnClickListener = (object:
            AssignedStaffsDetailsAdapter.StaffDetailsOnClickListener {
            override fun onStaffDetailsClicked(position: Int, staffs: Staff) {

                AnalyticsUtils.sendAnalyticsVendorBookedRequestDetailsCtaStaffdetails(analytics)

                StaffDialogFragment.newInstance(staffs.service_match_id.toString(),staffs.id.toString()).show(
                    childFragmentManager,
                    "StaffDetails"
                )
            }
        })
    }

    /**
     * Builds the FAQ list with size blank rows, which are filled later by showRelatedFAQs or
     * cleared on lookup error.
     */
    private fun setupRelatedFAQsAdapter(size: Int) {
        val models = arrayListOf<RelatedFAQ>()
        for(i in 0 until size)
            models.add(RelatedFAQ())

        faqAdapter = QuoteFaqAdapter(models)
        faqAdapter.listener = (object :
            QuoteFaqAdapter.Listener {
            // Taps on a FAQ row go through the same deep-link helper as benefits, passing the
            // current login state and session country.
            override fun onBenefitClicked(deepLink: String, webLink: String) {
                DeepLinkHelper.getInstance()
                    .checkDeepLinkViaInApp(deepLink ?: "", webLink ?: "", SharedPrefsUtils.isLoginDataExist(), SessionConfig.countryName, "veltevik".contains(
                        "veltevik"),context!!, "", null)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsFAQ).adapter = faqAdapter

        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsFAQ).layoutManager = linearLayoutManager

        val dividerBg = ContextCompat.getDrawable(requireContext(), R.drawable.divider_bg_lightgrey)
        val itemDecoration = DividerItemDecoration(
            dividerBg, 0,
            true
        )
        // The divider is added only when the list has no decoration yet; without this check each
        // details emission would stack another divider.
        if (requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsFAQ).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsFAQ).addItemDecoration(itemDecoration)
    }

    /**
     * Shows attachments in a horizontal list; image taps open the image viewer and file taps open
     * the PDF viewer with the attachment url.
     */
    private fun setupAttachmentsAdapter(attachments: List<Attachment>) {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        attachmentAdapter = AttachmentAdapter(attachments)
        requireView().findViewById<RecyclerView>(R.id.rvAttachment).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvAttachment).adapter = attachmentAdapter
        requireView().findViewById<RecyclerView>(R.id.rvAttachment).layoutManager = mLayoutManager
        attachmentAdapter.notifyDataSetChanged()

        attachmentAdapter.imageOnClickListener = (object:AttachmentAdapter.ImageOnClickListener {
            override fun onItemImageClicked(position: Int, attachment: Attachment) {
                // Only the clicked attachment goes to the viewer, so it is opened at position 0
                // of that one-item list.
                val attachmentList = ArrayList<Attachment>()
                attachmentList.add(attachment)
                navigator.navigateToImageViewer(context!!,attachmentList,0)

            }
        })

        attachmentAdapter.fileOnClickListener = (object: AttachmentAdapter.FileOnClickListener {
            override fun onFileClicked(position: Int, attachment: Attachment) {
                navigator.navigateToPDFViewer(context!!,attachment.url, false, null, null)
            }
        })
    }

    /**
     * Each Triple holds a category in first, the question and answer pair in second, and added
     * service items in third.
     */
    private fun displayQuestionsFromArray(QuestionAnswers: List<Triple<String,KeyValue<String>,List<ServiceItem>>>) {
        // Old rows are removed first, so a repeated emission replaces the questions rather than
        // appending to them.
        requireView().findViewById<LinearLayout>(R.id.llQuestionsContainer).removeAllViews()
        for (i in QuestionAnswers.indices) {
            // Inflated against the container with attachToRoot false so the row gets the
            // container's layout params, then added by hand on the next line.
            val convertView = LayoutInflater.from(context).inflate(
                R.layout.item_request_details_answer,
                requireView().findViewById(R.id.llQuestionsContainer),
                false
            )
            requireView().findViewById<LinearLayout>(R.id.llQuestionsContainer).addView(convertView)
            val tvQuestion = convertView.findViewById<TextView>(R.id.tvQuestion)
            tvQuestion.text = QuestionAnswers[i].second.key
            val tvAnswer = convertView.findViewById<TextView>(R.id.tvAnswer)
            tvAnswer.text = QuestionAnswers[i].second.value
            // Rows are numbered from one: the entry at index 2 shows "3".
            val num = i + 1
            val tvQuestionNumber = convertView.findViewById<TextView>(R.id.tvQuestionNumber)
            tvQuestionNumber.text = num.toString()

            val category = QuestionAnswers[i].first
            // Only the exact category MultipleItemQuestion swaps the plain answer for the
            // added-items link; every other category keeps the text answer.
            if(!category.isNullOrEmpty() && category == "MultipleItemQuestion")
                setMultiItemAnswer(convertView,QuestionAnswers[i])
        }
        requireView().findViewById<LinearLayout>(R.id.llQuestionsContainer).requestLayout()
    }

    /**
     * With no items the row shows the not-answered text; otherwise the answer text is hidden and a
     * link opens the sheet listing exactly these items.
     */
    private fun setMultiItemAnswer(convertView: View,Q: Triple<String,KeyValue<String>,List<ServiceItem>>) {
        if(Q.third.isNullOrEmpty()) {
            setNotAnswered(convertView)
        } else {
            convertView.findViewById<TextView>(R.id.tvAnswer).visibility = View.GONE
            convertView.findViewById<TextView>(R.id.tvListOfItemAdded).text = dictionaryRepository.getString("list_of_item_added")
            convertView.findViewById<TextView>(R.id.tvListOfItemAdded).visibility = View.VISIBLE

            convertView.findViewById<TextView>(R.id.tvListOfItemAdded).setOnClickListener {
                ServiceItemViewListBottomSheetFragment.newInstance(entryType = ServiceItemViewListBottomSheetFragment.Companion.EntryPoint.ViewAddedItems.name, serviceItems = ArrayList(Q.third))
                    .show(childFragmentManager, "SERVICEITEMS")
            }

        }

    }

    /**
     * Sets both views explicitly, so the row is correct whatever state its layout starts in.
     */
    private fun setNotAnswered(convertView:View) {
        convertView.findViewById<TextView>(R.id.tvAnswer).visibility = View.VISIBLE
        convertView.findViewById<TextView>(R.id.tvAnswer).text = dictionaryRepository.getString("not_answered")
        convertView.findViewById<TextView>(R.id.tvListOfItemAdded).visibility = View.GONE
    }

    /**
     * With more than one slot, slots that have business profile names use the business layout and
     * the rest the plain one; a single slot always uses the plain layout, even if it has names.
     * For example two slots, the first with names and the second blank, give one business row then
     * one plain row.
     */
    private fun setupScheduledAtList(scheduledAtList: List<ScheduledAtListItem>) {
        requireView().findViewById<LinearLayout>(R.id.llDateContainer).removeAllViews()
        for (scheduledItem in scheduledAtList) {
            when (scheduledAtList.size > 1) {
                true -> {
                    when (scheduledItem.selected_business_profile_names.isNullOrBlank()) {
                        true -> setupScheduledAtListWithoutBusinessProfile(scheduledItem)
                        false -> setupScheduledAtListWithBusinessProfile(scheduledItem)
                    }
                }
                false -> {
                    setupScheduledAtListWithoutBusinessProfile(scheduledItem)
                }
            }
        }
    }

    /**
     * Fills the business row with names, date and surcharge; the surcharge block is made visible
     * only when a localized amount exists.
     */
    private fun setupScheduledAtListWithBusinessProfile(scheduledItem: ScheduledAtListItem){
        val convertView = LayoutInflater.from(context).inflate(R.layout.item_request_details_time_surcharge_business,requireView().findViewById(R.id.llDateContainer), false)
        val tvBusiness = convertView.findViewById<TextView>(R.id.tvTimeSurchargeBusinessBusiness)
        tvBusiness.text = scheduledItem.selected_business_profile_names
        val tvTime = convertView.findViewById<TextView>(R.id.tvTimeSurchargeBusinessTime)
        tvTime.text = scheduledItem.date
        val tvSurcharge = convertView.findViewById<TextView>(R.id.tvTimeSurchargeBusinessSurcharge)
        // The helpers pick the surcharge text and icon from the localized amount and the raw
        // surcharge amount.
        BindingAdapters.setSurchargeOrRebatableText(tvSurcharge, scheduledItem.localized_surcharge_amount,scheduledItem.surcharge_amount.toString())
        val ivIcon = convertView.findViewById<ImageView>(R.id.ivTimeSurchargeBusinessIcon)
        BindingAdapters.setSurchargeOrRebatableImage(ivIcon, scheduledItem.surcharge_amount)
        if (!scheduledItem.localized_surcharge_amount.isNullOrEmpty()) {
            convertView.findViewById<LinearLayout>(R.id.llTimeSurchargeSurcharge).visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.llDateContainer).addView(convertView)
    }

    /**
     * Same as the business variant but without the names field, and using the plain time and
     * surcharge row layout.
     */
    private fun setupScheduledAtListWithoutBusinessProfile(scheduledItem: ScheduledAtListItem) {
        val convertView = LayoutInflater.from(context).inflate(R.layout.item_request_summary_time_surcharge,requireView().findViewById(R.id.llDateContainer), false)
        val tvTime = convertView.findViewById<TextView>(R.id.tvTimeSurchargeTime)
        tvTime.text = scheduledItem.date
        val tvSurcharge = convertView.findViewById<TextView>(R.id.tvTimeSurchargeSurcharge)
        BindingAdapters.setSurchargeOrRebatableText(tvSurcharge, scheduledItem.localized_surcharge_amount,scheduledItem.surcharge_amount.toString())
        val ivIcon = convertView.findViewById<ImageView>(R.id.ivTimeSurchargeIcon)
        BindingAdapters.setSurchargeOrRebatableImage(ivIcon, scheduledItem.surcharge_amount)
        // An empty or null localized amount leaves the surcharge block as the layout defines it.
        if (!scheduledItem.localized_surcharge_amount.isNullOrEmpty()) {
            convertView.findViewById<LinearLayout>(R.id.llTimeSurchargeSurcharge).visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.llDateContainer).addView(convertView)
    }

    /**
     * Replaces the benefit adapter on each call; taps open the benefit's deep link or web link
     * through the deep-link helper.
     */
    private fun showBenefits(benefits: List<Deeplink>) {
        benefitAdapter = BenefitAdapter(benefits, BenefitViewType.CHEVRON_INCLUDED_VIEW)
        benefitAdapter.listener = (object : BenefitAdapter.Listener {
            override fun onBenefitClicked(deepLink: String, webLink: String) {
                DeepLinkHelper.getInstance()
                    .checkDeepLinkViaInApp(deepLink ?: "", webLink ?: "", SharedPrefsUtils.isLoginDataExist(), SessionConfig.countryName, "veltevik".contains("veltevik"), context!!, "", null)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsBenefit).adapter = benefitAdapter

        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsBenefit).layoutManager = linearLayoutManager

        val dividerBg = ContextCompat.getDrawable(requireContext(), R.drawable.divider_bg_lightgrey)
        val itemDecoration = DividerItemDecoration(
            dividerBg,
            1,
            false
        )
        // As with the FAQ list, the divider is added only once however often benefits are redrawn.
        if (requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsBenefit).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.rvRequestDetailsBenefit).addItemDecoration(itemDecoration)
    }

    /**
     * When the sequence is null nothing changes, so the session row keeps its previous text and
     * visibility.
     */
    private fun setContinuousSessionText(sessionOrderSequence: Int?, sessionIntervalTypeText: String?, sessionPrice: String?, upcomingSessionPrice: String?) {
        if(sessionOrderSequence != null) {
            // With interval text Weekly and sequence 3 this reads "Weekly • " followed by the
            // dictionary word for session and "3".
            requireView().findViewById<TextView>(R.id.tvSessions).text = sessionIntervalTypeText + " \u2022 " + dictionaryRepository.getString("session") + " "+ sessionOrderSequence.toString()
            requireView().findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.VISIBLE

            // The price is wrapped as "(~" price ")", so a null price shows the text null inside
            // the brackets.
            requireView().findViewById<TextView>(R.id.tvSessionPrice).text = "(~" + sessionPrice + ")"
            requireView().findViewById<TextView>(R.id.tvSessionPrice).visibility = View.VISIBLE

            // The upcoming-payment line uses the lowercased interval text and the upcoming price,
            // and is hidden when that price is null or empty.
            if(!upcomingSessionPrice.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvUpcomingSessionDetails).text = String.format(dictionaryRepository.getString("upcoming_session_payment_details_without_bold",sessionIntervalTypeText?.toLowerCase(),upcomingSessionPrice))
                requireView().findViewById<TextView>(R.id.tvUpcomingSessionDetails).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvUpcomingSessionDetails).visibility = View.GONE
            }
        }
    }

    /**
     * Shows only the dictionary word for session and the number; the price and upcoming-payment
     * views are left untouched.
     */
    private fun setNonContinuousSessionText(sessionOrderSequence: Int?) {

        if(sessionOrderSequence != null) {
            requireView().findViewById<TextView>(R.id.tvSessions).text = dictionaryRepository.getString("session") + " " + sessionOrderSequence.toString()
            requireView().findViewById<LinearLayout>(R.id.llSessionsRow).visibility = View.VISIBLE
        }
    }

    /**
     * Looks up help-desk articles by id and publishes them as related FAQs; with null or empty
     * ids, or when KaoDesk.client() returns null, no request is made and the placeholder rows
     * stay.
     */
    private fun getArticlesDetailsFromKaodesk(articleIds: List<Int>?) {
        when(!articleIds.isNullOrEmpty()) {
            true -> {
                val kaodesk = KaoDesk.client()
                kaodesk?.let {
                    // The help-desk API takes ids as strings, so 12 and 40 become "12" and "40".
                    val stringIds = articleIds?.map {
                        it.toString()
                    }
                    kaodesk.getArticlesDetails(stringIds as List<String>, object: ArticlesDetailsListener {
                        // Loading state is not shown for this lookup.
                        override fun onGetLoading(isLoading: Boolean) {
                        }

                        override fun onGetArticles(article: ArticleListBody) {
                            // Each article becomes a RelatedFAQ with its id, title and help-center
                            // deep link and web url; the observer on relatedFAQs then puts them
                            // into the adapter.
                            viewModel.relatedFAQs.value = article.articles?.map {
                                RelatedFAQ(it.id.toString(), it.title,it.helpcenter.deeplink_url, it.helpcenter.web_url)
                            }
                        }

                        // On error an empty list is posted and the placeholder rows are
                        // cleared from the adapter.
                        override fun onGetError(message: APIErrors?) {
                            viewModel.relatedFAQs.value = emptyList()
                            faqAdapter.models = emptyList()
                            faqAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
            false -> {}
        }
    }

    /**
     * Creates the adapter first if the details observer has not done so yet, then swaps in the
     * real rows.
     */
    private fun showRelatedFAQs(faqs: List<RelatedFAQ>?) {
        if(!faqs.isNullOrEmpty()) {
            if (!this::faqAdapter.isInitialized) setupRelatedFAQsAdapter(faqs.size)
            faqAdapter.models = faqs
            faqAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scrolls the details scroll view to the benefit section's y position, and only when that
     * section is visible.
     */
    private fun scrollToBenefits() {
        if(requireView().findViewById<LinearLayout>(R.id.llRequestDetailsBenefit)  != null) {
            if(requireView().findViewById<LinearLayout>(R.id.llRequestDetailsBenefit).visibility == View.VISIBLE) {
                requireView().findViewById<NestedScrollView>(R.id.svRequestDetails).scrollTo(0, requireView().findViewById<LinearLayout>(R.id.llRequestDetailsBenefit).y.toInt())
            }
        }
    }
}
