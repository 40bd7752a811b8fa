/*
 * Shows the screen that follows a submitted request: it reads the request id and submit
 * instructions from the launch bundle, builds three activity-scoped view models and binds them to
 * the layout. setViews fills the localized texts, picks which location cell to show and starts the
 * recommendation, notification and referral fetches, whose results reach observeResponse and
 * toggle sections on screen. Clicks and view-model events route the user to request details, the
 * dashboard, location screens, the question set or the place picker. The onCreate order matters:
 * onGetInputData must fill instructions before initViewModel and setViews read it, and setAdapter
 * must run before the recommendations observer uses adapter.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.ActivityRequestSuccessBinding
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.LabelType
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber.CollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.mainDashboard.MainDashboardActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.recommendations.RecommendationsActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.RecommendedAdapter
import com.veltevik.kaodimuserapp.v2.ui.component.SpacesItemDecoration
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.requestSuccess.RequestSuccessViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.savedLocation.SavedLocationViewModelImpl

class RequestSuccessActivity : BaseActivity(), RecommendedAdapter.Listener {

    /**
     * Nullable until onBindData binds the already inflated root view; nothing else in this class
     * reads it.
     */
    private var binding: ActivityRequestSuccessBinding? = null
    private lateinit var viewModel: RequestSuccessViewModel
    private lateinit var savedLocationViewModel: SavedLocationViewModel
    private lateinit var questionSetViewModel: QuestionSetViewModel
    /**
     * Starts as an empty default and is replaced only when the launch intent carries the activity
     * bundle; setViews, initViewModel and navigateToMaps all read its location.
     */
    var instructions = SubmitRequestInstructions()
    /**
     * Set when a recommendation is clicked and read later by navigateToPlacePicker, because the
     * place-picker event carries only the service type id.
     */
    private var selectedServiceTypeName = ""

    lateinit var adapter: RecommendedAdapter
    /**
     * Stays null when the bundle lacks "service_request_id"; navigateToRequestDetails then passes
     * an empty string instead.
     */
    var serviceRequestID: String? = null

    companion object {
        private val TAG = RequestSuccessActivity::class.java.simpleName

        /**
         * Wraps the optional bundle under Constants.ACTIVITY_BUNDLE, which onGetInputData looks
         * for; with a null bundle the activity keeps its default instructions. CLEAR_TOP with
         * NEW_TASK reuses an existing instance of this screen in the task rather than stacking
         * another.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, RequestSuccessActivity::class.java)
            bundle?.let {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_request_success)
        // Must precede initViewModel, which seeds the saved-location view model from
        // instructions.location.
        onGetInputData()
        initViewModel()

        // The layout is already inflated by setContentView, so binding attaches to its root
        // instead of inflating a second copy.
        val view = findViewById<RelativeLayout>(R.id.rlParent)
        onBindData(view)

        // setViews starts the API fetches before observeResponse registers the observers, so
        // results are handled by whichever observer is registered once the activity is active.
        setViews()
        setAdapter()
        setRecycler()
        setListeners()
        observeResponse()
    }

    private fun onBindData(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            // Both view models are handed to the layout so its binding expressions can read them;
            // the lifecycle owner lets bound LiveData values refresh the views.
            setViewModel(this@RequestSuccessActivity.savedLocationViewModel)
            setRequestSuccessViewModel(this@RequestSuccessActivity.viewModel)
            setLifecycleOwner(this@RequestSuccessActivity)
        }
    }

    private fun onGetInputData() {
        // The bundle must hold the instructions parcelable under
        // "extra_submit_request_instructions"; if the bundle is present but that entry is missing,
        // the !! throws during onCreate.
        if (intent.hasExtra(Constants.ACTIVITY_BUNDLE)) {
            val bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
            serviceRequestID = bundle!!.getString("service_request_id")
            instructions =
                intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)!!.getParcelable<SubmitRequestInstructions>("extra_submit_request_instructions")!!
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only two request codes are handled, and only with RESULT_OK; cancelled results and other
        // codes leave the screen unchanged.
        if (requestCode == Constants.GET_LOCATION_UPDATED_CODE) {
            if (resultCode == RESULT_OK) {
                val location: SavedLocation? = data?.getParcelableExtra(Constants.LOCATION)
                // A null location skips the update, but the saved-location cell is still swapped
                // in below.
                if (location != null) {
                    savedLocationViewModel.initTempLocation(location)
                }
                hideSavedLocation()
            }
        } else if (requestCode == Constants.GET_NOTIFICATION_UPDATED_CODE) {
            if (resultCode == RESULT_OK) {
                hideEnableNotifcation()
            }
        }
    }

    private fun initViewModel() {
        // All three view models share dictionaryRepository through their factories; only the
        // request-success model receives the cramer, settings and user repositories, which its
        // fetch calls in setViews depend on.
        viewModel = ViewModelProviders.of(this, RequestSuccessViewModelFactory(dictionaryRepository)).get(
            RequestSuccessViewModel::class.java)
            savedLocationViewModel = ViewModelProviders.of(this, SavedLocationViewModelFactory(
                dictionaryRepository))[SavedLocationViewModelImpl::class.java]
            questionSetViewModel = ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository))[QuestionSetViewModel::class.java]
            viewModel.initCramerRepository(ServiceLocator.provideCramerRepository(false))
            viewModel.initSettingsRepository(ServiceLocator.provideSettingsRepository(false))
            viewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
            // Seeds the temporary location from the submitted instructions so the bound
            // saved-location cell shows it from the start.
            savedLocationViewModel.initTempLocation(instructions.location)
        }

          private fun observeResponse() {
            viewModel.recommendations.observe(this, object : Observer<ArrayList<ServiceTypeCramer>> {
                override fun onChanged(recommendations: ArrayList<ServiceTypeCramer>?) {
                    recommendations?.let {
                        // An empty list hides both the section and its placeholder; a null
                        // emission is ignored, leaving the placeholder that setViews made visible.
                        if (recommendations.isEmpty()) {
                            findViewById<LinearLayout>(R.id.llRecommendedServicesEmpty).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llRecommendedServices).visibility = View.GONE
                        } else {
                            setRecommendedView()
                            adapter.models = recommendations
                            // The listener is reassigned on every non-empty emission so clicks
                            // land in onRecommendedClicked.
                            adapter.listener = this@RequestSuccessActivity
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
            viewModel.enableNotifications.observe(this, object : Observer<Boolean> {
                override fun onChanged(show: Boolean?) {
                    // Null emissions leave the notification cell as it was.
                    show?.let {
                        if (show) {
                            findViewById<LinearLayout>(R.id.llEnableNotificationCell).visibility = View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.llEnableNotificationCell).visibility = View.GONE
                        }
                    }
                }
            })
            viewModel.observeReferral().observe(this, object : Observer<ReferralCampaign> {
                override fun onChanged(referralCampaign: ReferralCampaign?) {
                    // Any emission, even null, removes the referral placeholder; the referral cell
                    // itself shows only for a non-null campaign.
                    findViewById<LinearLayout>(R.id.llReferralEmpty).visibility = View.GONE
                    if (referralCampaign == null) {
                        findViewById<LinearLayout>(R.id.llReferral).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.llReferral).visibility = View.VISIBLE
                    }
                }
            })
            viewModel.observeNavigateToInviteAndEarn().observe(this, object : Observer<Unit> {
                override fun onChanged(unit: Unit?) {
                    // Logged-in users go to phone-number collection with their saved email; anyone
                    // else is sent to the landing screen.
                    if (SharedPrefsUtils.isLoginDataExist()) {
                        val email = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_EMAIL)
                        val intent = Intent(
                            this@RequestSuccessActivity,
                            CollectPhoneNumberActivity::class.java
                        )
                        intent.putExtra("email", email)
                        startActivity(intent)
                    } else {
                        navigator.navigateToLanding(this@RequestSuccessActivity, null, null, true, true)
                    }
                }
            })
            savedLocationViewModel.observeFinishScreenResponse().observe(this, object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    // Only SavedLocation payloads are acted on; any other value from this stream
                    // is ignored.
                    if (any is SavedLocation) {
                        savedLocationViewModel.initTempLocation(any)
                        hideSavedLocation()
                    }
                }
            })
            savedLocationViewModel.observeLabelName().observe(this, object : Observer<String> {
                override fun onChanged(s: String?) {
                    s?.let {
                        // The raw label is translated through LabelType before display, so the
                        // text follows the dictionary rather than the stored key.
                        findViewById<TextView>(R.id.tvSavedLocationLabelName).text =
                            LabelType.getLocalizedString(dictionaryRepository, s)
                    }
                }
            })

            // This and the place-picker stream are the two outcomes of checkLoginForQuestionSet,
            // triggered from onRecommendedClicked.
            questionSetViewModel.observeNavigateToQuestionSet()
                .observe(this, object : Observer<SubmitRequestInstructions> {
                override fun onChanged(instructions: SubmitRequestInstructions?) {
                    instructions?.let {
                        navigateQuestionSet(instructions)
                    }
                }
            })

            questionSetViewModel.observeNavigateToPlacePicker().observe(this, object : Observer<String> {
                override fun onChanged(serviceTypeId: String?) {
                    serviceTypeId?.let {
                        navigateToPlacePicker(serviceTypeId)
                    }
                }
            })
        }

    private fun setAdapter() {
        // Starts empty; the recommendations observer replaces models and refreshes it.
        adapter = RecommendedAdapter(emptyList(), false)
    }

    private fun setRecycler() {
        // Horizontal strip with a fixed-size hint and spacing from the recommendation_spacing
        // dimension.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rvRecommendations).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvRecommendations).adapter = adapter
        findViewById<RecyclerView>(R.id.rvRecommendations).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvRecommendations).addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.recommendation_spacing)))
    }

    private fun setRecommendedView() {
        findViewById<LinearLayout>(R.id.llRecommendedServices).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llRecommendedServicesEmpty).visibility = View.GONE
        // Shows the section, hides its placeholder and sets the title from the dictionary.
        findViewById<TextView>(R.id.tvHomeRecommmendedTitle).text = dictionaryRepository.getString("submit_request_success_other_services")
    }

    private fun setViews() {
        // Every visible string comes from dictionaryRepository by key rather than from Android
        // resources.
        findViewById<TextView>(R.id.tvSubmitRequestTitle).text = dictionaryRepository.getString("submit_request_success_title")
        findViewById<TextView>(R.id.tvSuccessSaveLocationBtn).text = dictionaryRepository.getString("submit_request_success_save_location_btn")
        findViewById<TextView>(R.id.tvSubmitRequestTitle).text = dictionaryRepository.getString("submit_request_success_title")
        findViewById<TextView>(R.id.tvSubmitRequestDescription).text = dictionaryRepository.getString(
            "submit_request_success_details")
        findViewById<AppCompatButton>(R.id.btnViewRequest).text = dictionaryRepository.getString("view_my_request")
        findViewById<TextView>(R.id.tvEnableNotification).text = dictionaryRepository.getString(
            "submit_request_success_enable_notification")
        findViewById<TextView>(R.id.tvEnableNotificationSuccess).text = dictionaryRepository.getString(
            "submit_request_success_enable_notification_btn")

        // A null id means the submitted location is not saved yet. With save_location_enabled the
        // saved cell is shown; otherwise the window is stretched to full screen and the save
        // prompt appears. A location with an id leaves both cells as the layout defines them.
        if (instructions.location.id == null) {
            if (instructions.save_location_enabled) {
                hideSavedLocation()
            } else {
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                // Prefer the location's own name, falling back to the service area
                val name = instructions.location.location_name ?: instructions.service_area_name
                // Html.fromHtml renders the bold tag around the name. For example, location_name
                // null and service_area_name "Area A" give "<b>Area A </b>" between the two
                // dictionary strings; if both names are null, Kotlin concatenation inserts the
                // text "null".
                val description = Html.fromHtml(
                    dictionaryRepository.getString("submit_request_success_save_location") + " <b>" + name + " </b> " + dictionaryRepository.getString(
                        "submit_request_success_save_location2"))
                findViewById<TextView>(R.id.tvSaveLocationDescription).text = description
                findViewById<LinearLayout>(R.id.llUnsavedLocationCell).visibility = View.VISIBLE
            }
        }

        // Initial state: the recommended section stays hidden and its placeholder visible until
        // the recommendations observer reports.
        findViewById<LinearLayout>(R.id.llRecommendedServices).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llRecommendedServicesEmpty).visibility = View.VISIBLE
        findViewById<View>(R.id.bottomLine).visibility = View.GONE
        // The session's cramer token is passed along with the two fixed numeric arguments.
        viewModel.getRecommendationsFromAPI(300,
            220,
            SessionConfig.cramerAuthToken)
        viewModel.getNotificationFromAPI()
        viewModel.getReferralFromAPI()
    }

    private fun setListeners() {
        findViewById<AppCompatButton>(R.id.btnViewRequest).setOnClickListener(View.OnClickListener {
            // The analytics event is sent before leaving for the request details.
            AnalyticsUtils.sendAnalyticsSubmitRequestPageCtaViewmyrequest(analytics)
            navigateToRequestDetails()
        })
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(View.OnClickListener {
            navigateToDashboard()
        })

        findViewById<LinearLayout>(R.id.llSavedLocationCell).setOnClickListener(View.OnClickListener {
            navigateToSavedLocations()
        })
        // Tapping the unsaved-location prompt opens the map picker; a chosen location comes back
        // through onActivityResult or the finish-screen observer.
        findViewById<LinearLayout>(R.id.btnSaveLocation).setOnClickListener(View.OnClickListener {
            navigateToMaps()
        })
        findViewById<LinearLayout>(R.id.btnEnableNotification).setOnClickListener(View.OnClickListener {
            navigatePushNotificaitonActivity()
        })
        findViewById<TextView>(R.id.viewAll).setOnClickListener(View.OnClickListener {
            navigateToRecommendationViewAll()
        })
    }

    private fun navigateToSavedLocations() {
        navigator.navigateToSavedLocation(this, null, null)
    }


    private fun hideSavedLocation() {
        // Swaps the save prompt for the saved-location cell; used on initial setup and after a
        // location is picked.
        findViewById<LinearLayout>(R.id.llUnsavedLocationCell).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llSavedLocationCell).visibility = View.VISIBLE
    }

    private fun hideEnableNotifcation() {
        findViewById<LinearLayout>(R.id.llEnableNotificationCell).visibility = View.GONE
    }

    private fun navigateToMaps() {
        val bundle = Bundle()
        // Passes the current submitted location so the map picker starts from it.
        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, instructions.location)
        navigator.navigateToMapLocationPicker(this, null, bundle)
    }

    private fun navigateToRequestDetails() {
        // Opens the details tab of the request; a missing id is sent as an empty string.
        navigator.navigateToQuoteRequestNewTask(this,
            serviceRequestID ?: "", "details_tab")
    }

    private fun navigateToDashboard() {
        val intent = Intent(this, MainDashboardActivity::class.java)
        // Same flags as getCallingIntent, so an existing dashboard in the task is brought back and
        // the screens above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun navigatePushNotificaitonActivity() {
        navigator.navigateToTransactionalNotifications(this)
    }

    private fun navigateToRecommendationViewAll() {
        val intent = Intent(this, RecommendationsActivity::class.java)
        startActivity(intent)
    }

    override fun onRecommendedClicked(serviceTypeCramer: ServiceTypeCramer) {
        // Records the selection with "recommendations_all" as its only non-null detail before
        // continuing.
        AnalyticsUtils.sendAnalyticsSelectService(null,
            null,
            null,
            null,
            "recommendations_all",
            analytics)
        selectedServiceTypeName = serviceTypeCramer.service_type_name
        // The id is sent as a string; the view model's answer arrives through the question-set or
        // place-picker observers registered in observeResponse.
        questionSetViewModel.checkLoginForQuestionSet(serviceTypeCramer.service_type_id.toString())
    }

    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        // Navigation happens only while this window has focus, so events arriving while another
        // screen or dialog covers it are dropped, and hideLoadingAnim runs only on this path.
        if (hasWindowFocus()) {
            val questionSetBundle = Bundle()
            questionSetBundle.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
            questionSetBundle.putString("submit_request_source", "recommendations")
            navigator.navigateToQuestionSet(this, null, questionSetBundle)
            hideLoadingAnim()
        }
    }

    private fun navigateToPlacePicker(serviceTypeId: String) {
        if (hasWindowFocus()) {
            // Requests a picker that lists saved locations, validates the choice against the
            // service area and carries the service type id and the name remembered at click time.
            val saveLocationBundle = Bundle()
            saveLocationBundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            saveLocationBundle.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE,
                LocationPickerActivity.ValidationType.SERVICEAREA)
            saveLocationBundle.putString(Constants.SERVICE_TYPE_ID, serviceTypeId)
            saveLocationBundle.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
            saveLocationBundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
            saveLocationBundle.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)

            navigator.navigateToLocationPicker(this, null, saveLocationBundle, null)
        }
    }

    /**
     * Back presses do nothing; the user leaves through the close icon, the view-request button or
     * the other navigation actions.
     */
    override fun onBackPressed() {
        //back not allowed
    }


}
