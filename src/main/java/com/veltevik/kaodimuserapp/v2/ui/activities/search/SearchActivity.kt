/*
 * Provides the service search screen, where the user types a query or picks a popular or recent
 * service type and is then sent on to request it. In onCreate, the optional query is read from the
 * intent and the search and question-set view models are built. The layout is bound, the
 * RecyclerView adapters are created, and LiveData observers are registered last. This order
 * matters because binding needs searchViewModel and the observers write into the lateinit
 * adapters. Text changes go to getSearchFromAPI. Any pick records its source and calls
 * checkLoginForQuestionSet, whose LiveData then drives navigation to either the question set or
 * the location picker.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.analytics.HitBuilders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.databinding.ActivitySearchBinding
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.sqlite.RecentRequestsDAO
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.search.ServiceTypeAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.search.SearchViewModelFactory
import com.veltevik.kaodimuserapp.views.FlowLayout
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseBackButtonActivity() {

    // Nullable because it is only assigned in onBindData, after the content view already exists.
    private var binding: ActivitySearchBinding? = null
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var questionSetViewModel: QuestionSetViewModel
    private lateinit var popularSearchAdapter: ServiceTypeAdapter
    private lateinit var searchResultAdapter: ServiceTypeAdapter
    // Stays null unless the intent carried a non-empty query in the ACTIVITY_BUNDLE extra.
    private var query: String? = null
    // Written by getQuestionSet and read later by navigateToPlacePicker, because the place-picker
    // LiveData only delivers the service type id.
    private var selectedServiceTypeName: String = ""

    companion object {
        /**
         * The extra bundle is attached only for a non-null, non-empty query. For example, passing
         * "" adds no extra, so onGetInputData leaves query null and the field starts blank.
         */
        fun getCallingIntent(context: Context, query: String?): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                // Paired with overridePendingTransition(0,0) on finish, so the screen opens and
                // closes without animation.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                query?.let {
                    if (it.isNotEmpty()) {
                        val extra = Bundle().apply {
                            putString("search_query", it)
                        }
                        putExtra(Constants.ACTIVITY_BUNDLE, extra)
                    }
                }
            }
        }
    }

    // Order is required: view models before onBindData (binding reads searchViewModel), and
    // setupUI before observeResponse (observers touch the lateinit adapters).
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        onGetInputData()
        onSetupViewModel()
        onBindData(llSearchRoot)
        setupUI()
        setupAnalytics()
        observeResponse()
    }

    fun onGetInputData() {
        // The hasExtra check comes before the !! on getBundleExtra. getString still yields null if
        // the bundle lacks "search_query".
        if (intent.hasExtra(Constants.ACTIVITY_BUNDLE)) {
            query = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)!!.getString("search_query")
        }
    }

    fun onSetupViewModel() {
        searchViewModel =
            ViewModelProviders.of(this, SearchViewModelFactory(dictionaryRepository))
                .get(SearchViewModel::class.java)

        // The repository and DAO are handed to the view model before onCreateView is called on it.
        searchViewModel.initServiceTypeRepository(ServiceLocator.provideServiceTypeRepository(true))

        searchViewModel.initRecentRequestsDAO(RecentRequestsDAO(this))
        searchViewModel.onCreateView()

        questionSetViewModel =
            ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository))
                .get(QuestionSetViewModel::class.java)
    }

    fun onBindData(view: View) {
        // Binds to the already inflated root from setContentView rather than inflating a second
        // layout. The lifecycle owner lets bound LiveData expressions refresh.
        binding = DataBindingUtil.bind(view)
        binding?.viewModel = searchViewModel
        binding?.lifecycleOwner = this
        etSearchSearch.requestFocus()
        showSoftKeyboard()
        setupListeners()
        // The listeners are attached before the prefilled query is written into the field.
        query?.let { etSearchSearch.setText(it) }
    }

    private fun observeResponse() {
        // Each observer ignores null emissions and only forwards non-null lists or values.
        searchViewModel.recommendations.observe(this, Observer {
            it?.let { serviceTypes ->
                setupPopularServiceView(serviceTypes)
            }
        })

        searchViewModel.recentRequests.observe(this, Observer {
            it?.let { serviceTypes ->
                setupRecentRequestView(serviceTypes)
            }
        })

        searchViewModel.searchResults.observe(this, Observer {
            it?.let { serviceTypes ->
                setupSearchResultView(serviceTypes)
            }
        })

        // Any non-null value closes the screen: the keyboard is hidden first, then finish runs
        // with the exit animation suppressed.
        searchViewModel.finishActivity.observe(this, Observer {
            it?.let {
                hideSoftKeyboard()
                finish()
                overridePendingTransition(0,0)
            }
        })

        // The dictionary text is used as a format string with the query inserted, then rendered as
        // HTML.
        searchViewModel.emptySearchResultQuery.observe(this, Observer {
            it?.let { query ->
                tvSearchEmptyResult.text =
                    Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text"), query))
            }

        })

        // After checkLoginForQuestionSet, the question-set view model emits on one of these two
        // streams, and each leads to a different navigation target.
        questionSetViewModel.observeNavigateToQuestionSet().observe(this, Observer { submitRequestInstruction ->
            submitRequestInstruction?.let {
                navigateQuestionSet(it)
            }
        })

        questionSetViewModel.observeNavigateToPlacePicker().observe(this, Observer { serviceTypeId ->
            serviceTypeId?.let {
                navigateToPlacePicker(it)
            }
        })
    }

    private fun setupListeners() {
        // Pressing the keyboard's search action only hides the keyboard and consumes the event.
        // Searching itself is driven by text changes. Other actions return false so default
        // handling runs.
        etSearchSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideSoftKeyboard()
                    true
                }
                else -> false
            }
        }

        // Every change updates the empty-input flag. An API search happens only for non-empty
        // text, so clearing the field triggers no request.
        etSearchSearch.afterTextChanged(this) {
            searchViewModel.setIsInputTextEmpty(it.isEmpty())
            if (it.isNotEmpty()) {
                searchViewModel.getSearchFromAPI(it)
            }
        }
    }

    // Always tags the source as "search", even when the pick came from the popular list or a
    // recent chip.
    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        // Create new bundle and pass the submitRequestInstruction
        val bundle = Bundle()
        bundle.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
        bundle.putString("submit_request_source", "search")
        navigator.navigateToQuestionSet(this, null, bundle)
        hideLoadingAnim()
        hideSoftKeyboard()
    }

    // Stores the name first so it is available if the view model later routes to the place picker
    // with only the id.
    fun getQuestionSet(id: String, serviceTypeName: String) {
        selectedServiceTypeName = serviceTypeName
        questionSetViewModel.checkLoginForQuestionSet(id)
    }

    private fun navigateToPlacePicker(serviceTypeId: String) {
        // Navigation happens only while the window has focus. The loading animation and keyboard
        // are hidden either way.
        if(hasWindowFocus()) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            bundle.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE, LocationPickerActivity.ValidationType.SERVICEAREA)
            bundle.putString(Constants.SERVICE_TYPE_ID, serviceTypeId)
            bundle.putString("submit_request_source", "search")
            bundle.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
            bundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
            bundle.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
            navigator.navigateToLocationPicker(this, null, bundle, null)
        }
        hideLoadingAnim()
        hideSoftKeyboard()
    }

    fun setupUI() {
        setupPopularServiceAdapter()
        setupSearchResultAdapter()
    }

    // Both adapters start empty and are filled only by the LiveData observers.
    private fun setupPopularServiceAdapter() {
        popularSearchAdapter = ServiceTypeAdapter(arrayListOf())
        rvSearchPopularServices.layoutManager = LinearLayoutManager(this)
        rvSearchPopularServices.adapter = popularSearchAdapter
    }

    private fun setupSearchResultAdapter() {
        searchResultAdapter = ServiceTypeAdapter(arrayListOf())
        rvSearchSearchResults.layoutManager = LinearLayoutManager(this)
        rvSearchSearchResults.adapter = searchResultAdapter
    }

    private fun setupSearchResultView(serviceTypes: List<ServiceType>) {
        // The whole list is replaced and fully redrawn. The click listener is set again on every
        // emission.
        searchResultAdapter.models = serviceTypes.toMutableList()
        searchResultAdapter.notifyDataSetChanged()
        searchResultAdapter.setListener(object : ServiceTypeAdapter.Listener {
            override fun onServiceTypeClicked(serviceType: ServiceType) {
                // Search-result picks go into recent requests, and the analytics label and
                // shared-pref source are set to the search values.
                setRecentRequest(serviceType)
                AnalyticsUtils.sendAnalyticsSelectService(null, null, null, null, "search", analytics)
                getQuestionSet(serviceType.id, serviceType.name)
                SharedPrefsUtils.setRequestSource(SharedPrefsUtils.SP_SEARCH)
                SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_SEARCH)
            }
        })
    }

    private fun setupPopularServiceView(serviceTypes: List<ServiceType>) {
        popularSearchAdapter.models = serviceTypes.toMutableList()
        popularSearchAdapter.notifyDataSetChanged()
        popularSearchAdapter.setListener(object : ServiceTypeAdapter.Listener {
            override fun onServiceTypeClicked(serviceType: ServiceType) {
                // Same flow as search results, but with the "popular" label and the
                // popular-services source.
                setRecentRequest(serviceType)
                AnalyticsUtils.sendAnalyticsSelectService(null, null, null, null, "popular", analytics)
                getQuestionSet(serviceType.id, serviceType.name)
                SharedPrefsUtils.setRequestSource(SharedPrefsUtils.SP_POPULAR_SERVICES)
                SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_POPULAR_SERVICES)
            }
        })
    }

    // A fresh DAO is opened per call. All stored requests are scanned, and the service is saved
    // only if no stored id matches. For example, stored ids [a, b] with b selected leads to no
    // save.
    private fun setRecentRequest(selectedServiceType: ServiceType) {
        val recentRequestsDAO = RecentRequestsDAO(this@SearchActivity)
        var shouldAddRequest = true
        val recentRequests = recentRequestsDAO.getRecentRequests()
        for (request in recentRequests) {
            if (request.id == selectedServiceType.id) {
                shouldAddRequest = false
            }
        }

        if (shouldAddRequest) {
            recentRequestsDAO.saveRequest(selectedServiceType)
        }
    }

    // Builds one clickable chip per service type. Chips are appended to flSearchRecentRequest, and
    // existing children are not removed here.
    private fun setupRecentRequestView(serviceTypes: List<ServiceType>) {
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.recent_search_chip_horizontal_padding)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.recent_search_chip_vertical_padding)
        val marginVertical = resources.getDimensionPixelSize(R.dimen.recent_search_chip_vertical_margin)
        val marginHorizontal = resources.getDimensionPixelSize(R.dimen.recent_search_chip_horizontal_margin)

        // A single LayoutParams instance, with the margins applied, is shared by every chip.
        val params =
            FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)

        for (serviceType in serviceTypes) {
            val textView = TextView(this@SearchActivity)
            textView.layoutParams = params
            textView.text = serviceType.name
            textView.textSize = 16f
            textView.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.veltevik_brand))
            textView.isClickable = true
            textView.isFocusable = true
            textView.background = ContextCompat.getDrawable(this@SearchActivity, R.drawable.tags_rounder_corners_red)
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            textView.setOnClickListener {
                setupRecentRequestOnClickListener(serviceType)
            }
            flSearchRecentRequest.addView(textView)
        }
    }

    // Recent chips skip setRecentRequest because the service already comes from the stored list.
    // Only the analytics label and source differ from the other pick paths.
    private fun setupRecentRequestOnClickListener(serviceType: ServiceType) {
        AnalyticsUtils.sendAnalyticsSelectService(null, null, null, null, "recent", analytics)
        getQuestionSet(serviceType.id, serviceType.name)
        SharedPrefsUtils.setRequestSource(SharedPrefsUtils.SP_RECENT)
        SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_RECENT)
    }

    // Sends one Discovery/Search Service event each time onCreate runs.
    private fun setupAnalytics() {
        mTracker.send(
            HitBuilders.EventBuilder()
                .setCategory("Discovery")
                .setAction("Search Service")
                .setLabel("android-customer")
                .build()
        )
    }
}
