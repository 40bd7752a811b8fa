/*
 * Shows the service types of one super group as a list, built lazily the first time the fragment
 * becomes visible. Arguments read in onGetInputData feed everything else, and observeResponse uses
 * both lateinit view models, so it depends on onSetupViewModel having run first. A true visibility
 * hint installs an adapter of placeholders and asks ServiceTypeSuperGroupViewModel for the group's
 * subgroups; its LiveData then swaps in real rows and scrolls to the requested subgroup. Tapping a
 * service type logs analytics and asks QuestionSetViewModel to check login, whose two LiveData
 * streams open either the question set screen or the location picker.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.models.ServiceTypeGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.group.ServiceTypeSuperGroupAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.serviceTypeSuperGroup.ServiceTypeSuperGroupViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.serviceTypeSuperGroup.ServiceTypeSuperGroupViewModelFactory
import kotlinx.android.synthetic.main.fragment_service_group.*

class ServiceTypeSuperGroupFragment : BaseFragment() {

    // These three are set only in onGetInputData from the arguments, and stay null or false when
    // an argument is missing.
    private var serviceGroup: ServiceTypeGroup? = null
    private var subGroupId: String? = null
    private var sendAnalytics: Boolean = false

    private lateinit var serviceTypeSuperGroupViewModel: ServiceTypeSuperGroupViewModel
    private lateinit var serviceTypeSuperGroupAdapter: ServiceTypeSuperGroupAdapter
    private lateinit var questionSetViewModel: QuestionSetViewModel

    // Guards the one-time setup, so later true visibility hints neither refetch nor resend the
    // view analytics.
    private var isInitialized = false
    // Holds the tapped name between getQuestionSet and the place picker event, which carries only
    // the service type id.
    private var selectedServiceTypeName: String = ""

    companion object {
        /**
         * The bundle keys here must match those read back in onGetInputData.
         */
        fun newInstance(subGroupId: String, serviceGroup: ServiceTypeGroup, sendAnalytics: Boolean): ServiceTypeSuperGroupFragment {
            val bundle = Bundle()
            val fragment = ServiceTypeSuperGroupFragment()
            bundle.putBoolean("extra_send_analytics", sendAnalytics)
            bundle.putString("sub_group_id", subGroupId)
            bundle.putParcelable("single_service_group", serviceGroup)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_service_group

    // Falls back to empty strings for name and id when no group was passed.
    fun sendAnalyticsViewSuperGroup(source: String) {
        AnalyticsUtils.sendAnalyticsViewSuperGroup(serviceGroup?.name
                ?: "", serviceGroup?.id ?: "", source, analytics)
    }

    override fun onGetInputData() {
        super.onGetInputData()
        serviceGroup = arguments?.getParcelable("single_service_group")
        subGroupId = arguments?.getString("sub_group_id")
        // The elvis covers null arguments; the getBoolean default covers a missing key.
        sendAnalytics = arguments?.getBoolean("extra_send_analytics",
                false) ?: false
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Scoped to this fragment, so a retained instance can be returned; apply still re-injects
        // the repository on every call.
        serviceTypeSuperGroupViewModel = ViewModelProviders.of(this, ServiceTypeSuperGroupViewModelFactory(dictionaryRepository))
                .get(ServiceTypeSuperGroupViewModel::class.java).apply {
                    initServiceTypeRepository(ServiceLocator.provideServiceTypeRepository(true))
                }

        questionSetViewModel = ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository))
                .get(QuestionSetViewModel::class.java)
    }


    // Creates the adapter before fetching so placeholders show while loading; a null group fetches
    // with an empty id.
    private fun setupUIIfVisible() {
        if (sendAnalytics) {
            sendAnalyticsViewSuperGroup("home")
        }
        setupServiceTypeSuperGroupAdapter()
        serviceTypeSuperGroupViewModel.getSubGroupsFromSingleSuperGroup(serviceGroup?.id ?: "")
    }

    override fun observeResponse() {
        super.observeResponse()
        // Only the first non-null true hint triggers setup; false or null values are ignored.
        currentUserVisibleHint.observe(this, Observer {
            if (it != null && it && !isInitialized) {
                setupUIIfVisible()
                isInitialized = true
            }
        })
        questionSetViewModel.observeNavigateToQuestionSet()
                .observe(this, Observer {
                    if (it != null) {
                        navigateQuestionSet(it)
                    }
                })

        questionSetViewModel.observeNavigateToPlacePicker()
                .observe(this, Observer {
                    if (it != null) {
                        navigateToPlacePicker(it)
                    }
                })
        serviceTypeSuperGroupViewModel.getServiceTypesForMultipleSubGroups().observe(this, Observer { serviceTypeGroupList ->
            serviceTypeGroupList?.let {
                // Data can arrive before the fragment was ever visible, in which case the adapter
                // does not exist yet and is created here.
                if (!::serviceTypeSuperGroupAdapter.isInitialized) {
                    setupServiceTypeSuperGroupAdapter()
                }
                serviceTypeSuperGroupAdapter.updateData(serviceTypeGroupList)
                // Scrolls after each update, so every new emission jumps back to the requested
                // subgroup.
                scrollToPosition(rvServiceGroup.layoutManager as LinearLayoutManager)
            }
        })
    }

    private fun setupServiceTypeSuperGroupAdapter() {
        // Five empty placeholder items shown until the real data arrives
        val serviceTypeLocalArrayList: MutableList<ServiceType> = arrayOfNulls<ServiceType>(5)
                .filterNotNull().toMutableList()
        // arrayOfNulls(5).filterNotNull() yields an empty list, so the five placeholders come only
        // from these adds.
        serviceTypeLocalArrayList.add(ServiceType.EMPTY_SERVICE_TYPE)
        serviceTypeLocalArrayList.add(ServiceType.EMPTY_SERVICE_TYPE)
        serviceTypeLocalArrayList.add(ServiceType.EMPTY_SERVICE_TYPE)
        serviceTypeLocalArrayList.add(ServiceType.EMPTY_SERVICE_TYPE)
        serviceTypeLocalArrayList.add(ServiceType.EMPTY_SERVICE_TYPE)

        // Each call builds a new adapter and layout manager, discarding any data and listener held
        // by the previous one.
        serviceTypeSuperGroupAdapter = ServiceTypeSuperGroupAdapter(serviceTypeLocalArrayList, dictionaryRepository)
        val linearLayoutManager = LinearLayoutManager(context)
        rvServiceGroup.layoutManager = linearLayoutManager
        rvServiceGroup.adapter = serviceTypeSuperGroupAdapter


        serviceTypeSuperGroupAdapter.setListener(object : ServiceTypeSuperGroupAdapter.Listener {
            override fun onServiceTypeClicked(serviceType: ServiceType, groupId: String, groupName: String) {
                // The draft source is stored before the question set request so it is in place
                // when navigation follows.
                SharedPrefsUtils.setDraftSrcCs(SharedPrefsUtils.SP_SERVICE_MAP)
                AnalyticsUtils.sendAnalyticsSelectService(serviceGroup?.id
                        ?: "", serviceGroup?.name ?: "", groupId, groupName, "list", analytics)
                getQuestionSet(serviceType.id, serviceType.name)
            }
        })
    }

    private fun scrollToPosition(linearLayoutManager: LinearLayoutManager) {
        // A null or blank id leaves the list where it is; otherwise offset 0 puts the subgroup's
        // row at the top.
        if (!subGroupId.isNullOrBlank()) {
            linearLayoutManager.scrollToPositionWithOffset(serviceTypeSuperGroupAdapter.getServiceGroupPositionById(subGroupId!!), 0)
        }

    }

    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions) {
        // Navigation happens only while the host window has focus; an event arriving otherwise is
        // dropped, not deferred.
        if ((activity as Activity).hasWindowFocus()) {
            val extras = Bundle()
            extras.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
            extras.putString("submit_request_source", "list")
            navigator.navigateToQuestionSet(activity as Activity, null, extras)
            // The loading animation is hidden only on this path, after the question set screen has
            // been launched.
            hideLoadingAnim()
        }
    }

    // Result comes back asynchronously through one of the two questionSetViewModel observers, not
    // as a return value.
    fun getQuestionSet(id: String, serviceTypeName: String) {
        selectedServiceTypeName = serviceTypeName
        questionSetViewModel.checkLoginForQuestionSet(id)
    }

    // Opens the picker with saved locations shown and service-area validation, passing the id from
    // the event and the name remembered at tap time.
    private fun navigateToPlacePicker(serviceTypeId: String) {
        if ((activity as Activity).hasWindowFocus()) {
            val extras = Bundle()
            extras.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
            extras.putParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE, LocationPickerActivity.ValidationType.SERVICEAREA)
            extras.putString(Constants.SERVICE_TYPE_ID, serviceTypeId)
            extras.putString("submit_request_source", "list")
            extras.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
            extras.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
            extras.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
            navigator.navigateToLocationPicker(activity as AppCompatActivity, null, extras)
        }
    }



}
