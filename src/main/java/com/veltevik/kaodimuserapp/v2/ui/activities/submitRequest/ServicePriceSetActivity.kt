/*
 * Shows a service's price-set screen before a request is submitted, with markdown details, the
 * chosen location and property icon, benefits, a checklist and customer reviews. onCreate reads
 * the launch bundle, builds two view models, binds the layout, sets up the UI and then subscribes
 * to LiveData. That order is required, because later steps read fields and lateinit view models
 * set by earlier ones. The main view model drives navigation, UI content and analytics, while the
 * reviews view model loads reviews and feeds the reviews section and floating button. Draft,
 * rebooking and location state read at launch is held in fields and forwarded when the user moves
 * on to SubmitRequestActivity.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.activities.submitRequest.submitRequest.SubmitRequestActivity
import com.veltevik.kaodimuserapp.databinding.ActivityServicePriceSetV2Binding
import com.veltevik.kaodimuserapp.helpers.DynamicPricingSession
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.ServiceArea
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.ReviewModelGroup
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.checklist.ChecklistCardGroupAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.BenefitAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.BenefitViewType
import com.veltevik.kaodimuserapp.v2.ui.adapters.questionSetContentReviews.QuestionSetContentReviewsAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.SpacesItemDecoration
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.LocationPickerFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.Debounce
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.questionSetContentReviews.QuestionSetContentReviewsViewModelImpl
import com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet.ServicePriceSetViewModelImpl
import com.mukesh.MarkdownView
import veltevik.com.kaodesk.utils.ImageHelper

class ServicePriceSetActivity : BaseBackButtonActivity(), LocationPickerFragment.LocationPickerFragmentInterface {

    private lateinit var viewModel: ServicePriceSetViewModel
    /**
     * Assigned only when a review response arrives, so it must not be read before
     * setupReviewsAdapter has run.
     */
    private lateinit var contentReviewsAdapter: QuestionSetContentReviewsAdapter
    private lateinit var reviewViewModel: QuestionSetContentReviewsViewModel
    /**
     * Rebuilt in displayMultipleBenefits each time a non-empty benefit list is posted.
     */
    private lateinit var adapter: BenefitAdapter

    /**
     * Mirrors whether the reviews floating button is visible, so toggleFloatingButtonVisibility
     * can skip repeated calls with the same state.
     */
    private var isButtonShown = false
    private var binding: ActivityServicePriceSetV2Binding? = null
    /**
     * Draft state read from the launch bundle, forwarded to SubmitRequestActivity and reset by
     * flushDraftAnswer after a location change.
     */
    private var draftLastPosition: Int = 0
    private var draftRequestDetails: DraftRequestDetails? = null
    private var instructions: SubmitRequestInstructions? = null
    private var isResumingDraft: Boolean = false
    private var isRebooking: Boolean = false
    private var popupWindow: PopupWindow? = null
    private var hasSavedLocation = false
    /**
     * Filled from the bundle only when a draft is being resumed; otherwise these stay as
     * default-constructed objects when passed to the view model factory.
     */
    private var selectedServiceArea: ServiceArea = ServiceArea()
    private var selectedServiceType: ServiceType = ServiceType()

    /**
     * Nullable because Bundle.getIntegerArrayList returns null when the key is absent.
     */
    private var rebookTravelPositions: ArrayList<Int>? = arrayListOf()
    private var preferredVendors: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_price_set_v2)
        // Must run first, because onSetupViewModel passes the fields read here into the factory.
        onGetInputData()
        onSetupViewModel()
        // onBindData needs both view models, so it has to follow onSetupViewModel.
        onBindData(findViewById(R.id.clServicePriceSetRoot))
        setupUI()
        observeResponse()
    }

    /**
     * Reads launch data from the nested bundle stored under Constants.ACTIVITY_BUNDLE by
     * getCallingIntent. Without that bundle, every field keeps its default.
     */
    protected fun onGetInputData() {
        val bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
        bundle?.let {
            instructions = it.getParcelable(Constants.QUESTION_SET)
            draftRequestDetails = it.getParcelable("extra_draft_request")
            // The draft-only keys are read only when a draft is present, and then the area and
            // type are required: the !! throws if either is missing.
            if (draftRequestDetails != null) {
                isResumingDraft = true
                draftLastPosition = it.getInt("extra_draft_position", 0)
                selectedServiceArea = it.getParcelable("service_request_area")!!
                selectedServiceType = it.getParcelable("service_request_type")!!
                rebookTravelPositions =
                    it.getIntegerArrayList("extra_rebookable_travel_positions")
                isRebooking = it.getBoolean("extra_rebookable_flag")
            }

            // Defaults to true when the caller did not say, and is read whether or not a draft
            // exists.
            hasSavedLocation =
                it.getBoolean("extra_has_saved_location", true)
            preferredVendors =
                it.getIntegerArrayList("preferred_vendors")
                    ?: arrayListOf()
        }
    }

    protected fun onSetupViewModel() {
        // ViewModelProviders returns the existing instance across configuration changes, so these
        // factory arguments only take effect the first time the view model is created. The
        // third-to-last flags pass whether this is a fresh request (no draft) and whether a draft
        // is being resumed.
        viewModel = ViewModelProviders
            .of(
                this,
                ServicePriceSetViewModelFactory(
                    ServiceLocator.provideDictionaryRepository(true),
                    ServiceLocator.provideDraftRepository(true),
                    ServiceLocator.provideDatabaseRepository(true),
                    draftRequestDetails == null,
                    instructions,
                    isResumingDraft,
                    selectedServiceArea,
                    selectedServiceType
                )
            )
            .get(ServicePriceSetViewModelImpl::class.java)

        reviewViewModel = ViewModelProviders
            .of(
                this, QuestionSetContentReviewsViewModelFactory(
                    ServiceLocator.provideDictionaryRepository(true),
                    ServiceLocator.provideServiceTypeRepository(true)
                )
            )
            .get(QuestionSetContentReviewsViewModelImpl::class.java)
    }

    /**
     * Attaches data binding to the root that setContentView already inflated, gives the layout
     * both view models, and sets this activity as lifecycle owner so bound LiveData updates the
     * views. It then asks the view model to load its screen and location data.
     */
    protected fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.dictionaryRepository = dictionaryRepository
        binding?.viewmodel = viewModel
        binding?.reviewViewModel = reviewViewModel
        binding?.lifecycleOwner = this
        viewModel.onCreateView()
        viewModel.onSetLocationInfo()
    }

    protected fun setupUI() {
        // The toolbar colours set here are overridden below by setupStatusBarWhite, which runs
        // later and so gives the close icon and white background.
        title = ""
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setBackgroundDrawable(getDrawable(android.R.color.transparent))
        supportActionBar!!.setHomeAsUpIndicator(getDrawable(R.drawable.navi_header_icon_back_white))

        // Shows the fallback text until markdownText posts real content.
        findViewById<MarkdownView>(R.id.tvPriceSetContent).setMarkDownText(
            dictionaryRepository.getString(
                "no_details_for_request"
            )
        )
        setupStatusBarWhite()
        setupListener()
        setupMarkDownCallback()
        hideSoftKeyboard()
        // The location tooltip is deferred through Debounce with 500 ms and skipped if the
        // activity is already finishing, so no popup is shown for a closing window.
        Debounce(500L, this).execute {
            if (!isFinishing) {
                showPopUp()
            }
        }
    }

    /**
     * A new adapter is built for each posted checklist, so every update replaces the whole list.
     */
    private fun showChecklist(checkListGroupItems: ArrayList<ItemChecklistGroup>) {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = ChecklistCardGroupAdapter(checkListGroupItems, dictionaryRepository)
        findViewById<RecyclerView>(R.id.rvChecklist).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvChecklist).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvChecklist).adapter = adapter
    }

    /**
     * Inflates the change-location tooltip as a full-width popup anchored below the property icon.
     * It is dismissed by tapping it, by any touch on the activity (dispatchTouchEvent) or when
     * navigating to the place picker.
     */
    private fun showPopUp() {
        val inflater: LayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView: View = inflater.inflate(R.layout.item_change_location_pop_up, null)
        val text = popUpView.findViewById<TextView>(R.id.tvTooltipText)
        text.text = dictionaryRepository.getString("change_or_add_more_location_here")

        popupWindow = PopupWindow(
            popUpView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow!!.showAsDropDown(
            findViewById(R.id.ivIconProperty),
            0,
            0,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )

        popUpView.setOnClickListener {
            popupWindow?.dismiss()
        }
    }

    /**
     * Subscriptions are tied to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    protected fun observeResponse() {
        observeNavigationResponse()
        observeUIResponse()
        observeAnalyticsResponse()
        observeReviewsResponse()
    }

    private fun observeNavigationResponse() {
        viewModel.navigateToPlacePicker.observe(this, Observer {
            it?.let {
                // The tooltip is dismissed first so it does not stay over the screen when the
                // picker opens.
                popupWindow?.dismiss()
                navigateToPlacePicker(it.first, it.second)
            }
        })
        viewModel.navigateToSubmitRequest.observe(this, Observer {
            // The triple is instructions, area and type, forwarded in that order.
            it?.let { data ->
                navigateToSubmitRequest(data.first, data.second, data.third)
            }
        })
    }

    private fun navigateToPlacePicker(serviceTypeId: String, serviceTypeName: String) {
        // Flags the picker to validate against service areas for this service type and to show
        // saved locations. The area source is tagged as "qsc".
        val map = Bundle().also {
            it.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            it.putParcelable(
                Constants.PLACE_PICKER_VALIDATION_TYPE,
                LocationPickerActivity.ValidationType.SERVICEAREA
            )
            it.putString(Constants.SERVICE_TYPE_ID, serviceTypeId)
            it.putString(Constants.SERVICE_TYPE_NAME, serviceTypeName)
            it.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, true)
            it.putBoolean(Constants.QUESTION_SET_CHANGE_LOCATION, true)
            it.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
            it.putString("area_source", "qsc")
        }
        // This activity is passed as the last argument and implements
        // LocationPickerFragmentInterface, whose onLocationSelected below handles the picked
        // location.
        navigator.navigateToLocationPicker(
            this,
            null,
            map,
            this
        )
    }

    private fun observeAnalyticsResponse() {
        viewModel.sendAnalyticsViewQuestionSetContent.observe(this, Observer {
            it?.let {
                AnalyticsUtils.sendAnalyticsViewQuestionSetContent(it, analytics)
            }
        })
    }

    private fun observeUIResponse() {

        // A null name is shown as the localized form of an empty string, not left unchanged.
        viewModel.locationName.observe(this, Observer<String> {
            findViewById<TextView>(R.id.tvLocationName).text =
                LabelType.getLocalizedString(dictionaryRepository, it ?: "")
        })

        // HIGHRISE and LANDED get their own icons; any other type, or a null value, falls back to
        // the generic location icon.
        viewModel.propertyType.observe(this, Observer { propertyType ->
            propertyType?.let { type ->
                when (type) {
                    PropertyType.HIGHRISE -> {
                        findViewById<ImageView>(R.id.ivIconProperty).setImageResource(R.drawable.icon_mini_highrise)
                    }
                    PropertyType.LANDED -> {
                        findViewById<ImageView>(R.id.ivIconProperty).setImageResource(R.drawable.icon_mini_house)
                    }
                    else -> findViewById<ImageView>(R.id.ivIconProperty).setImageResource(R.drawable.icon_mini_location)
                }
            }
                ?: findViewById<ImageView>(R.id.ivIconProperty).setImageResource(R.drawable.icon_mini_location)
        })

        viewModel.showLastDraftDialog().observe(this, Observer {
            it?.let {
                // Offered when the view model posts a similar earlier draft. The positive button
                // resumes that draft by its id, while the negative button only closes the dialog.
                val dialog = AlertDialog.Builder(this)
                    .setMessage(dictionaryRepository.getString("we_found_a_similar_request_created"))
                    .setPositiveButton(
                        dictionaryRepository.getString("resume_request"),
                        DialogInterface.OnClickListener { _, _ ->
                            DraftHelper.getInstance()
                                .resumeDraft(it.id, this, false, arrayListOf())
                        })
                    .setNegativeButton(
                        dictionaryRepository.getString("start_again"),
                        DialogInterface.OnClickListener { _, _ -> })
                    .create()

                // Dialog buttons exist only once the dialog is shown, so the positive button is
                // recoloured in the show listener rather than after create().
                dialog.setOnShowListener { _ ->
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setTextColor(resources.getColor(R.color.app_light_blue))
                }
                dialog.show()
            }

        })

        viewModel.subdescription.observe(this, Observer {
            it?.let {
                setupSubDescription(it.first, it.second)
            }
        })

        // Null or empty markdown falls back to the same dictionary text set in setupUI; links in
        // the content are set to open in a browser.
        viewModel.markdownText.observe(this, Observer {
            findViewById<MarkdownView>(R.id.tvPriceSetContent).setMarkDownText(
                if (it.isNullOrEmpty()) {
                    dictionaryRepository.getString(
                        "no_details_for_request"
                    )
                } else {
                    it
                })
            findViewById<MarkdownView>(R.id.tvPriceSetContent).setOpenUrlInBrowser(true)
        })

        viewModel.benefits.observe(this, Observer {
            it?.let { data ->
                displayMultipleBenefits(data.toMutableList())
            }
        })

        // The reviews request is handed to the reviews view model, and its results come back
        // through observeReviewsResponse.
        viewModel.showReviews.observe(this, Observer {
            it?.let { data ->
                reviewViewModel.callServiceTypeReviewsAPI(data)
            }
        })

        viewModel.checkList.observe(this, Observer {
            it?.let { data ->
                showChecklist(data)
            }
        })
    }

    private fun observeReviewsResponse() {
        reviewViewModel.observeIsLoading().observe(this, Observer {
            it?.let { data ->
                findViewById<ProgressBar>(R.id.reviewsProgress).visibility =
                    if (data) View.VISIBLE else View.GONE
            }
        })

        reviewViewModel.observeReviewResponse().observe(this, Observer {
            it?.let {
                setupReviewsAdapter(it)

                // The floating button is shown while the reviews section is still below the bottom bar
                findViewById<NestedScrollView>(R.id.nsvPriceSet).viewTreeObserver.addOnGlobalLayoutListener {
                    // The button shows when scrollY plus the bottom bar's y is less than the
                    // content height minus the reviews height. For example, scrollY 200 plus bar y
                    // 1500 gives 1700, which is below 3000 minus 800 = 2200, so the button shows.
                    // Once that sum reaches 2200, it hides.
                    toggleFloatingButtonVisibility(
                        findViewById<NestedScrollView>(R.id.nsvPriceSet).scrollY
                                + findViewById<LinearLayout>(R.id.llBottomBar).y.toInt()
                                < findViewById<LinearLayout>(R.id.llServicePriceSet).height - findViewById<LinearLayout>(
                            R.id.llReviewsGroup
                        ).height
                    )
                }

                // The same test is repeated on every scroll change, so the button follows the
                // user's scrolling and not just layout passes.
                findViewById<NestedScrollView>(R.id.nsvPriceSet).viewTreeObserver.addOnScrollChangedListener {
                    toggleFloatingButtonVisibility(
                        findViewById<NestedScrollView>(R.id.nsvPriceSet).scrollY
                                + findViewById<LinearLayout>(R.id.llBottomBar).y.toInt()
                                < findViewById<LinearLayout>(R.id.llServicePriceSet).height - findViewById<LinearLayout>(
                            R.id.llReviewsGroup
                        ).height
                    )
                }
            }
        })

        reviewViewModel.observeReviewCaption().observe(this, Observer {
            it?.let {
                // Safe-call on findViewById keeps this a no-op if the layout lacks that caption
                // view.
                findViewById<TextView>(R.id.reviewHeaderCaption)?.text = it
            }
        })
    }

    /**
     * Builds the reviews list from the response and only then makes the reviews group visible, so
     * the section never appears empty before data arrives.
     */
    private fun setupReviewsAdapter(questionSetContentReviewsModel: ReviewModelGroup) {
        contentReviewsAdapter =
            QuestionSetContentReviewsAdapter(questionSetContentReviewsModel, dictionaryRepository)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rvQuestionSetContentReviews).layoutManager =
            linearLayoutManager
        findViewById<RecyclerView>(R.id.rvQuestionSetContentReviews).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvQuestionSetContentReviews).adapter =
            contentReviewsAdapter

        showReviewSection()
    }

    /**
     * Runs after the toolbar setup in setupUI and replaces its back arrow and transparent
     * background with a close icon and white background.
     */
    private fun setupStatusBarWhite() {
        setStatusBarColor(ContextCompat.getColor(this, android.R.color.white), true)
        supportActionBar!!.setHomeAsUpIndicator(getDrawable(R.drawable.navi_header_icon_close))
        supportActionBar!!.setBackgroundDrawable(getDrawable(R.color.white))
    }

    private fun setupListener() {
        findViewById<CardView>(R.id.reviewFloatingButton).setOnClickListener {
            // Posting defers the scroll until pending layout is done. fling(0) stops any fling in
            // progress so it does not fight the smooth scroll. The target is the reviews group's
            // top minus the header height, for example 2400 − 120 = 2280.
            findViewById<NestedScrollView>(R.id.nsvPriceSet).post(Runnable {
                findViewById<NestedScrollView>(R.id.nsvPriceSet).fling(0)
                findViewById<NestedScrollView>(R.id.nsvPriceSet).smoothScrollTo(
                    0,
                    findViewById<LinearLayout>(R.id.llReviewsGroup).y.toInt() - findViewById<ImageView>(
                        R.id.reviewSectionHeader
                    ).height
                )
            })
        }
    }

    /**
     * Called from both the layout and scroll listeners, so the early return stops animations from
     * restarting on every tick while the state is unchanged.
     */
    internal fun toggleFloatingButtonVisibility(status: Boolean) {
        if (status == isButtonShown) return

        // Showing makes the view visible before the overshoot scale-up starts; hiding starts the
        // scale-down and then sets GONE immediately.
        if (status) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            anim.interpolator = OvershootInterpolator()
            findViewById<CardView>(R.id.reviewFloatingButton).animation = anim
            findViewById<CardView>(R.id.reviewFloatingButton).visibility = View.VISIBLE
            anim.start()

            isButtonShown = true
        } else {
            val anim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
            findViewById<CardView>(R.id.reviewFloatingButton).animation = anim
            anim.start()
            findViewById<CardView>(R.id.reviewFloatingButton).visibility = View.GONE

            isButtonShown = false
        }
    }

    private fun showReviewSection() {
        findViewById<LinearLayout>(R.id.llReviewsGroup).visibility = View.VISIBLE
    }

    /**
     * These parameters shadow the fields of the same names, so the area, type and instructions
     * sent come from the view model's navigation event.
     */
    private fun navigateToSubmitRequest(
        instructions: SubmitRequestInstructions,
        selectedServiceArea: ServiceArea,
        selectedServiceType: ServiceType
    ) {
        // When prices are shown, the pricing session is reset, given one 0.0f history entry per
        // question and seeded with the base price as its total. For example, 3 questions give [0,
        // 0, 0]. This path requires both questions and base_price to be non-null.
        if (instructions.display_price) {
            DynamicPricingSession.getInstance().reset()
            for (i in 0 until instructions.questions!!.size) {
                DynamicPricingSession.getInstance().priceHistory.add(0.0f)
            }
            val basePrice = instructions.base_price
            DynamicPricingSession.getInstance().basePrice = basePrice
            DynamicPricingSession.getInstance().total = basePrice!!
        }
        // Set on every path, so a request without displayed prices clears a flag left on by an
        // earlier one.
        DynamicPricingSession.getInstance().needsDynamicPricing = instructions.display_price

        if (!instructions.questions.isNullOrEmpty()) {
            // Questions are passed through verifyTypes before they are forwarded; null or empty
            // lists skip it.
            instructions.questions = viewModel.verifyTypes(instructions.questions!!)
        }
        val intent = Intent(this, SubmitRequestActivity::class.java)

        // Copies every extra this activity was launched with, and requires that they exist. The
        // putExtra calls that follow then replace any same-named keys with the current values.
        intent.putExtras(this.intent.extras!!)
        intent.putExtra("extra_submit_request_instructions", instructions)
        intent.putExtra("extra_draft_position", draftLastPosition)
        intent.putExtra("extra_draft_request", draftRequestDetails)
        intent.putExtra("extra_rebookable_flag", isRebooking)
        intent.putIntegerArrayListExtra(
            "extra_rebookable_travel_positions",
            rebookTravelPositions
        )
        intent.putExtra("service_request_area", selectedServiceArea)
        intent.putExtra("service_request_type", selectedServiceType)
        intent.putExtra("extra_has_saved_location", hasSavedLocation)
        intent.putIntegerArrayListExtra(
            "preferred_vendors",
            preferredVendors
        )

        startActivity(intent)
    }

    private fun setupMarkDownCallback() {
        findViewById<MarkdownView>(R.id.tvPriceSetContent).InitializeLinkCallback(object :
            MarkdownView.MarkdownLinkCallback {
            override fun linkClicked(linkUrl: String?) {
                // A null link is passed on to the web view as an empty string.
                navigator.navigateToWebView(this@ServicePriceSetActivity, linkUrl ?: "")
            }
        })
    }

    companion object {
        private val TAG = ServicePriceSetActivity::class.java.simpleName
        /**
         * The optional bundle is nested under Constants.ACTIVITY_BUNDLE, the key onGetInputData
         * reads. A non-null flag replaces the intent's flags rather than adding to them.
         */
        fun getCallingIntent(
            context: Context,
            flag: Int?,
            bundle: Bundle?
        ): Intent {
            val intent = Intent(
                context,
                ServicePriceSetActivity::class.java
            )
            bundle?.let {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, it)
            }
            flag?.let {
                intent.flags = it
            }
            return intent
        }
    }

    /**
     * Called after a new location is picked, so the next submit carries no draft, rebooking or
     * position data. selectedServiceArea and selectedServiceType are left as they are.
     */
    private fun flushDraftAnswer() {
        draftRequestDetails = null
        isResumingDraft = false
        rebookTravelPositions = arrayListOf()
        isRebooking = false
        draftLastPosition = 0
    }

    /**
     * Renders "title - description" with the bold font's style applied to the title characters
     * only. For example, a title of "Cleaning" spans indices 0 to 8, leaving " - " and the
     * description plain. A font that fails to load gives Typeface.NORMAL.
     */
    private fun setupSubDescription(title: String, description: String) {
        val spannable = SpannableStringBuilder()
        spannable.append("$title - ")
        val roboto = ResourcesCompat.getFont(this, R.font.roboto_bold)
        spannable.setSpan(
            StyleSpan(roboto?.getStyle() ?: Typeface.NORMAL),
            0,
            title.length,
            0
        )
        spannable.append(description)
        findViewById<TextView>(R.id.tvRequestSubDescription).text = spannable
    }

    private fun displayMultipleBenefits(models: MutableList<Deeplink>) {

        // An empty list changes nothing, so any previously shown benefits stay on screen.
        if (models.isNotEmpty()) {
            // More than one benefit selects VERTICAL_VIEW and a single one HORIZONTAL_VIEW. For
            // example, 3 models give VERTICAL_VIEW. The list itself always scrolls horizontally.
            val viewType =
                if (models.size > 1) {
                    BenefitViewType.VERTICAL_VIEW
                } else BenefitViewType.HORIZONTAL_VIEW

            adapter = BenefitAdapter(models, viewType)
            adapter.listener = (object : BenefitAdapter.Listener {
                override fun onBenefitClicked(deepLink: String, webLinkUrl: String) {

                    // Null deep link or web URL values are replaced with empty strings before
                    // being handed to DeepLinkHelper with the login and country context.
                    DeepLinkHelper.getInstance().checkDeepLinkViaInApp(
                        deepLink ?: "",
                        webLinkUrl ?: "",
                        SharedPrefsUtils.isLoginDataExist(),
                        SessionConfig.getCountryName(),
                        "sampleapp".contains("sampleapp"),
                        this@ServicePriceSetActivity, "",
                        null
                    )
                }
            })

            val ctx = this
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)

            findViewById<RecyclerView>(R.id.rvServicePriceSetBenefits).layoutManager =
                layoutManager
            // The decoration is added only once, so repeated benefit updates do not stack 12 dp
            // spacing on every item.
            if (findViewById<RecyclerView>(R.id.rvServicePriceSetBenefits).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.rvServicePriceSetBenefits)
                .addItemDecoration(
                    SpacesItemDecoration(
                        ImageHelper.dpToPx(
                            12,
                            ctx
                        )
                    )
                )
            findViewById<RecyclerView>(R.id.rvServicePriceSetBenefits).adapter = adapter
        }
    }

    /**
     * Any touch anywhere first dismisses an open tooltip, then is dispatched normally, so the
     * touch still reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (popupWindow != null && popupWindow!!.isShowing()) {
            popupWindow!!.dismiss()
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Replaces the instructions with those for the picked location; the cast throws if the bundle
     * lacks them. The view model is updated before onSetLocationInfo refreshes the location, and
     * draft state is cleared in between.
     */
    override fun onLocationSelected(bundle: Bundle) {
        instructions =
            bundle.getParcelable<SubmitRequestInstructions>(Constants.QUESTION_SET) as SubmitRequestInstructions
        hasSavedLocation = bundle.getBoolean("extra_has_saved_location", true)
        instructions?.let { viewModel.onSetSubmitRequestInstructions(it) }
        flushDraftAnswer()
        viewModel.onSetLocationInfo()
    }
}
