/*
 * Shows a list of recommended service types and starts a service request when one is tapped.
 * onCreate sets up both view models, then the adapter, then sends the view analytics event and
 * loads the recommendations, and then subscribes to their LiveData. Tapping a row records the
 * request source, sends a select event and asks QuestionSetViewModel to check login. That view
 * model answers through one of two streams, and each becomes a navigation to either the question
 * set or the location picker. selectedServiceTypeName is saved on tap and read later when the
 * place-picker bundle is built.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.recommendations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.home.RecommendedAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.recommendations.RecommendationsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.recommendations.RecommendationsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.recommendations.RecommendationsViewModelImpl

class RecommendationsActivity : BaseBackButtonActivity() {

    private lateinit var questionSetViewModel: QuestionSetViewModel
    private lateinit var recommendationsViewModel: RecommendationsViewModel
    private lateinit var recommendedAdapter: RecommendedAdapter
    /**
     * Empty until a row is tapped. getQuestionSet overwrites it on each tap, so the place picker
     * gets the name of the latest tapped service.
     */
    private var selectedServiceTypeName: String = ""

    companion object {
        fun getCallingIntent(context: Context?): Intent {
            return Intent(context, RecommendationsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommendations)

        // Must run first, because onBindData and observeResponse use both view models. setupUI
        // must also run before observeResponse, since the recommendations observer writes to
        // recommendedAdapter, which would throw as an uninitialised lateinit otherwise.
        onSetupViewModel()
        setupUI()

        onBindData(findViewById<RelativeLayout>(R.id.rlRecommendationRoot))
        observeResponse()
    }

    /**
     * Sends the view event, then asks the view model to load. The loaded list comes back through
     * observeRecommendations rather than a return value.
     */
    private fun onBindData(view: View) {
        sendAnalyticsViewRecommendationsEvent()
        recommendationsViewModel.onCreateView()
    }

    private fun setupRecommendedAdapter() {
        // Starts with an empty list, so the RecyclerView shows nothing until the recommendations
        // observer replaces the models.
        recommendedAdapter = RecommendedAdapter(emptyList(), true)
        recommendedAdapter.setListener(object : RecommendedAdapter.Listener {
            override fun onRecommendedClicked(serviceTypeCramer: ServiceTypeCramer) {
                // Both source values are stored before the login check, so whatever screen follows
                // the question-set flow can read them from shared preferences.
                SharedPrefsUtils.setRequestSource(SharedPrefsUtils.SP_CS_BANNER)
                SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_CS_BANNER)
                sendAnalyticsSelectServiceEvent()
                // The numeric id is passed as a string, and that same string comes back as the
                // place picker's id.
                getQuestionSet(serviceTypeCramer.service_type_id.toString(), serviceTypeCramer.service_type_name)
            }
        })
        findViewById<RecyclerView>(R.id.rvRecommendations).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvRecommendations).adapter = recommendedAdapter
    }

    private fun setupUI() {
        setTitle(getDictionaryRepository().getString("recommended"))
        setupRecommendedAdapter()
    }

    private fun sendAnalyticsViewRecommendationsEvent() {
        getAnalytics().onViewRecommendations()
    }

    fun sendAnalyticsSelectServiceEvent() {
        // Only the source label is supplied; the four other analytics fields are sent as null.
        AnalyticsUtils.sendAnalyticsSelectService(null, null, null, null, "recommendations_all", getAnalytics())
    }

    private fun onSetupViewModel() {
        questionSetViewModel = ViewModelProviders
            .of(this, QuestionSetViewModelFactory(getDictionaryRepository()))
            .get(QuestionSetViewModel::class.java)

        // The token is read from SessionConfig once, when the factory is built. ViewModelProviders
        // keeps the same instances for this activity across configuration changes, so the factory
        // is only used the first time.
        recommendationsViewModel = ViewModelProviders
            .of(
                this,
                RecommendationsViewModelFactory(
                    ServiceLocator.provideCramerRepository(true),
                    SessionConfig.getCramerAuthToken()
                )
            )
            .get(RecommendationsViewModelImpl::class.java)
    }

    private fun observeResponse() {
        questionSetViewModel.observeNavigateToQuestionSet().observe(this, Observer {
            navigateToQuestionSet(it)
        })
        questionSetViewModel.observeNavigateToPlacePicker().observe(this, Observer {
            navigateToPlacePicker(it)
        })

        recommendationsViewModel.observeRecommendations()
            .observe(this, Observer<List<ServiceTypeCramer>> {
                // Replaces the whole list and redraws every row instead of applying a diff.
                recommendedAdapter.models = it
                recommendedAdapter.notifyDataSetChanged()
            })
    }

    private fun navigateToQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        // Navigates only while the window has focus. An event that arrives without focus is
        // dropped, and the loading animation is not hidden.
        if (hasWindowFocus()) {
            val bundle = Bundle().apply {
                putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
                // Marks this screen as the request origin for the question-set screen.
                putString("submit_request_source", "recommendations")
            }
            getNavigator().navigateToQuestionSet(this, null, bundle)
            hideLoadingAnim()
        }
    }

    private fun getQuestionSet(id: String, name: String) {
        selectedServiceTypeName = name
        // There is no direct result. The outcome arrives through one of the two
        // questionSetViewModel observers in observeResponse.
        questionSetViewModel.checkLoginForQuestionSet(id)
    }

    private fun navigateToPlacePicker(id: String) {
        if (hasWindowFocus()) {
            val bundle = Bundle().apply {
                // The picker opens with saved locations shown and validates the chosen point
                // against the service area.
                putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
                putParcelable(
                    Constants.PLACE_PICKER_VALIDATION_TYPE,
                    LocationPickerActivity.ValidationType.SERVICEAREA
                )
                putString(Constants.SERVICE_TYPE_ID, id)
                // Holds the name saved in getQuestionSet, which pairs it with the id emitted for
                // the same tap.
                putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
                putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
                putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
            }
            getNavigator().navigateToLocationPicker(this, null, bundle, null)
        }
    }
}
