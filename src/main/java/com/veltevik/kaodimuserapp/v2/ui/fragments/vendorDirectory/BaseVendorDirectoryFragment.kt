/*
 * Shared base for vendor directory screens: subclasses supply the view model and the adapter, and
 * this class connects adapter clicks, view-model LiveData and a fragment-scoped question-set view
 * model. A vendor request or a service type picked in the bottom sheet goes through
 * getQuestionSet, and the question-set view model answers through two observers that navigate to
 * the question set or the location picker. The preferred vendor id captured on "request vendor" is
 * passed into whichever of those navigations fires next and is then cleared. Both viewModel and
 * adapter are lateinit, so subclasses must assign them before they are read.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.vendorDirectory

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.functions.AlertNotificationHandler
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity
import com.veltevik.kaodimuserapp.v2.ui.adapters.vendorDirectory.BaseVendorDirectoryAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.ServiceTypesBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorDirectory.base.VendorDirectoryViewModel

/**
 * T is the concrete directory view model and U the concrete adapter; each subclass fixes both.
 */
abstract class BaseVendorDirectoryFragment<T, U> : BaseFragment() where T : VendorDirectoryViewModel, U : BaseVendorDirectoryAdapter {
    protected lateinit var viewModel: T
    protected lateinit var adapter: U
    private lateinit var questionSetViewModel: QuestionSetViewModel

    /**
     * Set by getQuestionSet and read only by navigateToPlacePicker, which forwards it as the
     * service type name.
     */
    private var selectedServiceTypeName = ""
    /**
     * Set when a vendor is requested and reset after the next question-set or place-picker
     * navigation; while null, no preferred_vendors entry is added to the bundle.
     */
    private var preferredVendorId: Int? = null

    protected val listener: BaseVendorDirectoryAdapter.Listener = object : BaseVendorDirectoryAdapter.Listener {
        override fun onEmptyBtnClicked() {
            navigator.navigateToVendorDirectory(requireContext(), false, null)
        }

        override fun onCardClicked(profile: BusinessProfile) {
            // Profiles without a slug are ignored, and no analytics are sent for them.
            profile.slug?.let { slug ->
                sendAnalyticsOnViewVendorProfile(profile)
                navigator.navigateToVendorProfile(this@BaseVendorDirectoryFragment, slug)
            }
        }

        override fun onRequestVendorClicked(profile: BusinessProfile) {
            // Stored before the view model is asked, so the id is already present when a
            // navigation observer fires; it is stored even when the slug is null.
            preferredVendorId = profile.id
            viewModel.onRequestVendorClicked(profile.slug)
            sendAnalyticsOnRequestVendor(profile)
        }

        override fun onShareProfileClicked(profile: BusinessProfile) {
            // If the profile has no share message, nothing is shared and no analytics are sent.
            profile.share_profile?.message?.let { message ->
                sendAnalyticsOnShareVendor(profile)
                navigator.shareToAll(requireContext(), message, dictionaryRepository.getString("share_via"))
            }
        }
    }

    protected abstract fun getBannerView(): View

    abstract fun sendAnalyticsOnViewVendorProfile(profile: BusinessProfile)
    abstract fun sendAnalyticsOnShareVendor(profile: BusinessProfile)
    abstract fun sendAnalyticsOnRequestVendor(profile: BusinessProfile)

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // Scoped to this fragment through the provider, with a factory that supplies the
        // dictionary repository.
        questionSetViewModel = ViewModelProviders.of(
                this,
                QuestionSetViewModelFactory(dictionaryRepository)
        ).get(QuestionSetViewModel::class.java)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)

        viewModel.onCreateView()
    }

    override fun observeResponse() {
        super.observeResponse()

        // Errors are shown as an alert anchored to the banner view that the subclass provides.
        viewModel.observeError().observe(viewLifecycleOwner, Observer {
            it?.run {
                AlertNotificationHandler.getInstance()
                    .showResourceErrorAlert(getBannerView(), activity!!, it, true)
            }
        })

        viewModel.observeLoading().observe(viewLifecycleOwner, Observer {
            it?.run {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })

        viewModel.observeVendorProfile().observe(viewLifecycleOwner, Observer {
            it?.run {
                // The pair's second value chooses between a full refresh with a mutable copy of
                // the list and adapter.updateList.
                if (it.second) {
                    adapter.refreshList(it.first.toMutableList())
                } else {
                    adapter.updateList(it.first)
                }
            }
        })

        viewModel.observePaginationLoading().observe(viewLifecycleOwner, Observer {
            it?.run {
                // The adapter's loading flag is also what the subclass checks before asking for
                // another page.
                adapter.loading = it
            }
        })

        viewModel.observeShowNoVendorScreen().observe(viewLifecycleOwner, Observer {
            it?.run {
                adapter.empty = it
            }
        })

        viewModel.observeOpenRelatedServiceTypeDialog().observe(viewLifecycleOwner, Observer {
            it?.run {
                showServiceTypesBottomSheetFragment(it.first, it.second)
            }
        })

        questionSetViewModel.observeNavigateToQuestionSet().observe(
                viewLifecycleOwner,
                Observer {
                    it?.run {
                        // The id is cleared after every emission, including a null one, so a stale
                        // preference cannot reach a later request.
                        navigateQuestionSet(it, preferredVendorId)
                    }

                    preferredVendorId = null
                }
        )

        questionSetViewModel.observeNavigateToPlacePicker().observe(
                viewLifecycleOwner,
                Observer {
                    it?.let {
                        // Unlike the question-set observer, this one clears the id only when a
                        // non-null service type id arrives.
                        navigateToPlacePicker(it, preferredVendorId)
                        preferredVendorId = null
                    }
                }
        )
    }

    protected fun getQuestionSet(id: String, serviceTypeName: String) {
        selectedServiceTypeName = serviceTypeName
        questionSetViewModel.checkLoginForQuestionSet(id)
    }

    private fun navigateQuestionSet(submitRequestInstructions: SubmitRequestInstructions, preferredVendorId: Int?) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.QUESTION_SET, submitRequestInstructions)
        bundle.putString(
                "submit_request_source",
                "announcements"
        )
        // A single id is wrapped as a one-element list, for example 42 becomes [42].
        preferredVendorId?.let {
            bundle.putIntegerArrayList("preferred_vendors", arrayListOf(it))
        }
        navigator.navigateToQuestionSet(activity as Activity, null, bundle)
        // Ends the loading animation started when a service type is picked in the bottom sheet.
        hideLoadingAnim()
    }

    /**
     * id is the service type id that the question-set view model emits; the bundle asks the picker
     * to show saved locations and to validate by service area.
     */
    private fun navigateToPlacePicker(id: String, preferredVendorId: Int?) {
        val bundle = Bundle()
        bundle.putBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true)
        bundle.putParcelable(
                Constants.PLACE_PICKER_VALIDATION_TYPE,
                LocationPickerActivity.ValidationType.SERVICEAREA
        )
        bundle.putString(Constants.SERVICE_TYPE_ID, id)
        bundle.putString(
                "submit_request_source",
                "recommendations"
        )
        bundle.putString(Constants.SERVICE_TYPE_NAME, selectedServiceTypeName)
        bundle.putBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, false)
        bundle.putBoolean(Constants.SAVED_LOCATION_SHOULD_SEND_ANALYTICS, true)
        preferredVendorId?.let {
            bundle.putIntegerArrayList("preferred_vendors", arrayListOf(it))
        }
        // As in the question-set path, the loading animation is hidden after navigating.
        navigator.navigateToLocationPicker(activity as AppCompatActivity, null, bundle)
        hideLoadingAnim()
    }

    /**
     * Clicking a service type in the sheet starts the same question-set lookup as a direct
     * request; priorityServiceTypeId may be null.
     */
    private fun showServiceTypesBottomSheetFragment(slug: String, priorityServiceTypeId: String?) {
        ServiceTypesBottomSheetFragment.newInstance(slug, priorityServiceTypeId)
            .apply {
                listener = (object : ServiceTypesBottomSheetFragment.Listener {
                    override fun onServiceTypeClicked(
                            id: String,
                            name: String
                    ) {
                        getQuestionSet(id, name)
                        // Shown until navigateQuestionSet or navigateToPlacePicker hides it.
                        showLoadingAnim()
                    }
                })
            }.show(childFragmentManager, null)
    }
}
