/*
 * Runs the home dashboard screen. onSetupViewModel creates HomeViewModel and QuestionSetViewModel,
 * and onBindData and setupUI read homeViewModel, a lateinit, so onSetupViewModel must run before
 * both. setupUI builds a RecyclerView adapter from a fixed list of section models. The observers
 * in observeResponse then refresh those sections one at a time as each LiveData from HomeViewModel
 * emits. Taps on cards, the search bar and the location bar become analytics events and Navigator
 * calls. A first-run walkthrough chains an optional welcome dialog, a one-second Timer and three
 * tooltips, each opened from the previous tooltip's button.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.dashboard.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentHomeBinding
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.models.Announcement
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.models.HomeActionableRequest
import com.veltevik.kaodimuserapp.models.ListItem
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.HomeResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.data.model.ReferralCampaign
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterInviteModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterPromotionModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterRebookVendorModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterRecommendationModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterReviewModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterSafeVendorModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterServiceGroupModel
import com.veltevik.kaodimuserapp.v2.data.model.homeAdapterModels.HomeAdapterVendorDirectoryModel
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber.CollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.HomeAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.WelcomeTutorialDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.utils.TimeUtils
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.dashboard.home.HomeViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.views.GuideView
import veltevik.com.kaodesk.configs.KaoDesk
import veltevik.com.kaodesk.utils.ImageHelper
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class HomeFragment : BaseFragment() {

    /**
     * Stored in a field so the fragment keeps a strong reference to the registered listener, which
     * SharedPreferences does not hold strongly itself.
     */
    private lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener
    /**
     * Holds at most one pending tooltip timer. setupTimer cancels the old one before making a new
     * one, and onPause cancels it.
     */
    private var timer: Timer? = null
    /**
     * Milliseconds the Timer waits before trying to show the location tooltip.
     */
    private var DELAY = 1000L

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var questionSetViewModel: QuestionSetViewModel
    /**
     * Set by getQuestionSet before the asynchronous login check, so navigateToPlacePicker can
     * still put the name in its bundle when the view model answers later. Empty until a
     * recommendation is tapped.
     */
    private var selectedServiceTypeName: String = ""

    /**
     * Assigned in setupHomeAdapter. onResume and every update method use it, so they must not run
     * before setupUI.
     */
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Null until onBindData binds the view, which is why every use goes through ?.
     */
    private var binding: FragmentHomeBinding? = null

    //region lifecycle methods
    override fun onResume() {
        super.onResume()
        // Runs on every resume, before any refresh, so rating state held by the adapter starts
        // from zero each time the screen comes back.
        homeAdapter.resetRatingToZero()

        // The flag is cleared only in updateReview. A refresh requested elsewhere therefore
        // reloads the view on each resume until the actionable-requests emission arrives.
        if (SessionConfig.shouldRefreshHomepage) {
            homeViewModel.updateView()
        }
    }

    override fun observeResponse() {
        super.observeResponse()

        // Every observer uses this fragment as lifecycle owner and ignores null emissions through
        // let. The two QuestionSetViewModel streams are the two outcomes of getQuestionSet.
        questionSetViewModel.observeNavigateToQuestionSet().observe(
            this,
            Observer { submitRequestInstructions ->
                submitRequestInstructions?.let {
                    navigateQuestionSet(submitRequestInstructions)
                }
            })

        questionSetViewModel.observeNavigateToPlacePicker().observe(
            this,
            Observer { serviceTypeId ->
                serviceTypeId?.let {
                    navigateToPlacePicker(serviceTypeId)
                }
            })

        // Each home-section observer below wraps its payload in a new section model and hands it
        // to the adapter, so sections can arrive independently and in any order.
        homeViewModel.getRecommendations().observe(
            this,
            Observer { serviceTypeCramers ->
                serviceTypeCramers?.let { updateRecommendations(it) }
            })

        homeViewModel.getPromotions().observe(
            this,
            Observer { promotions ->
                promotions?.let { updatePromotions(it) }
            })

        homeViewModel.getInviteAndEarn().observe(
            this,
            Observer { referralCampaign ->
                referralCampaign?.let { updateInviteAndEarn(it) }
            })

        homeViewModel.getServiceTypeGroups().observe(
            this,
            Observer { serviceTypeGroups ->
                serviceTypeGroups?.let { updateServiceGroups(it) }
            })

        homeViewModel.getHomeActionableRequests().observe(
            this,
            Observer { actionableRequests ->
                actionableRequests?.let { updateReview(it) }
            })

        homeViewModel.getRebookableVendorModel().observe(
            this,
            Observer { models ->
                models?.let { updateRebookable(it) }
            })
        homeViewModel.getSafeVendorModel().observe(
            this,
            Observer { models ->
                models?.let { updateSafeVendor(it) }
            })

        // Requested only from onSetupViewModel, for a logged-in user with no stored location. The
        // result is persisted through SharedPrefsUtils.
        homeViewModel.getPreferredLocationResponse().observe(
            this,
            Observer { preferredLocation ->
                preferredLocation?.let { SharedPrefsUtils.saveSetLocation(it) }
            }
        )
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()

        // ViewModelProviders returns the existing instance for this fragment if there is one. The
        // init calls below therefore run again on each setup, and all of them run before
        // updateView.
        homeViewModel =
            ViewModelProviders.of(this, HomeViewModelFactory(ServiceLocator.provideDictionaryRepository(true))).get(
                HomeViewModel::class.java
            )

        homeViewModel.initCramerRepository(ServiceLocator.provideCramerRepository(true))
        homeViewModel.initServiceTypeRepository(ServiceLocator.provideServiceTypeRepository(true))
        homeViewModel.initUserRepository(ServiceLocator.provideUserRepository(true))
        homeViewModel.initBusinessProfileRepository(ServiceLocator.provideBusinessProfileRepository(true))
        homeViewModel.initLocationRepository(ServiceLocator.provideLocationRepository(true))

        // Logged-out users skip both steps. The preferred location is fetched only when none is
        // stored locally.
        if (SharedPrefsUtils.isLoginDataExist()) {
            homeViewModel.initLogin(true)
            if (SharedPrefsUtils.getSetLocation() == null) {
                homeViewModel.getPreferredLocation()
            }
        }

        // Starts the load. Its results come back through the observers registered in
        // observeResponse.
        homeViewModel.updateView()

        // Uses the inherited dictionaryRepository. observeResponse reads this view model, so it
        // must be assigned before observers are registered.
        questionSetViewModel = ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository)).get(
            QuestionSetViewModel::class.java)
    }

    //endregion

    //region initial layout methods
    override fun onBindData(view: View) {
        super.onBindData(view)

        // Binds to a view already inflated from getLayoutResource rather than inflating a new one.
        binding = DataBindingUtil.bind(view)
        binding?.dictionaryRepository = dictionaryRepository
        binding?.buildFlavor = BuildConfig.FLAVOR
        binding?.viewModel = homeViewModel
        // Lets LiveData referenced in the layout update the views while this fragment's lifecycle
        // is active.
        binding?.lifecycleOwner = this

        // The greeting is computed once per bind and does not change while the screen stays open
        // across a time-of-day boundary.
        checkTime()
        setupListeners()
    }

    /**
     * Handles the question-set outcome of getQuestionSet. It hides the loading animation that
     * getQuestionSet started, then navigates only if the activity window has focus. When another
     * window such as a dialog holds focus, the navigation is dropped.
     */
    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        hideLoadingAnim()
        if ((activity as Activity).hasWindowFocus()) {
            val bundle = Bundle()
            bundle.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
            bundle.putString("submit_request_source", "announcements")
            navigator.navigateToQuestionSet(activity as Activity, null, bundle)
        }
    }

    /**
     * Starts the recommendation flow. The view model's reply arrives later through either the
     * question-set observer or the place-picker observer.
     */
    private fun getQuestionSet(serviceTypeId: String, selectedServiceTypeName: String) {
        showLoadingAnim()
        this.selectedServiceTypeName = selectedServiceTypeName
        questionSetViewModel.checkLoginForQuestionSet(serviceTypeId)
    }

    /**
     * Handles the place-picker outcome. The picker opens with SERVICEAREA validation and receives
     * the service type id and the name stored by getQuestionSet.
     */
    private fun navigateToPlacePicker(serviceTypeId: String) {
        hideLoadingAnim()
        if ((activity as Activity).hasWindowFocus()) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            bundle.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE,
                LocationPickerActivity.ValidationType.SERVICEAREA
            )
            bundle.putString(Constants.SERVICE_TYPE_ID, serviceTypeId)
            bundle.putString("submit_request_source", "recommendations")
            bundle.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
            bundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
            bundle.putBoolean(
                Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS,
                true
            )
            navigator.navigateToLocationPicker(activity as AppCompatActivity, null, bundle)
        }
    }

    protected fun setupListeners() {
        // The search bar opens search with an empty query after sending its analytics event.
        requireView().findViewById<RelativeLayout>(R.id.rlHomeSearchService).setOnClickListener {
            sendAnalyticsSearchService()
            navigator.navigateToSearch(requireContext(), "")
        }

        // The location bar opens the same picker as navigateToPlacePicker, but with SET_LOCATION
        // validation and no service type.
        requireView().findViewById<FrameLayout>(R.id.flLocationRoot).setOnClickListener {
            if ((activity as Activity).hasWindowFocus()) {
                val bundle = Bundle()
                bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
                bundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
                bundle.putBoolean(
                    Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS,
                    true
                )
                bundle.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE,
                    LocationPickerActivity.ValidationType.SET_LOCATION
                )
                AnalyticsUtils.sendAnalyticsSetLocationHomePageClicked(
                    "user_home_cta_setlocation",
                    analytics
                )
                navigator.navigateToLocationPicker(activity as AppCompatActivity, null, bundle)
            }
        }
    }
    //endregion

    private fun sendAnalyticsSearchService() {
        AnalyticsUtils.sendAnalyticsSearchService(analytics)
    }

    private fun sendAnalyticsServiceGroupClicked(
        serviceTypeGroupId: String,
        serviceTypeGroupName: String,
        serviceTypeSubgroupId: String,
        serviceTypeSubgroupName: String
    ) {
        AnalyticsUtils.sendAnalyticsServiceGroupClicked(serviceTypeGroupId, serviceTypeGroupName,
            serviceTypeSubgroupId, serviceTypeSubgroupName, analytics
        )
    }

    //region setup UI
    override fun setupUI() {
        // The shared-prefs listener is registered before setupLocationBar so later location saves
        // relabel the bar. The walkthrough goes last because its tooltips look up views and the
        // adapter set up above.
        super.setupUI()

        val hintView = requireView().findViewById<TextView>(R.id.tvHomeSearchHint)
        hintView.text = dictionaryRepository.getString("search_for_a_service")

        setupSharedPrefsListener()

        setupLocationBar()

        setupAppBarLayoutListener()

        setupHomeAdapter()

        setupScrollListener()

        setupWelcomeWalkthrough()
    }

    private fun setupWelcomeWalkthrough() {
        // An empty or missing value means no welcome page, and the tooltips go straight to the
        // timer.
        val welcomeUrl = SharedPrefsUtils.getSavedString("sp_welcome_url")

        // With a welcome url the welcome page is shown first, otherwise the tooltips start right away.
        if (!welcomeUrl.isNullOrEmpty()) {
            // Nothing is shown when the fragment is not visible or the activity is gone, and in
            // that case the timer is not started either.
            this.activity?.runOnUiThread {
                if (currentUserVisibleHint.value == true) {
                    setupWebView(welcomeUrl)
                }
            }
        } else {
            setupTimer()
        }
    }

    /**
     * Shows the welcome dialog at most once, because the flag is cleared before the dialog is
     * built. The stored locale key is appended as the x_locale query parameter; for example, a url
     * with no query gains ?x_locale=<key>.
     */
    private fun setupWebView(welcomeUrl: String?) {
        var url = welcomeUrl
        if (SharedPrefsUtils.shouldShowWelcomeTutorialMessage) {
            SharedPrefsUtils.setShowWelcomeTutorialMessage(false)
            var uri: Uri? = null
            // Any parse failure is swallowed and leaves uri null. The raw url is then used, with
            // null becoming an empty string.
            try {
                val uriBuilder = Uri.parse(url).buildUpon()
                val locale = SharedPrefsUtils.getCurrentLocale()
                if (locale != null) {
                    val locale_key = locale.key
                    if (locale_key != null) {
                        uriBuilder.appendQueryParameter("x_locale", locale_key)
                    }
                }
                uri = uriBuilder.build()
            } catch (ex: java.lang.Exception) {
            }
            val dialog = WelcomeTutorialDialogFragment.newInstance(uri?.toString() ?: url.orEmpty())
            // The tooltip timer starts only once the dialog is dismissed, so the dialog and the
            // tooltips never overlap.
            dialog.dismissListener = (object :
                BaseBottomSheetDialogFragment.Listener {
                override fun onDismiss() {
                    setupTimer()
                }
            })
            dialog.show(this.childFragmentManager, "WebView")
        } else {
            setupTimer()
        }
    }

    /**
     * Schedules a single run after DELAY. The location tooltip appears only if the fragment is
     * visible and the tooltip flag is still set, and the flag is cleared just before showing, so
     * the walkthrough runs at most once.
     */
    private fun setupTimer() {
        timer?.cancel() //cancel any other timer.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the view work is posted to the
                    // UI thread. It is skipped if the activity is gone.
                    activity?.runOnUiThread {
                        if (currentUserVisibleHint.value == true) {
                            if (SharedPrefsUtils.shouldShowWelcomeTutorialTooltip) {
                                //only cancel when it is triggered
                                SharedPrefsUtils.setShowWelcomeTutorialTooltip(false)
                                val locationView = requireView().findViewById<FrameLayout>(R.id.flLocationNavBar)
                                showLocationTooltip(locationView)
                            }
                        }
                    }
                }
            }, DELAY)
        }
    }

    /**
     * A cancelled Timer cannot be reused, and onResume does not restart it. The walkthrough only
     * gets another chance when setupTimer is called again.
     */
    override fun onPause() {
        super.onPause()
        //if the timer has not been used and onPause means it has moved to another page. Hence we should cancel it.
        timer?.cancel()
    }

    /**
     * Label priority is label_name, then location_name, then street_name. For example, a null
     * label_name with location_name Office shows Office. If all three are null the label is left
     * as it was. A property_type sets the highrise flag; without one, the location is marked as
     * autocomplete.
     */
    private fun setupLocationBar() {
        if (SharedPrefsUtils.getSetLocation() != null) {
            val savedLocation = SharedPrefsUtils.getSetLocation()
            val primaryLocationName = savedLocation?.label_name
            if (savedLocation != null && primaryLocationName != null) {
                homeViewModel.setLabel(primaryLocationName)
            } else if (savedLocation?.location_name != null) {
                homeViewModel.setLabel(savedLocation.location_name!!)
            } else if (savedLocation?.street_name != null) {
                homeViewModel.setLabel(savedLocation.street_name!!)
            }

            if (savedLocation?.property_type != null) {
                homeViewModel.setIsHighrise(savedLocation.property_type == PropertyType.HIGHRISE.name)
            } else {
                homeViewModel.setIsAutoCompleteLocation(true)
            }
        }
    }

    /**
     * Changes to any other preference key are ignored.
     */
    private fun setupSharedPrefsListener() {
        listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == SharedPrefsUtils.SP_SET_LOCATION) {
                    setupLocationBar()
                }
            }
        SharedPrefsUtils.getSp().registerOnSharedPreferenceChangeListener(listener)
    }

    private fun setupScrollListener() {
        // Captured by the lambda, so the review animation runs at most once per view setup rather
        // than once per scroll.
        var isRatingStarAnimDone = false

        requireView().findViewById<NestedScrollView>(R.id.nsvHomeMain)
            .setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val scrollCompletedYAxis = homeAdapter.yAxisOfDateCompleted
                val ablMain = requireView().findViewById<AppBarLayout>(R.id.ablHomeToolbar)
                // Fires once the completed-date row is within one toolbar height of the top. For
                // example, with yAxisOfDateCompleted 1200 and toolbar height 200, it fires when
                // scrollY reaches 1000.
                if (scrollY >= scrollCompletedYAxis - ablMain.height && !isRatingStarAnimDone) {
                    homeAdapter.runSubmitReviewAnim()
                    isRatingStarAnimDone = true
                }
            }
    }

    private fun setupHomeAdapter() {
        // The order of this list sets the order of sections. The update methods later pass a new
        // model of the same class together with its item type.
        val modelList = mutableListOf<HomeAdapterModel>(
            HomeAdapterRecommendationModel(),
            HomeAdapterReviewModel(),
            HomeAdapterRebookVendorModel(),
            HomeAdapterPromotionModel(),
            HomeAdapterVendorDirectoryModel(),
            HomeAdapterSafeVendorModel(),
            HomeAdapterServiceGroupModel(),
            HomeAdapterInviteModel()
        )

        homeAdapter = HomeAdapter(modelList, requireContext(), dictionaryRepository)

        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvHomeMainData).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvHomeMainData).adapter = homeAdapter

        homeAdapter.setListener(object : HomeAdapter.Listener {
            override fun onSubmitReviewCardClicked(serviceMatchId: String?, rating: Int) {
                // The serviceMatchId!! throws if the adapter passes a null id.
                navigator.navigatetoSubmitReview(activity as Activity,
                    serviceMatchId!!, rating, "home", true)
            }

            override fun onVendorRebookClicked(businessProfile: BusinessProfile) {
                AnalyticsUtils.sendAnalyticsUserHomeRebookVendor(
                    "home",
                    businessProfile.id.toString(),
                    businessProfile.name,
                    analytics
                )
                // Resumes the vendor's last service request as a draft restricted to this vendor's
                // id, then shows the loading animation.
                DraftHelper.getInstance().resumeDraft(businessProfile.last_service_request.id, context, true, arrayListOf(businessProfile.id))
                showLoadingAnim()
            }

            override fun onProfileClicked(businessProfile: BusinessProfile) {
                navigator.navigateToVendorProfile(this@HomeFragment, businessProfile.slug)
            }

            override fun onSafeProfileClicked(homeVendor: HomeResponse.HomeVendor) {
                AnalyticsUtils.sendAnalyticsUserHomeCtaCovidCampaignVendorCard(analytics)
                navigator.navigateToVendorProfile(this@HomeFragment, homeVendor.slug)
            }

            override fun onPromotionsViewAllClicked() {
                // The context!! calls in these callbacks require the fragment to be attached when
                // a card is tapped.
                navigator.navigateToPromotions(context!!)
            }

            override fun onPromotionsClicked(announcement: Announcement) {
                checkForDeeplink(announcement)
            }

            override fun onServiceGroupClicked(
                serviceTypeGroupId: String,
                serviceTypeGroupName: String,
                serviceTypeSubgroupId: String,
                serviceTypeSubgroupName: String
            ) {
                sendAnalyticsServiceGroupClicked(
                    serviceTypeGroupId,
                    serviceTypeGroupName,
                    serviceTypeSubgroupId,
                    serviceTypeSubgroupName
                )
                // Passes the groups cached in the view model so the next screen receives the same
                // list shown here.
                navigator.navigateToServiceGroup(
                    context!!,
                    serviceTypeGroupId,
                    serviceTypeSubgroupId,
                    homeViewModel.getStoredServiceTypeGroups()
                )
            }

            override fun onRecommendationClicked(serviceType: ServiceType) {
                // Recommendations go through the question-set login check instead of navigating
                // directly.
                getQuestionSet(serviceType.id, serviceType.name)
                AnalyticsUtils.sendAnalyticsSelectService(
                    null, null, null, null,
                    "recommendations_home", analytics
                )
            }

            override fun onRecommendationsViewAllClicked() {
                navigator.navigateToRecommended(context!!)
            }

            override fun onServiceGroupViewAllClicked(serviceTypeGroupId: String, serviceTypeGroupName: String) {
                // An empty subgroup id is passed because View All targets the whole group.
                navigator.navigateToServiceGroup(
                    context!!,
                    serviceTypeGroupId,
                    "",
                    homeViewModel.getStoredServiceTypeGroups()
                )
            }

            override fun onInviteNowClicked() {
                // Logged-in users go to phone-number collection with their saved email as an
                // extra. Everyone else is sent to the landing screen.
                if (SharedPrefsUtils.isLoginDataExist()) {
                    val savedString = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_EMAIL)
                    val intent = Intent(context, CollectPhoneNumberActivity::class.java)
                    intent.putExtra("email", savedString)
                    startActivity(intent)
                } else {
                    navigator.navigateToLanding(context!!, null, null, true, true)
                }
            }

            override fun onLearnMoreClicked() {
                KaoDesk.client()?.navigateToSupport()
            }

            override fun onBenefitClicked(deeplink: String?, web_link: String?) {
                // A null deeplink or web link becomes an empty string. The flavor check is true
                // for any build flavor containing veltevik.
                DeepLinkHelper.getInstance().checkDeepLinkViaInApp(
                    deeplink?.let { deeplink } ?: "",
                    web_link ?: "",
                    SharedPrefsUtils.isLoginDataExist(),
                    SessionConfig.getCountryName(),
                    BuildConfig.FLAVOR.contains("veltevik"),
                    context!!,
                    "",
                    null
                )
            }

            override fun onVendorDirectoryClicked() {
                AnalyticsUtils.sendAnalyticsUserHomeDiscoverAllVendors("home", analytics)
                navigator.navigateToVendorDirectory(context!!, false, null)
            }

            override fun onMoreVendorsClicked() {
                AnalyticsUtils.sendAnalyticsUserHomeMoreVendors("home", analytics)
                navigator.navigateToVendorDirectory(context!!, false, null)
            }

            override fun onMoreSafeVendorsClicked() {
                AnalyticsUtils.sendAnalyticsUserHomeCtaCovidCampaignMoreVendor(analytics)
                // The only vendor-directory entry here with a filter, covid_certified; the other
                // two pass null.
                navigator.navigateToVendorDirectory(context!!, false, listOf("covid_certified"))
            }
        })
    }

    /**
     * mobile_target_url wins and carries fallback_url along. Without it, fallback_url opens in the
     * web view. When both are empty, nothing happens.
     */
    private fun checkForDeeplink(announcement: Announcement) {
        if (!announcement.mobile_target_url.isNullOrEmpty()) {
            callDeeplink(announcement.mobile_target_url!!, announcement.fallback_url.orEmpty())
        } else if (!announcement.fallback_url.isNullOrEmpty()) {
            callWebBrowser(announcement.fallback_url!!)
        }
    }

    private fun callDeeplink(deeplink: String, fallbackURL: String) {
        // The last two arguments label this redirection as a promotion from announcements.
        DeepLinkHelper.getInstance().checkDeepLinkViaInApp(
            deeplink,
            fallbackURL,
            SharedPrefsUtils.isLoginDataExist(),
            SessionConfig.getCountryName(),
            BuildConfig.FLAVOR.contains("veltevik"),
            requireContext(),
            "Promotion ReDirection",
            "announcements"
        )
    }

    private fun callWebBrowser(webLink: String) {
        navigator.navigateToWebView(requireContext(), webLink)
    }

    //endregion

    private fun checkTime() {
        // Fills the home_page_greetings template with the word for the time of day. Any other
        // TimeUtils value leaves the greeting unset.
        when (TimeUtils.getTimeOfDay()) {
            TimeUtils.TIMEOFDAY.MORNING -> {
                binding?.greetings = dictionaryRepository.getString(
                    "home_page_greetings",
                    dictionaryRepository.getString("morning")
                )
            }
            TimeUtils.TIMEOFDAY.AFTERNOON -> {
                binding?.greetings = dictionaryRepository.getString(
                    "home_page_greetings",
                    dictionaryRepository.getString("afternoon")
                )
            }
            TimeUtils.TIMEOFDAY.EVENING -> {
                binding?.greetings = dictionaryRepository.getString(
                    "home_page_greetings",
                    dictionaryRepository.getString("evening")
                )
            }
            else -> {

            }
        }
    }

    //region animation methods
    private fun setupAppBarLayoutListener() {
        // As the toolbar collapses through its last spaceToChange pixels, the search bar's
        // vertical padding and horizontal margins shrink linearly from the expanded dimensions to
        // the collapsed ones.
        val paddingMax = resources.getDimensionPixelSize(R.dimen.search_padding_vertical_expanded)
        val paddingMin = resources.getDimensionPixelSize(R.dimen.search_padding_vertical_collapsed)

        val marginMax = resources.getDimensionPixelSize(R.dimen.search_margin_horizontal_expanded)
        val marginMin = resources.getDimensionPixelSize(R.dimen.search_margin_horizontal_collapsed)

        val searchView = requireView().findViewById<RelativeLayout>(R.id.rlHomeSearchService)
        // This params object is captured once and mutated in place on every offset change.
        val searchContainer = searchView.layoutParams as LinearLayout.LayoutParams

        val spaceToChange = resources.getDimensionPixelSize(R.dimen.space_to_change)

        requireView().findViewById<AppBarLayout>(R.id.ablHomeToolbar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
                var percentage = 1f
                val totalScrollRange = appBarLayout!!.totalScrollRange
                // verticalOffset is 0 when expanded and grows negative while collapsing. Until its
                // absolute value passes this point, percentage stays 1 and the expanded sizes
                // apply.
                val offSetPoint = totalScrollRange - spaceToChange

                if (abs(verticalOffset) - offSetPoint > 0) {
                    // For example, totalScrollRange 300 and spaceToChange 100 give offSetPoint
                    // 200. An offset of -250 gives 1 - 50/100 = 0.5, the midpoint between expanded
                    // and collapsed sizes. At -300 it reaches 0, the collapsed sizes.
                    percentage = 1 -
                            (abs(verticalOffset) - offSetPoint).toFloat() /
                            spaceToChange.toFloat()
                }

                val modifyPadding = (((paddingMax - paddingMin)
                        * percentage) + paddingMin).toInt()

                val modifyMargin = (((marginMax - marginMin)
                        * percentage) + marginMin).toInt()

                // This is the same view as searchView, looked up again on each callback.
                requireView().findViewById<RelativeLayout>(R.id.rlHomeSearchService)
                    .setPadding(0, modifyPadding, 0, modifyPadding)

                searchContainer.setMargins(
                    modifyMargin,
                    searchContainer.topMargin,
                    modifyMargin,
                    searchContainer.bottomMargin
                )
            })
    }
    //endregion

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private fun updateRecommendations(recommendations: List<ServiceTypeCramer>) {
        // Each update method builds a new section model holding the new data and passes it to the
        // adapter with its item type. The other sections are left untouched.
        val recommenationItem = HomeAdapterRecommendationModel()
        recommenationItem.recommendationItems = recommendations

        homeAdapter.updateData(
            recommenationItem,
            recommenationItem.getItemType()
        )
    }

    private fun updatePromotions(promotions: List<Announcement>) {
        val promotionsItem = HomeAdapterPromotionModel()
        promotionsItem.promotions = promotions

        homeAdapter.updateData(promotionsItem, promotionsItem.getItemType())
    }

    private fun updateInviteAndEarn(referralCampaign: ReferralCampaign) {
        var validReferralCampaign = referralCampaign
        // A logged-in user whose saved flag disallows referrals gets the empty campaign.
        // Logged-out users see the campaign as fetched.
        if (SharedPrefsUtils.isLoginDataExist() &&
            !SharedPrefsUtils.getSavedBoolean(SharedPrefsUtils.SP_ALLOWS_REFERRAL)) {
            validReferralCampaign = ReferralCampaign.EMPTY_REFERRAL_CAMPAIGN
        }
        val inviteData = HomeAdapterInviteModel()
        inviteData.invite = validReferralCampaign
        homeAdapter.updateData(inviteData, inviteData.getItemType())
    }

    private fun updateServiceGroups(serviceGroups: List<ListItem<*>>) {
        val serviceGroupsItem = HomeAdapterServiceGroupModel()
        serviceGroupsItem.serviceGroupItems = serviceGroups

        homeAdapter.updateData(
            serviceGroupsItem,
            serviceGroupsItem.getItemType()
        )
    }

    private fun updateRebookable(models: List<BusinessProfile>) {
        val rebookModel  = HomeAdapterRebookVendorModel()
        rebookModel.models = models
        homeAdapter.updateData(
            rebookModel, rebookModel.getItemType())
    }

    private fun updateSafeVendor(models: List<HomeResponse.HomeVendor>) {
        val safeVendorModel  = HomeAdapterSafeVendorModel()
        safeVendorModel.models = models
        homeAdapter.updateData(
            safeVendorModel, safeVendorModel.getItemType())
    }

    private fun updateReview(actionableRequests: List<HomeActionableRequest>) {
        val review = HomeAdapterReviewModel()
        review.review = actionableRequests
        homeAdapter.updateData(review, review.getItemType())
        // Clearing the flag here ends the refresh cycle that onResume starts. Only this emission
        // clears it.
        SessionConfig.shouldRefreshHomepage = false
    }

    /**
     * Show the tooltip for the designated view
     * @param targetView The view you want to show the tooltip
     * @param title Title of the text in the tooltip
     * @param description Description of the text in the tooltip
     * @param buttonText Button text
     * @param gravity The gravity to determine where to place the tooltip
     * @param corner Radius to round the corner
     * @param onClick Action to perform after that button is clicked.
     */
    internal fun showTooltip(
        targetView: View?,
        title: String?,
        description: String?,
        buttonText: String?,
        gravity: GuideView.Gravity,
        corner: Int,
        onClick: (GuideView) -> Unit) {
        // The popup is fixed at 300dp wide, and its height wraps its content. A missing text view
        // is skipped through the safe calls.
        val customMessageView = View.inflate(requireContext(), R.layout.popup_welcome, null)
        customMessageView.layoutParams = ViewGroup.LayoutParams(ImageHelper.dpToPx(300, requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
        customMessageView.findViewById<TextView>(R.id.tvTooltipTitle)?.text = title
        customMessageView.findViewById<TextView>(R.id.tvTooltipText)?.text = description
        customMessageView.findViewById<TextView>(R.id.btnTooltipAction)?.text = buttonText

        // With start gravity, the pulse and arrow move from centered to 32dp and 41dp from the
        // start, so they point at a target on the left.
        if (gravity == GuideView.Gravity.start) {
            val ivPulse = customMessageView.findViewById<ImageView>(R.id.ivTooltipPulse)
            val params = ivPulse.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            params.marginStart = ImageHelper.dpToPx(32, requireContext())
            ivPulse.layoutParams = params

            val ivArrow = customMessageView.findViewById<ImageView>(R.id.ivTooltipArrow)
            val paramsArrow = ivArrow.layoutParams as RelativeLayout.LayoutParams
            paramsArrow.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            paramsArrow.marginStart = ImageHelper.dpToPx(41, requireContext())
            ivArrow.layoutParams = paramsArrow
        }

        // A tap anywhere and the popup's button both call onClick. Each step's callback therefore
        // decides what comes next and dismisses the guide itself.
        val guideView = GuideView.Builder(requireContext())
            .setGravity(gravity)
            .setClickType(GuideView.ClickType.anywhere)
            .setTargetView(targetView)
            .setMessageView(customMessageView)
            .setRoundedRadius(corner)
            .setGuideListener { onClick(it) }
            .build()

        val button = customMessageView.findViewById<Button>(R.id.btnTooltipAction)
        button?.setOnClickListener {
            onClick(guideView)
        }

        guideView.show()
    }

    /**
     * Show tool tip at the location bar
     * @param view The view to show the tooltip
     */
    internal fun showLocationTooltip(view: View?) {
        // Scrolls the target into view and expands the toolbar without animation. The post lets
        // the tooltip be built after those changes are applied.
        requireView().findViewById<NestedScrollView>(R.id.nsvHomeMain)
            .scrollTo(0, view?.y?.toInt() ?: 0)
        requireView().findViewById<AppBarLayout>(R.id.ablHomeToolbar).setExpanded(true, false)
        requireView().findViewById<NestedScrollView>(R.id.nsvHomeMain).post {
            val title = dictionaryRepository.getString("home_page_location_tutorial_title")
            val description = dictionaryRepository.getString("home_page_location_tutorial_description")
            val buttonText = dictionaryRepository.getString("next")
            showTooltip(
                view,
                title,
                description,
                buttonText,
                GuideView.Gravity.center,
                0, {
                    // Opens the next step before dismissing this one.
                    showSearchServiceTooltip(requireView().findViewById<RelativeLayout>(R.id.rlHomeSearchService))
                    it.dismiss()
                }
            )
        }
    }

    /**
     * Show tool tip at the search services bar
     * @param view The view to show the tooltip
     */
    internal fun showSearchServiceTooltip(view: View?) {
        val title = dictionaryRepository.getString("home_page_search_tutorial_title")
        val description = dictionaryRepository.getString("home_page_search_tutorial_description")
        val buttonText = dictionaryRepository.getString("next")
        showTooltip(
            view,
            title,
            description,
            buttonText,
            GuideView.Gravity.start,
            ImageHelper.dpToPx(27, requireContext()), {
                // Finds the vendor-directory section and its button container by tag inside the
                // RecyclerView. The scroll target adds the y offsets of the RecyclerView, the
                // section and the container.
                val vendorDirectoryView = requireView().findViewById<RecyclerView>(R.id.rvHomeMainData)
                    .findViewWithTag<LinearLayout>("home_vendor_directory")
                val vendorDirectoryBtnView = requireView().findViewById<RecyclerView>(R.id.rvHomeMainData)
                    .findViewWithTag<LinearLayout>("home_vendor_directory_container_tag")
                val location = requireView().findViewById<RecyclerView>(R.id.rvHomeMainData).y + vendorDirectoryView.y + vendorDirectoryBtnView.y
                requireView().findViewById<NestedScrollView>(R.id.nsvHomeMain).scrollTo(0, location.toInt())
                // The toolbar is collapsed here, unlike the first step, so the deeper target stays
                // visible. The last tooltip is posted so it is built after the scroll.
                requireView().findViewById<AppBarLayout>(R.id.ablHomeToolbar).setExpanded(false, false)
                requireView().findViewById<NestedScrollView>(R.id.nsvHomeMain).post {
                    showVendorDirectoryTooltip(vendorDirectoryView)
                    it.dismiss()
                }
            }
        )
    }

    /**
     * Show tool tip at the vendor directory bar
     * @param view The view to show the tooltip
     */
    internal fun showVendorDirectoryTooltip(view: View?) {
        val title = dictionaryRepository.getString("home_page_vendor_directory_title")
        val description = dictionaryRepository.getString("home_page_vendor_directory_description")
        val buttonText = dictionaryRepository.getString("done")
        showTooltip(
            view,
            title,
            description,
            buttonText,
            GuideView.Gravity.center,
            0, {
                // The final step only dismisses and opens nothing further.
                it.dismiss()
            }
        )
    }

    /**
     * Inflated by the base fragment; onBindData then binds FragmentHomeBinding to it.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_home
    }
}
