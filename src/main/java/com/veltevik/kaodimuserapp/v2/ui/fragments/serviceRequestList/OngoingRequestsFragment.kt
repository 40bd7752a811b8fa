/*
 * Lists the user's ongoing service requests page by page and lets the user start a new request
 * from recommendation cards in that list. Search results come from ServiceRequestsAPI into the
 * adapter inherited from RequestsListFragment. After each response currentPage moves to the
 * server's next page, and an empty or failed page adds a placeholder row instead. A recommendation
 * click stores the service type name and asks QuestionSetViewModel to check login. The view
 * model's two observed streams then open either the question set or the location picker.
 * questionSetViewModel is lateinit, so onSetupViewModel must run before observeResponse or any
 * click uses it.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.serviceRequestList

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.api.CallBack
import com.veltevik.kaodimuserapp.api.ServiceRequestsAPI
import com.veltevik.kaodimuserapp.models.APIErrors
import com.veltevik.kaodimuserapp.models.BasePlaceholder
import com.veltevik.kaodimuserapp.models.RequestSearchResult
import com.veltevik.kaodimuserapp.models.ServiceTypeCramer
import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests.OngoingRequestsAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.serviceRequests.ServiceRequestsAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory

class OngoingRequestsFragment : RequestsListFragment(),
    ServiceRequestsAdapter.RecommendationListener {

    companion object {
        fun newInstance(): OngoingRequestsFragment {
            return OngoingRequestsFragment()
        }
    }

    override fun getEmptyMessageTitle(): String {
        return dictionaryRepository.getString("empty_ongoing_request_title")
    }

    override fun getEmptyMessageDescription(): String {
        return dictionaryRepository.getString("empty_ongoing_request_description")
    }

    private val serviceRequestsAPI = ServiceRequestsAPI(ServiceLocator.provideHttpClient())

    private lateinit var questionSetViewModel: QuestionSetViewModel
    /**
     * Holds the name from the last recommendation click so navigateToPlacePicker can pass it on,
     * since that callback only carries the id; it stays empty until a click happens.
     */
    private var selectedServiceTypeName: String = ""

    /**
     * A restart resets to page 1 and clears the adapter before fetching ten items. When
     * currentPage is null, no request is sent, so paging stops after the last page.
     */
    private fun searchFromAPI(term: String, isRestarting: Boolean) {
        if (isRestarting) {
            currentPage = 1
            adapter.clear()
        }
        currentPage?.let { pageNumber ->
            serviceRequestsAPI.searchRequest(term, pageNumber, 10, object : CallBack<RequestSearchResult> {
                override fun onSuccess(vararg t: RequestSearchResult) {
                    val searchResult = t[0]
                    val requests = searchResult.service_requests
                    // Replaces currentPage with the server's next page. For example, after page 1
                    // of 3 it becomes 2; if next_page is null, later calls send nothing.
                    currentPage = searchResult.meta.next_page
                    // Stops the refresh spinner on the UI thread. The null-safe activity and view
                    // calls skip this if the fragment has no activity or view.
                    activity?.runOnUiThread {
                        view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshlayout)?.isRefreshing = false
                    }

                    when {
                        // A null or empty list adds a single BasePlaceholder row instead of
                        // request items.
                        !requests.isNullOrEmpty() -> {
                            onNextItems(requests)
                        }
                        else -> adapter.add(BasePlaceholder())
                    }
                }

                override fun onError(errors: APIErrors) {
                    activity?.runOnUiThread {
                        view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshlayout)?.isRefreshing =
                            false
                    }
                    // An error is shown the same way as an empty page: a placeholder row is
                    // appended.
                    adapter.add(BasePlaceholder())
                }
            })
        }
    }

    /**
     * Lets the base class handle the term first, then fetches, restarting from page 1 when
     * needToRestart is true.
     */
    override fun searchRequest(term: String, needToRestart: Boolean) {
        super.searchRequest(term, needToRestart)
        searchFromAPI(term, needToRestart)
    }

    override fun initAdapter() {
        adapter = OngoingRequestsAdapter(mContext, dictionaryRepository)
    }

    override fun initAdapterListeners() {
        super.initAdapterListeners()
        // Registers this fragment so that taps on recommendation cards reach
        // onRecommendationClicked.
        adapter.setRecommendationClickListener(this)
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        questionSetViewModel = ViewModelProviders.of(
            this,
            QuestionSetViewModelFactory(dictionaryRepository)
        ).get(QuestionSetViewModel::class.java)
    }

    override fun setupUI() {
        super.setupUI()
        AnalyticsUtils.sendAnalyticRequestViewOnGoing("request", analytics)
    }

    override fun getEmptyImage(): Int {
        return R.drawable.illustration_request
    }

    override fun getFilter(): String {
        return ""
    }

    override fun getShowEmptyButton(): Boolean {
        return true
    }

    override fun observeResponse() {
        super.observeResponse()
        // Both observers are tied to this fragment's lifecycle, and null emissions are ignored.
        questionSetViewModel.observeNavigateToQuestionSet().observe(this, Observer { data ->
            data?.let {
                navigateQuestionSet(it)
            }
        })

        questionSetViewModel.observeNavigateToPlacePicker().observe(this, Observer { data ->
            data?.let {
                navigateToPlacePicker(it)
            }
        })
    }

    override fun getCramerRecommendations() {
        // Only responses with at least one service type are added to the adapter. Errors are
        // ignored, so the list simply shows no recommendations.
        serviceRequestsAPI.getCramerRecommendations(150, 150, object : CallBack<ServiceTypeCramerRecommendations> {
            override fun onSuccess(vararg t: ServiceTypeCramerRecommendations) {
                if (t[0].service_types.isNotEmpty())
                    adapter.addCramerRecommendations(t[0])
            }

            override fun onError(errors: APIErrors) {

            }

        })
    }

    override fun updateSearchTerm(searchTerm: String) {
        // Ignores term updates until the adapter exists, so the base logic never touches an
        // uninitialised adapter.
        if (isAdapterInitialized())
            super.updateSearchTerm(searchTerm)
    }

    override fun onRecommendationClicked(serviceType: ServiceTypeCramer) {
        getQuestionSet(serviceType.service_type_id.toString(), serviceType.service_type_name)
    }

    private fun getQuestionSet(id: String, serviceTypeName: String) {
        // Must be set before the login check, because the place picker route reads it later.
        selectedServiceTypeName = serviceTypeName
        questionSetViewModel.checkLoginForQuestionSet(id)
    }

    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        // Navigates only while the activity window has focus, so an emission arriving while
        // something covers the screen opens nothing. activity!! throws if the fragment is
        // detached.
        if (activity!!.hasWindowFocus()) {
            val bundle = Bundle()
            bundle.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
            // Marks the question set as opened with the "resume_draft" source.
            bundle.putString("submit_request_source", "resume_draft")
            navigator.navigateToQuestionSet(activity!!, null, bundle)
        }
    }

    private fun navigateToPlacePicker(id: String) {
        if (activity!!.hasWindowFocus()) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            bundle.putParcelable(
                Constants.PLACE_PICKER_VALIDATION_TYPE,
                LocationPickerActivity.ValidationType.SERVICEAREA
            )
            bundle.putString(Constants.SERVICE_TYPE_ID, id)
            // Passes the name stored by getQuestionSet alongside the id from the view model.
            bundle.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
            // Opens the picker with saved locations shown, service-area validation, a primary
            // saved location assumed available, and analytics enabled.
            bundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
            bundle.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
            navigator.navigateToLocationPicker(activity as AppCompatActivity, null, bundle)
        }
    }
}
