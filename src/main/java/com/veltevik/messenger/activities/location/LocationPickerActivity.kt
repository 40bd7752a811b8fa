package com.veltevik.messenger.activities.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevik.design.components.searchEditText.SearchEditText
import com.veltevik.messenger.Navigator
import com.veltevik.messenger.R
import com.veltevik.messenger.activities.BaseBackButtonActivity
import com.veltevik.messenger.activities.location.service.GMSLocationService
import com.veltevik.messenger.activities.location.service.HMSLocationService
import com.veltevik.messenger.activities.location.service.LocationService
import com.veltevik.messenger.adapters.PlacesAutoCompleteAdapter
import com.veltevik.messenger.adapters.PlacesSectionAdapter
import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import com.veltevik.messenger.v2.models.LocationModel
import com.veltevik.messenger.v2.utils.HardwareUtils
import kotlinx.android.synthetic.main.activity_location_picker_messenger.*

class LocationPickerActivity : BaseBackButtonActivity() {

  companion object {
    fun getCallingIntent(context: Context): Intent {
      return Intent(context, LocationPickerActivity::class.java)
    }
  }

  private val navigator: Navigator = Navigator()
  private lateinit var locationService: LocationService
  private var isCheckPermission: Boolean = false

  private lateinit var placesAutoCompleteAdapter: PlacesAutoCompleteAdapter
  private lateinit var placesSectionAdapter: PlacesSectionAdapter

  // The layout must be set before any synthetic view is touched, and onBindData creates
  // locationService before setupUI installs the listeners, so no search or tap callback can reach
  // the lateinit locationService before it is assigned.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_location_picker_messenger)

    onGetInputData()

    onBindData(llLocationPickerRoot)

    setupUI()
  }

  private fun onBindData(view: View) {
    setupLocationService()
  }

  // Picks the Google Play services implementation when the device reports it available and the HMS
  // one otherwise; the also block calls setupClient on whichever instance was chosen before it is
  // stored in locationService.
  private fun setupLocationService() {
    locationService = if (HardwareUtils.isGooglePlayServicesAvailable(this)) {
      GMSLocationService(this)
    } else {
      HMSLocationService(this)
    }.also { it.setupClient() }
  }

  private fun setupUI() {
    tvLocationPickerTitle.text =
      dictionaryRepository.getString("kaomessenger_find_a_location")

    tvEnableLocationDescription.text =
      dictionaryRepository.getString("kaomessenger_enable_location_description")

    btnEnablePermission.text =
      dictionaryRepository.getString("kaomessenger_location_picker_show_nearby_locations")

    setHeaderSearch.setHint(
      dictionaryRepository.getString("kaomessenger_pick_location_search_box_hint"))

    setHeaderSearch.setCancelText(
      dictionaryRepository.getString("kaomessenger_cancel")
    )

    // Starting state: the nearby list is shown and the autocomplete and permission panels stay
    // hidden until the search box gains focus and searchHasFocus swaps them.
    llNearbyPlaces.visibility = View.VISIBLE
    llAutoCompletePlaces.visibility = View.GONE
    llPermissionContainer.visibility = View.GONE

    setupAutoCompleteAdapter()
    setupPlacesSectionAdapter()
    setupListeners()
  }

  private fun setupListeners() {
    onSearchEditTextListener()
    ivFinish.setOnClickListener {
      finish()
    }

    btnEnablePermission.setOnClickListener {
      openAppSettings()
    }
  }

  private fun setupAutoCompleteAdapter() {
    val models = emptyList<LocationModel>()

    // The adapter receives the same Play services check that setupLocationService uses, evaluated
    // again here, and starts with an empty list that setAutoCompletePlaces replaces later.
    placesAutoCompleteAdapter = PlacesAutoCompleteAdapter(
      this,
      models,
      HardwareUtils.isGooglePlayServicesAvailable(this),
      dictionaryRepository
    )

    // Tapping a prediction resolves it to full place details; the row position is passed along so
    // a failed lookup can mark that row.
    placesAutoCompleteAdapter.listener = (object : PlacesAutoCompleteAdapter.Listener {
      override fun onLocationClicked(model: LocationModel, position: Int) {
        getPlacesDetails(model, position)
      }
    })

    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = RecyclerView.VERTICAL

    autoCompleteRecycler.setHasFixedSize(true)
    autoCompleteRecycler.adapter = placesAutoCompleteAdapter
    autoCompleteRecycler.layoutManager = linearLayoutManager
  }

  private fun setupPlacesSectionAdapter() {
    placesSectionAdapter = PlacesSectionAdapter(
      this,
      emptyList(),
      false,
      false,
      dictionaryRepository
    )

    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = RecyclerView.VERTICAL

    rvNearBySection.setHasFixedSize(true)
    rvNearBySection.adapter = placesSectionAdapter
    rvNearBySection.layoutManager = linearLayoutManager
  }

  // The service takes three callbacks: success, failure, and a third left empty here. On success
  // the resolved details go into a bundle under SAVED_LOCATION_DETAILS and are handed to
  // navigator. On failure the row is flagged; for example, a failed lookup on row 2 adds 2 to
  // listErrorPosition and redraws the list.
  private fun getPlacesDetails(
    model: LocationModel,
    position: Int
  ) {
    locationService.getPlacesDetails(
      model,
      {
        val bundle = Bundle()
        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, it)
        navigator.navigateToLocationPicker(this, null, bundle)
      },
      {
        it.printStackTrace()
        updateListWithValidationError(position)
      },
      {}
    )
  }

  // listErrorPosition holds row indexes of the current prediction list. It is cleared on every
  // non-empty query and on clear or cancel, so an index from an older list never marks a row of a
  // new one.
  private fun updateListWithValidationError(position: Int) {
    placesAutoCompleteAdapter.listErrorPosition.add(position)
    placesAutoCompleteAdapter.notifyDataSetChanged()
  }

  // Only a RESULT_OK result for GET_LOCATION_UPDATED_CODE is handled. The incoming data intent
  // becomes this activity's own result unchanged, and the picker closes. Any other request code,
  // or a cancelled result, leaves the picker open.
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == Constants.GET_LOCATION_UPDATED_CODE && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data)
      super.finish()
    }
  }

  // Opens the system app-details screen for this app, addressed by a package: URI built from
  // packageName. There the user can change the app's permissions.
  private fun openAppSettings() {
    val intent = Intent()
    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    this.startActivity(intent)
  }

  private fun returnToCallingActivity(savedLocation: SavedLocation) {
    val intentBundle = Bundle()
    intentBundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, savedLocation)
    val newIntent = Intent()
    newIntent.putExtra(Constants.ACTIVITY_BUNDLE, intentBundle)
    newIntent.putExtra(Constants.LATTITUDE, savedLocation.lat!!)
    newIntent.putExtra(Constants.LONGTITUDE, savedLocation.lng!!)
    setResult(Activity.RESULT_OK, newIntent)
    finish()
  }

  private fun getCountry(): String {
    var country = ""
    if (MessengerSessionManager.getInstance()?.country != null) {
      country = if (MessengerSessionManager.getInstance()?.country != Constants.INDONESIA) {
        if (MessengerSessionManager.getInstance()?.country != Constants.SINGAPORE) {
          if (MessengerSessionManager.getInstance()?.country != Constants.PHILIPPINES) {
            "MY"
          } else {
            "PH"
          }
        } else {
          "SG"
        }
      } else {
        "ID"
      }
    }
    return country
  }

  // Replaces the whole list and redraws every row, so an empty list clears the results.
  private fun setAutoCompletePlaces(models: List<LocationModel>) {
    placesAutoCompleteAdapter.models = models
    placesAutoCompleteAdapter.notifyDataSetChanged()
  }

  // If the lookup fails, the list is emptied rather than left showing predictions for an earlier
  // query. The third callback is unused. Clear and cancel call this with an empty string, and that
  // is the only way an empty query reaches the service, because the text watcher skips empty text.
  private fun findAutocompletePredictions(query: String) {
    locationService.findAutoCompletePredictions(
      query,
      { setAutoCompletePlaces(it) },
      { setAutoCompletePlaces(emptyList()) },
      {}
    )
  }

  private fun onGetInputData() {
  }

  private fun onSearchEditTextListener() {
    setHeaderSearch.setListener(object : SearchEditText.SearchEditTextDefaultListener {
      override fun onClearButtonClicked() {
        placesAutoCompleteAdapter.listErrorPosition.clear()
        findAutocompletePredictions("")
      }

      override fun onCancelButtonClicked() {
        findAutocompletePredictions("")
        placesAutoCompleteAdapter.listErrorPosition.clear()
      }

      override fun onFocusChangeListener(hasFocus: Boolean) {
        searchHasFocus(hasFocus)
      }
    })

    // SearchEditText delivers text changes after a delay. Null or empty text is ignored, so
    // deleting every character keeps the last predictions until clear or cancel is pressed.
    setHeaderSearch.addTextChangedListenerWithDelay(this, object : SearchEditText.SearchEditTextChangeListener {
      override fun onTextChanged(query: String?) {
        if (!query.isNullOrEmpty()) {
          placesAutoCompleteAdapter.listErrorPosition.clear()
          findAutocompletePredictions(query)
          Log.d(TAG, "Query:$query")
        }
      }
    })
  }

  // Focus switches between two modes. With focus, only the autocomplete list shows. Without it,
  // the nearby list returns, and the permission panel appears only while isCheckPermission is
  // true.
  private fun searchHasFocus(hasFocus: Boolean) {
    if (hasFocus) {
      llNearbyPlaces.visibility = View.GONE
      llAutoCompletePlaces.visibility = View.VISIBLE
      llPermissionContainer.visibility = View.GONE
    } else {
      llAutoCompletePlaces.visibility = View.GONE
      llNearbyPlaces.visibility = View.VISIBLE
      llPermissionContainer.visibility = if (!isCheckPermission) View.GONE else View.VISIBLE
    }
  }
}
