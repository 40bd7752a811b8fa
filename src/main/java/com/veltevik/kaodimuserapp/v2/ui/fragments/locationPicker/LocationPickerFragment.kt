/*
 * Lets the user pick a location from saved locations, the device's current position or typed
 * search predictions, then acts on it according to validationType: it fetches a question set for
 * the service type, checks the distance between a move's origin and destination, opens the map
 * picker, or stores a set location. Arguments are read first, the location service (GMS or HMS)
 * and view models are set up next, and LiveData observers carry the asynchronous results back.
 * listPosition and locationType record which row was tapped, so an error from any observer is
 * drawn on that row. Results leave through an activity result, locationInterface and either
 * dismissing the bottom sheet or finishing the activity.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.design.components.pre_loader.PreLoaderAnimation
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.v2.data.dataModels.DistanceQuestionAnswer
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.DistanceQuestionAnswerItem
import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestItem
import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestType
import com.veltevik.kaodimuserapp.v2.data.model.LocationModel
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity.LocationType
import com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation.LocationPickerActivity.ValidationType
import com.veltevik.kaodimuserapp.v2.ui.adapters.PlacesAutoCompleteAdapter
import com.veltevik.kaodimuserapp.v2.ui.adapters.PlacesSectionAdapter
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseFragment
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location.GMSLocationService
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location.HMSLocationService
import com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker.location.LocationService
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.placePicker.PlacePickerViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.placePicker.PlacePickerViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.questionSet.QuestionSetViewModelFactory
import kotlinx.android.synthetic.main.fragment_location_picker.*
import java.io.IOException

/**
 * Works both inside an activity and inside a bottom sheet, chosen by the is_bottom_sheet argument;
 * every successful exit either calls dismissBottomSheet or finishes the activity.
 */
class LocationPickerFragment : BaseFragment() {

    /**
     * Assigned from outside; every call on it is null-safe, so while it is null the dismiss calls
     * do nothing.
     */
    var locationBottomSheetInterface: LocationPickerBottomSheetInterface? = null

    private var shouldShowSavedLocation: Boolean = true
    /**
     * Read from PRIMARY_SAVED_LOCATION_NOT_AVAILABLE; when false, checkPrimaryLocation marks saved
     * row 0 with an error.
     */
    private var isPrimaryLocationValid: Boolean = true
    /**
     * Default "0"; checkDeeplink replaces it when the deep link carries a service type id, and it
     * is sent with every question set request and analytics event.
     */
    private var serviceTypeId: String = "0"
    private var serviceTypeName: String = ""
    /**
     * Passed to the analytics helpers as the page source.
     */
    private var source: String = "select_service_type"
    private var submitRequestSource: String = ""
    /**
     * Adapter position of the row the user last acted on, -1 until a tap;
     * updateListWithValidationError marks this position as failed.
     */
    var listPosition: Int = -1
    /**
     * Must be set before updateListWithValidationError runs, or reading it throws; the click
     * handlers, validateDistance and checkPrimaryLocation set it.
     */
    lateinit var locationType: LocationType
    /**
     * Text built by setValidationError and handed to whichever adapter shows the failing row.
     */
    private var locationError = ""
    /**
     * Decides what a picked location leads to; replaced by the PLACE_PICKER_VALIDATION_TYPE
     * argument when one is given.
     */
    private var validationType: ValidationType = ValidationType.SERVICEAREA
    /**
     * Filled by the question set observer just before navigateToQuestionSet reads it.
     */
    private var questionSet: SubmitRequestInstructions? = null
    /**
     * When true, the fetched question set is returned to the caller instead of opening the
     * question set screen.
     */
    private var isQuestionSetChange = false
    private var isDraft = false
    /**
     * Forwarded unchanged to the question set screen.
     */
    private var preferredVendors: ArrayList<Int> = arrayListOf()
    private var isBottomSheet: Boolean = false
    /**
     * Whether the pick came from the saved list; sent as extra_has_saved_location.
     */
    private var hasSavedLocation: Boolean = false
    /**
     * The end of a distance question already answered; when null, validateDistance finishes at
     * once instead of asking for a distance.
     */
    private var origin: DistanceQuestionAnswerItem? = null
    private var destination: DistanceQuestionAnswerItem? = null
    /**
     * Bundle.getInt gives 0 for a missing key, so with arguments present both bounds are 0 rather
     * than null.
     */
    private var upperDistanceValue: Int? = null
    private var lowerDistanceValue: Int? = null
    private var currentLocation: SavedLocation? = null
    /**
     * Assigned only when newInstance receives a non-null interface; both finish methods call it
     * directly, so it must be set before a selection completes.
     */
    lateinit var locationInterface: LocationPickerFragmentInterface
    /**
     * Chosen in setupLocationService; every search, details and current-location call goes through
     * it.
     */
    private lateinit var locationService: LocationService
    /**
     * Both repositories are handed to viewModel in onSetupViewModel.
     */
    private val databaseRepository = ServiceLocator.provideDatabaseRepository(false)
    private val locationRepository = ServiceLocator.provideLocationRepository(false)

    private lateinit var viewModel: PlacePickerViewModel
    private lateinit var questionSetViewModel: QuestionSetViewModel


    companion object {
        /**
         * Writes is_bottom_sheet into the caller's bundle and uses that same bundle as the
         * arguments.
         */
        fun newInstance(
            bundle: Bundle,
            isBottomSheet: Boolean,
            locationInterface: LocationPickerFragmentInterface?
        ): LocationPickerFragment {
            bundle.putBoolean("is_bottom_sheet", isBottomSheet)
            val fragmentDialog = LocationPickerFragment()
            locationInterface?.let {
                fragmentDialog.locationInterface = it
            }
            fragmentDialog.arguments = bundle
            return fragmentDialog
        }
    }

    private lateinit var placesAutoCompleteAdapter: PlacesAutoCompleteAdapter
    private lateinit var placesSectionAdapter: PlacesSectionAdapter
    override fun getLayoutResource(): Int = R.layout.fragment_location_picker

    /**
     * The location service is created here, before any search or location request can use it.
     */
    override fun onBindData(view: View) {
        super.onBindData(view)
        setupLocationService()
    }

    private fun setupLocationService() {
        // Uses the Google client when Play services are available, otherwise the Huawei one; the
        // autocomplete adapter receives the same check.
        locationService = if (HardwareUtils.isGooglePlayServicesAvailable(context!!)) {
            GMSLocationService(context!!)
        } else {
            HMSLocationService(context!!)
        }
        // setupClient is called right after construction, before any request is made.
        locationService.setupClient()
    }

    /**
     * Each read falls back to the same value the field starts with, so a missing key leaves the
     * default in place.
     */
    override fun onGetInputData() {
        super.onGetInputData()
        shouldShowSavedLocation = arguments?.getBoolean(Constants.PLACE_PICKER_SHOW_SAVED_LOCATION, true) ?: true
        serviceTypeId = arguments?.getString(Constants.SERVICE_TYPE_ID, "0") ?: "0"
        serviceTypeName = arguments?.getString(Constants.SERVICE_TYPE_NAME, "") ?: ""
        isPrimaryLocationValid = arguments?.getBoolean(Constants.PRIMARY_SAVED_LOCATION_NOT_AVAILABLE, true) ?: true
        isDraft = arguments?.getBoolean("requests-draft", false) ?: false
        isQuestionSetChange = arguments?.getBoolean(Constants.QUESTION_SET_CHANGE_LOCATION, false) ?: false
        origin = arguments?.getParcelable(Constants.PLACE_PICKER__DISTANCE_ORIGIN)
        destination = arguments?.getParcelable(Constants.PLACE_PICKER__DISTANCE_DESTINATION)
        // These two values are passed to the view model in onSetupViewModel and used for the error
        // text in setValidationError.
        upperDistanceValue = arguments?.getInt(Constants.PLACE_PICKER__DISTANCE_UPPER)
        lowerDistanceValue = arguments?.getInt(Constants.PLACE_PICKER__DISTANCE_LOWER)
        source = arguments?.getString("area_source") ?: "select_service_type"
        submitRequestSource = arguments?.getString("submit_request_source") ?: ""
        arguments?.let { bundle ->
            if (bundle.containsKey("preferred_vendors")) {
                // A key mapped to null keeps the existing empty list.
                preferredVendors = bundle.getIntegerArrayList("preferred_vendors") ?: preferredVendors
            }
            if (bundle.containsKey(Constants.PLACE_PICKER_VALIDATION_TYPE)) {
                // If the key is present but yields null, the !! throws.
                validationType = bundle.getParcelable(Constants.PLACE_PICKER_VALIDATION_TYPE)!!
            }
        }
        // Written by newInstance; decides between dismissing the bottom sheet and finishing the
        // activity.
        isBottomSheet = arguments?.getBoolean("is_bottom_sheet", false) ?: false

    }

    /**
     * Routes each view model result: saved locations fill the list, question sets lead on,
     * distance answers finish, and every failure becomes an error on the tapped row.
     */
    override fun observeResponse() {
        viewModel.getSaveLocations().observe(this, Observer { savedLocation: List<SavedLocation>? ->
            savedLocation?.let {
                // indexOfFirst gives -1 when no saved location is primary, so the primary check
                // runs only when one exists.
                var savedLocationHasPrimary = savedLocation.indexOfFirst { it.isPrimary }
                if (savedLocationHasPrimary != -1) {
                    checkPrimaryLocation()
                }
                setSavedLocation(savedLocation)

            }
        })
        // An emission here means the question set is not served at the picked place, so the tapped
        // row gets the "location not available" error.
        questionSetViewModel.observeNavigateToPlacePicker().observe(this, Observer { errorCode: String? ->
            errorCode?.let { updateListWithValidationError(null) }
        })
        // A question set for the picked place arrived; navigateToQuestionSet depends on
        // questionSet being set first.
        questionSetViewModel.observeNavigateToQuestionSet().observe(this, Observer { submitRequestInstructions: SubmitRequestInstructions? ->
            submitRequestInstructions?.let {
                questionSet = it
                navigateToQuestionSet()
            }
        })
        viewModel.getLoading().observe(this, Observer { aBoolean: Boolean? ->
            aBoolean?.let {
                if (it) {
                    showLoadingAnim()
                } else {
                    hideLoadingAnim()
                }
            }
        })
        // The distance passed validation, so the answer is returned and the picker closes.
        viewModel.getLocationDistanceResponse().observe(this, Observer { distanceResponse: DistanceQuestionAnswer? ->
            distanceResponse?.let { finishWithDistanceResponse(it) }
        })
        // The emitted number is compared with upperDistanceValue in setValidationError to choose
        // the upper or lower message.
        viewModel.observeDistanceValidationError().observe(this, Observer { integer: Int? ->
            integer?.let { updateListWithValidationError(it) }
        })
        viewModel.observeLocationNotAvailableError().observe(this, Observer { errorCode: ResourceError? ->
            errorCode?.let {
                updateListWithValidationError(null)
            }
        })
    }

    /**
     * The distance bounds and repositories must reach the view model before any distance or
     * saved-location request; checkDeeplink may then replace serviceTypeId.
     */
    override fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(this, PlacePickerViewModelFactory(dictionaryRepository)).get(PlacePickerViewModel::class.java)
        questionSetViewModel = ViewModelProviders.of(this, QuestionSetViewModelFactory(dictionaryRepository)).get(QuestionSetViewModel::class.java)
        viewModel.setDistanceValidationInput(lowerDistanceValue, upperDistanceValue)
        viewModel.initRepository(databaseRepository, locationRepository)
        checkDeeplink()
    }

    /**
     * Builds both adapters, wires listeners, sets titles and the list, then asks for saved
     * locations, whose result reaches the observer in observeResponse.
     */
    override fun setupUI() {
        tvEnableLocationDescription.text = dictionaryRepository.getString("enable_location_description")
        btnEnablePermission.text = dictionaryRepository.getString("location_picker_show_nearby_locations")
        tvSearchCancel.text = dictionaryRepository.getString("cancel")
        tvLocationPickerTitle.text = dictionaryRepository.getString("pick_location_where_do_you_need")
        etSearch.hint = dictionaryRepository.getString("pick_location_search_box_hint")

        // The section adapter is built only inside this block, and the listener assignment below
        // depends on it having run.
        activity?.let {
            placesSectionAdapter = PlacesSectionAdapter(
                this,
                listOf(),
                listOf(),
                shouldShowSavedLocation,
                validationType,
                locationBottomSheetInterface,
                dictionaryRepository
            )
        }

        placesSectionAdapter.listener = listener

        // Taps on a search prediction go to getPlacesDetails with isSavedLocation false.
        context?.let {
            placesAutoCompleteAdapter = PlacesAutoCompleteAdapter(
                it,
                listOf(),
                HardwareUtils.isGooglePlayServicesAvailable(context!!),
                dictionaryRepository
            )
            placesAutoCompleteAdapter.listener = (object : PlacesAutoCompleteAdapter.Listener {
                override fun onLocationClicked(model: LocationModel, position: Int) {
                    getPlacesDetails(model, position, false)
                }
            })
        }

        initlisteners()
        setView()
        setRecycler()
        // Saved locations arrive asynchronously through getSaveLocations.
        viewModel.getSavedLocationsFromDB()
        sendAnalyticsViewLocationPage()
    }

    /**
     * Callers pass "current_location", "search" or "favourite" as selectType; serviceTypeId and
     * source are added from the fragment.
     */
    fun sendAnalyticsSelectLocation(serviceAreaId: Int?, serviceArea: String, selectType: String) {
        AnalyticsUtils.sendAnalyticsSelectLocation(serviceAreaId, serviceArea, serviceTypeId, source, selectType, analytics)
    }

    fun sendAnalyticsViewLocationPage() {
        AnalyticsUtils.sendAnalyticsViewLocationPage(serviceTypeId, source, analytics)
    }

    /**
     * Picks the title for the mode; the last statement then sets header visibility on its own.
     */
    private fun setView() {
        when (validationType) {
            ValidationType.SERVICEAREA -> {
                tvheaderServiceTypeName.visibility = View.VISIBLE
                tvheaderServiceTypeName.text = serviceTypeName
                tvLocationPickerTitle.text = dictionaryRepository.getString("pick_location_where_do_you_need")
            }
            ValidationType.MAP -> {
                tvheaderServiceTypeName.visibility = View.GONE
                tvLocationPickerTitle.text = dictionaryRepository.getString("pick_location_add_new_location")
            }
            ValidationType.DISTANCEORIGIN -> {
                tvheaderServiceTypeName.text = serviceTypeName
                tvLocationPickerTitle.text = dictionaryRepository.getString("pick_location_where_are_you_moving_from")
            }
            ValidationType.DISTANCEDESTINATION -> {
                tvheaderServiceTypeName.text = serviceTypeName
                tvLocationPickerTitle.text = dictionaryRepository.getString("pick_location_where_are_you_moving")
            }
            else -> {}
        }
        // Overrides the visibility set in the branches: for example MAP with serviceTypeName
        // "Cleaning" still shows the header, and SERVICEAREA with an empty name hides it.
        tvheaderServiceTypeName.visibility = if (!serviceTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Takes the service type id from the pending deep link when it has one, then resets the helper
     * so the same link is not applied again.
     */
    private fun checkDeeplink() {
        if (DeepLinkHelper.getInstance().getmKeyValue().containsKey(Constants.SERVICE_TYPE_ID)) {
            serviceTypeId = DeepLinkHelper.getInstance().getmKeyValue()[Constants.SERVICE_TYPE_ID].toString()
        }
        DeepLinkHelper.getInstance().resetData()
    }

    /**
     * Three outcomes: return the question set to the caller, store it as draft data, or open the
     * question set screen.
     */
    private fun navigateToQuestionSet() {
        if (isQuestionSetChange) {
            // questionSet is set by the observer right before this method runs, so the !! holds on
            // that path.
            finishWithQuestionSet(questionSet!!)
        } else {
            val bundle = Bundle()
            bundle.putParcelable(Constants.QUESTION_SET, questionSet)
            bundle.putIntegerArrayList("preferred_vendors", preferredVendors)
            bundle.putBoolean("extra_has_saved_location", hasSavedLocation)
            // For a draft the question set and existing answers go to DraftHelper, and this method
            // opens no screen.
            if (isDraft && arguments != null) {
                DraftHelper.getInstance().setPriceSetData(questionSet, DraftHelper.getInstance().answers, DraftHelper.getInstance().isRebooking, true)
            } else {
                activity?.let {
                    navigator.navigateToQuestionSet(it, null, bundle)
                }
            }
        }
    }

    /**
     * Uses saved row 0 as the error target when the caller reported the primary location as
     * unavailable.
     */
    fun checkPrimaryLocation() {
        if (!isPrimaryLocationValid) {
            locationType = LocationType.SAVEDLOCATION
            listPosition = 0
            updateListWithValidationError(null)
        }
    }

    /**
     * Example: upper 50, lower 5; distance 50 gives the upper message with "50KM", and any other
     * value, such as 3, gives the lower message with "5KM". A null distance or a non-distance mode
     * gives location_not_available.
     */
    private fun setValidationError(distance: Int?) {
        locationError = when (validationType) {
            ValidationType.DISTANCEORIGIN, ValidationType.DISTANCEDESTINATION -> distance?.let {
                if (it == upperDistanceValue) dictionaryRepository.getString("distance_validation_error_upper", "${upperDistanceValue}KM")
                else dictionaryRepository.getString("distance_validation_error_lower", "${lowerDistanceValue}KM")
            } ?: dictionaryRepository.getString("location_not_available")
            else -> dictionaryRepository.getString("location_not_available")
        }
    }

    /**
     * AUTOCOMPLETE, SAVEDLOCATION and NEARBYPLACES add the position to that adapter's error
     * positions, so earlier errors stay; CURRENT and RECENT replace the section adapter's single
     * error position.
     */
    fun updateListWithValidationError(distance: Int?) {
        setValidationError(distance)
        when (locationType) {
            LocationType.AUTOCOMPLETE -> {
                placesAutoCompleteAdapter.listErrorPosition.add(listPosition)
                placesAutoCompleteAdapter.error = locationError
            }
            LocationType.SAVEDLOCATION -> {
                placesSectionAdapter.savedLocationAdapter.listErrorPosition.add(listPosition)
                placesSectionAdapter.savedLocationAdapter.error = locationError
            }
            LocationType.NEARBYPLACES -> {
                placesSectionAdapter.placesLocationAdapter.listErrorPosition.add(listPosition)
                placesSectionAdapter.placesLocationAdapter.error = locationError
            }
            LocationType.CURRENT -> {
                placesSectionAdapter.listErrorPosition = listPosition
                placesSectionAdapter.error = locationError
            }
            LocationType.RECENT -> {
                placesSectionAdapter.listErrorPosition = listPosition
                placesSectionAdapter.error = locationError
            }
        }
        // All four adapters are refreshed at the same position, so whichever one shows the row
        // redraws it.
        placesAutoCompleteAdapter.notifyItemChanged(listPosition)
        placesSectionAdapter.notifyItemChanged(listPosition)
        placesSectionAdapter.placesLocationAdapter.notifyItemChanged(listPosition)
        placesSectionAdapter.savedLocationAdapter.notifyItemChanged(listPosition)
    }

    /**
     * Reverse-geocodes the place first and falls back to the place as given when geocoding returns
     * null; the answer comes back through the question set observers.
     */
    fun getQuestionSet(location: SavedLocation, position: Int, isSavedLocation: Boolean) {
        hasSavedLocation = isSavedLocation
        listPosition = position
        questionSetViewModel.getQuestionSet(serviceTypeId, getDetailedLocation(location) ?: location)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A location saved elsewhere comes back as OK; the result data is passed straight to the
        // host activity.
        if (requestCode == Constants.GET_LOCATION_UPDATED_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (isBottomSheet) {
                    locationBottomSheetInterface?.dismissBottomSheet()
                } else {
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                }
            }
        } else if (requestCode == 306 && resultCode == Activity.RESULT_OK) {
            // Location settings were resolved, retry fetching the current location
            requestLocationUpdate()
        }
    }

    /**
     * Fetches one fix through the location service; the three callbacks handle success, failure
     * and a settings prompt whose answer returns to onActivityResult.
     */
    private fun requestLocationUpdate() {
        showLoadingAnim()
        // listPosition is read inside the callback, so it is the value at the time the fix
        // arrives.
        locationService.requestLocationUpdate(activity!!, { savedLocation ->
            val position = listPosition
            // When geocoding fails currentLocation is null, and the only visible effect is the
            // loader being hidden.
            currentLocation = getDetailedLocation(savedLocation)
            currentLocation?.let { location ->
                when (validationType) {
                    ValidationType.SERVICEAREA -> {
                        sendAnalyticsSelectLocation(location.id, location.location_name ?: location.label_name ?: "", "current_location")
                        locationType = LocationType.CURRENT
                        getQuestionSet(location, position, false)
                    }
                    ValidationType.DISTANCEDESTINATION, ValidationType.DISTANCEORIGIN -> {
                        // Uses the full address as the name, so the distance answer is labelled
                        // with the full address.
                        location.location_name = location.full_address ?: ""
                        validateDistance(location, position, LocationType.CURRENT)
                    }
                    ValidationType.MAP -> {
                        sendAnalyticsSelectLocation(location.id, location.location_name ?: location.label_name ?: "", "current_location")
                        locationType = LocationType.CURRENT
                        val bundle = Bundle()
                        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, currentLocation)
                        activity?.let { navigator.navigateToMapLocationPicker(it, null, bundle) }
                    }
                    ValidationType.SET_LOCATION -> {
                        // Stores the place as the set location and closes the sheet, with no
                        // further validation.
                        SharedPrefsUtils.saveSetLocation(location)
                        locationBottomSheetInterface?.dismissBottomSheet()
                    }
                }
            }
            hideLoadingAnim()
        }, { exception ->
            hideLoadingAnim()
            exception.printStackTrace()
        }, { intentSenderRequest ->
            // Ask the user to resolve the location settings; the result arrives in onActivityResult
            startIntentSenderForResult(intentSenderRequest, 306, null, 0, 0, 0, null)
        })
    }

    /**
     * Opens this app's system settings page; bound to btnEnablePermission.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Resolves a search prediction into a full place, enriches it by reverse geocoding when
     * possible and handles it like the other sources; the third callback hides the loader when the
     * request completes.
     */
    fun getPlacesDetails(model: LocationModel, position: Int, isSavedLocation: Boolean) {
        hasSavedLocation = isSavedLocation
        listPosition = position
        showLoadingAnim()
        locationService.getPlacesDetails(model, { savedLocation ->
            var mSavedLocation = getDetailedLocation(savedLocation)
            mSavedLocation = mSavedLocation ?: savedLocation
            val bundle = Bundle()
            bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, mSavedLocation)
            sendAnalyticsSelectLocation(mSavedLocation.id, mSavedLocation.location_name ?: mSavedLocation.label_name ?: "", "search")
            when (validationType) {
                ValidationType.SERVICEAREA -> {
                    locationType = LocationType.AUTOCOMPLETE
                    // Calls the view model directly rather than getQuestionSet, so the place is
                    // not geocoded a second time; hasSavedLocation and listPosition were set
                    // above.
                    questionSetViewModel.getQuestionSet(serviceTypeId, mSavedLocation)
                }
                ValidationType.SET_LOCATION -> {
                    SharedPrefsUtils.saveSetLocation(mSavedLocation)
                    locationBottomSheetInterface?.dismissBottomSheet()
                }
                ValidationType.DISTANCEORIGIN, ValidationType.DISTANCEDESTINATION -> {
                    validateDistance(mSavedLocation, position, LocationType.AUTOCOMPLETE)
                }
                else -> activity?.let { navigator.navigateToMapLocationPicker(it, null, bundle) }
            }
        }, { exception -> exception.printStackTrace() }, { hideLoadingAnim() })
    }

    /**
     * Example: lat 3.1, lng 101.6 becomes "3.1,101.6". If the other end is unknown, the answer is
     * returned at once with null for that end and both distance fields; otherwise the view model
     * measures the distance, and the result arrives through the distance observers.
     */
    fun validateDistance(savedLocation: SavedLocation, position: Int, locationType: LocationType) {
        listPosition = position
        this.locationType = locationType
        when (validationType) {
            ValidationType.DISTANCEORIGIN -> {
                val coordinates = "${savedLocation.lat},${savedLocation.lng}"
                if (destination == null) {
                    val mOrigin = DistanceQuestionAnswerItem(DistanceRequestType.lat_lng.toString(), coordinates, savedLocation.location_name
                    ?: "")
                    val mDestination = destination
                    finishWithDistanceResponse(DistanceQuestionAnswer(mOrigin, mDestination, null, null))
                    return
                }
                val sourceOrigin = DistanceRequestItem(coordinates, DistanceRequestType.lat_lng.toString())
                val sourceDestination = DistanceRequestItem(destination!!.value, DistanceRequestType.lat_lng.toString())
                viewModel.getDistance(sourceOrigin, sourceDestination, savedLocation.location_name
                    ?: "", destination!!.location_name)
            }
            ValidationType.DISTANCEDESTINATION -> {
                val coordinates = "${savedLocation.lat},${savedLocation.lng}"
                if (origin == null) {
                    val mDestination = DistanceQuestionAnswerItem(DistanceRequestType.lat_lng.toString(), coordinates, savedLocation.location_name
                    ?: "")
                    val mOrigin = origin
                    finishWithDistanceResponse(DistanceQuestionAnswer(mOrigin, mDestination, null, null))
                    return
                }
                val sourceOrigin = DistanceRequestItem(origin!!.value, DistanceRequestType.lat_lng.toString())
                val sourceDestination = DistanceRequestItem(coordinates, DistanceRequestType.lat_lng.toString())
                viewModel.getDistance(sourceOrigin, sourceDestination, origin!!.location_name, savedLocation.location_name ?: "")
            }
            else -> {}
        }
    }

    /**
     * Handles taps in the section list: saved or recent rows and the current-location row.
     */
    private val listener = object : PlacesSectionAdapter.Listener {
        override fun onRecentLocationClicked(savedLocation: SavedLocation, position: Int) {
            listPosition = position
            when (validationType) {
                ValidationType.SERVICEAREA -> {
                    sendAnalyticsSelectLocation(savedLocation.id, savedLocation.location_name ?: savedLocation.label_name ?: "", "favourite")
                    locationType = LocationType.SAVEDLOCATION
                    getQuestionSet(savedLocation, listPosition, true)
                }
                ValidationType.SET_LOCATION -> {
                    SharedPrefsUtils.saveSetLocation(savedLocation)
                    locationBottomSheetInterface?.dismissBottomSheet()
                }
                ValidationType.DISTANCEORIGIN, ValidationType.DISTANCEDESTINATION -> {
                    // Uses RECENT, so a distance error goes to the section adapter's single error
                    // position.
                    validateDistance(savedLocation, listPosition, LocationType.RECENT)
                }
                ValidationType.MAP -> {
                    sendAnalyticsSelectLocation(savedLocation.id, savedLocation.location_name ?: savedLocation.label_name ?: "", "favourite")
                    val bundle = Bundle()
                    bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, savedLocation)
                    // activity!! throws if the fragment is detached when the tap is handled.
                    navigator.navigateToMapLocationPicker(activity!!, null, bundle)
                }
            }
        }

        // If the permission is missing, checkPermission requests it and onRequestPermissionsResult
        // continues with the location request.
        override fun onCurrentLocationClicked(adapterPosition: Int) {
            listPosition = adapterPosition
            if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestLocationUpdate()
            }
        }
    }

    /**
     * Returns the permission state as it is now; when not granted it also requests the permission
     * with code 1303 and returns false. A null context returns false without a request.
     */
    private fun checkPermission(permission: String): Boolean {
        if (context != null) {
            val permissionGranted = ContextCompat.checkSelfPermission(
                context!!,
                permission
            ) == PackageManager.PERMISSION_GRANTED

            if (!permissionGranted) {
                activity?.let {
                    activity?.let { it1 ->
                        requestPermissions(
                            arrayOf(permission),
                            1303
                        )
                    }

                }
            }

            return permissionGranted
        }
        return false
    }

    /**
     * Reverse-geocodes lat and lng for at most one address and fills the address fields on the
     * same object it returns; it returns null for a null input, a null context, no result, a blank
     * country name or an IOException.
     */
    private fun getDetailedLocation(location: SavedLocation?): SavedLocation? {
        if (location != null) {
            try {
                val addresses: List<Address>
                if (context != null) {
                    // lat and lng must be non-null, because the !! exception is not caught here.
                    addresses = Geocoder(context!!).getFromLocation(location.lat!!, location.lng!!, 1)
                    if (addresses.isNotEmpty() && !addresses[0].countryName.isNullOrEmpty()) {
                        val address = addresses[0]
                        // An address already set is kept; only a blank one is replaced.
                        if (location.full_address.isNullOrBlank()) {
                            location.full_address = address.getAddressLine(0)
                        }
                        location.street_name = address.thoroughfare
                        // Falls back to the location name when the geocoder has no premises.
                        location.building_name = address.premises ?: location.location_name
                        // Coordinates are replaced by the geocoder's, so later distance strings
                        // use them.
                        location.lat = address.latitude
                        location.lng = address.longitude
                        return location

                    } else
                        return null
                } else
                    return null
            } catch (e: IOException) {
                return null
            }

        }
        return null
    }

    /**
     * Hands the same bundle to the activity result and to locationInterface, then closes the sheet
     * or the activity.
     */
    private fun finishWithQuestionSet(questionSet: SubmitRequestInstructions) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.QUESTION_SET, questionSet)
        bundle.putBoolean("extra_has_saved_location", hasSavedLocation)
        val intent = Intent()
        intent.putExtra(Constants.QUESTION_SET_CHANGE_LOCATION, bundle)
        activity?.setResult(Activity.RESULT_OK, intent)
        locationInterface.onLocationSelected(bundle)
        if (isBottomSheet) {
            locationBottomSheetInterface?.dismissBottomSheet()
        } else {
            activity?.finish()
        }
    }

    /**
     * The whole answer is stored under PLACE_PICKER_DISTANCE_DESTINATION whichever end was picked;
     * the keyboard is hidden before closing.
     */
    private fun finishWithDistanceResponse(distanceResponse: DistanceQuestionAnswer) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.PLACE_PICKER_DISTANCE_DESTINATION, distanceResponse)
        val intent = Intent()
        intent.putExtra(Constants.PLACE_PICKER_VALIDATE_DISTANCE, bundle)
        activity?.setResult(Activity.RESULT_OK, intent)
        hideKeyboard()
        locationInterface.onLocationSelected(bundle)
        if (isBottomSheet) {
            locationBottomSheetInterface?.dismissBottomSheet()
        } else {
            activity?.finish()
        }
    }

    /**
     * A failure shows an empty list, which turns on the no-result text; the completion callback
     * hides the loader.
     */
    private fun findAutocompletePredictions(query: String) {
        locationService.findAutoCompletePredictions(query, { models ->
            setAutoCompletePlaces(models)
        }, {
            setAutoCompletePlaces(listOf())
        }, { hideLoadingAnim() })
    }

    /**
     * The section list shows saved and nearby places; it is set up once from setupUI.
     */
    private fun setRecycler() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvNearBySection.setHasFixedSize(true)
        rvNearBySection.adapter = placesSectionAdapter
        rvNearBySection.layoutManager = layoutManager
        llNearbyPlaces.visibility = View.VISIBLE
        placesSectionAdapter.notifyDataSetChanged()
    }

    private fun setSavedLocation(savedLocations: List<SavedLocation>) {
        // The new list replaces the old one and the whole section adapter is redrawn.
        placesSectionAdapter.savedLocationList = savedLocations
        placesSectionAdapter.notifyDataSetChanged()
        llNearbyPlaces.visibility = View.VISIBLE
    }

    /**
     * Attaches the adapter with a new layout manager on each call; view updates are skipped while
     * autoCompleteRecycler is null.
     */
    private fun setAutoCompletePlaces(models: List<LocationModel>) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        placesAutoCompleteAdapter.models = models
        if (autoCompleteRecycler != null) {
            autoCompleteRecycler.apply {
                setHasFixedSize(true)
                adapter = placesAutoCompleteAdapter
                this.layoutManager = layoutManager
            }
            placesAutoCompleteAdapter.notifyDataSetChanged()
            if (placesAutoCompleteAdapter.models.isEmpty()) {
                autoCompleteRecycler.visibility = View.GONE
                tvNoResult.visibility = View.VISIBLE
                // The typed query is inserted into the dictionary text, and the result is rendered
                // as HTML.
                tvNoResult.text = Html.fromHtml(dictionaryRepository.getString("search_result_empty_text", etSearch.text))
            } else {
                autoCompleteRecycler.visibility = View.VISIBLE
                tvNoResult.visibility = View.GONE
            }
        }
    }

    /**
     * ivFinish only dismisses a bottom sheet, so outside one it has no effect.
     */
    private fun initlisteners() {
        onSearchEditTextListener()
        ivFinish.setOnClickListener {
            locationBottomSheetInterface?.dismissBottomSheet()
        }
        btnEnablePermission.setOnClickListener { openAppSettings() }
    }

    private fun onSearchEditTextListener() {
        etSearch.setOnFocusChangeListener { v, hasFocus -> searchHasFocus(hasFocus) }

        // Clearing the text also runs the text watcher with an empty query, which empties the
        // prediction list.
        tvSearchCancel.setOnClickListener {
            tvSearchCancel.visibility = View.GONE
            etSearch.text.clear()
            etSearch.clearFocus()
            hideKeyboard()
            // Error positions are cleared so old errors do not mark rows of the next results.
            placesAutoCompleteAdapter.listErrorPosition.clear()
            tvNoResult.visibility = View.GONE
        }

        ivTextClear.setOnClickListener {
            ivTextClear.visibility = View.GONE
            etSearch.text.clear()
            placesAutoCompleteAdapter.listErrorPosition.clear()
            tvNoResult.visibility = View.GONE
        }

        activity?.let {
            etSearch?.let {
                // Changes are ignored while the fragment is not visible.
                etSearch.afterTextChanged(activity!!) { query ->
                    if (isVisible) {
                        // Predictions are only requested once the query has at least 4 characters
                        if (query.isEmpty() || query.length < 4) {
                            ivTextClear.visibility = View.GONE
                            tvNoResult.visibility = View.GONE
                            placesAutoCompleteAdapter.clearList()
                            autoCompleteRecycler.visibility = View.GONE
                        } else if (query.length < 4) {
                            ivTextClear.visibility = View.GONE
                            tvNoResult.visibility = View.VISIBLE
                            tvNoResult.text = Html.fromHtml(String.format(dictionaryRepository.getString("search_result_empty_text", etSearch.text)))
                            placesAutoCompleteAdapter.clearList()
                            autoCompleteRecycler.visibility = View.GONE
                        } else {
                            // The nearby section is hidden while predictions are shown.
                            ivTextClear.visibility = View.VISIBLE
                            placesAutoCompleteAdapter.listErrorPosition.clear()
                            findAutocompletePredictions(query)
                            llNearbyPlaces.visibility = View.GONE
                        }
                    }
                }
            }
        }


        // The search key only hides the keyboard, since predictions already follow each text
        // change.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    /**
     * Focus swaps the section list for the prediction list; losing focus restores the section list
     * and hides the clear button.
     */
    private fun searchHasFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tvSearchCancel.visibility = View.VISIBLE
            placesSectionAdapter.changeVisibility(false)
            llAutoCompletePlaces.visibility = View.VISIBLE
        } else {
            tvSearchCancel.visibility = View.GONE
            llAutoCompletePlaces.visibility = View.GONE
            placesSectionAdapter.changeVisibility(true)
            ivTextClear.visibility = View.GONE
            llNearbyPlaces.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the content root's window token, so the keyboard closes whichever view holds focus.
     */
    private fun hideKeyboard() {
        val view: View? = activity?.findViewById<View>(android.R.id.content)
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    /**
     * Continues the current-location request only for code 1303 with exactly one granted result; a
     * denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1303) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdate()
            }
        }
    }

    /**
     * activity!! means this throws if called while the fragment is detached.
     */
    override fun showLoadingAnim() {
        PreLoaderAnimation.showLoading(view, activity!!)
    }

    override fun hideLoadingAnim() {
        PreLoaderAnimation.hideLoading()
    }

    /**
     * Implemented by the host bottom sheet so the picker can close it after a selection.
     */
    interface LocationPickerBottomSheetInterface {
        fun dismissBottomSheet()
    }

    /**
     * Receives the same result bundle that is set as the activity result.
     */
    interface LocationPickerFragmentInterface {
        fun onLocationSelected(locationResponse: Bundle)
    }
}
