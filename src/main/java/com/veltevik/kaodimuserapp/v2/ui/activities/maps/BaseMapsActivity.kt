/*
 * Runs a map-based location picker: subclasses supply the layout and views, and this class wires
 * them to a MapsViewModel through LiveData observers. A coordinate from the latLong observer, or
 * passed straight to updateLocationInfo, is reverse-geocoded on a background thread. A result in
 * the saved country is copied into savedLocation and handed to the view model, whose savedLocation
 * observer fills the texts and requests a service-area check. The loading, isLocationValid and
 * error observers then drive the progress bar, the error text and the button's enabled state.
 * Button clicks go to the view model, and navigateToLocationDetails emissions open the
 * save-details screen, whose OK result is returned to this activity's caller.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.maps

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.v2.data.model.LatLong
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.Constants
import com.veltevik.kaodimuserapp.v2.utils.Debounce
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.maps.MapsViewModelFactory
import java.io.IOException

abstract class BaseMapsActivity : BaseBackButtonActivity() {

    /**
     * The view getters are called each time an observer fires, so they must work once the layout
     * from getLayoutResource has been set.
     */
    protected abstract fun getLayoutResource(): Int

    protected abstract fun getRootView(): View

    protected abstract fun getButtonView(): Button

    protected abstract fun getPrimaryTextView(): TextView

    protected abstract fun getSecondaryTextView(): TextView

    protected abstract fun getProgressBarView(): View

    protected abstract fun getMapsDescriptionView(): View

    protected abstract fun getMapsAdditionalTextView(): View

    protected abstract fun getMapsErrorTextView(): TextView

    protected lateinit var viewModel: MapsViewModel
    /**
     * Starts as the location passed in the intent bundle; updateLocationInfo keeps it for the
     * first geocoding result and replaces it with a new SavedLocation for every later one.
     */
    protected var savedLocation: SavedLocation? = null
    /**
     * Stays true until the first geocoding result is applied on the UI thread.
     */
    private var isInitial = true
    /**
     * Sequence number of the newest reverse-geocode request, used to drop results from requests
     * that a later one has overtaken.
     */
    private var lookupCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views exist only after setContentView. A subclass's onBindData binds viewModel, so
        // onSetupViewModel must run before it. Observers are attached last, once the views and the
        // view model are ready.
        setContentView(getLayoutResource())
        onGetInputData()
        onSetupViewModel()
        onBindData(getRootView())
        setupUI()
        observeResponse()
    }

    protected open fun onGetInputData() {
        val bundle = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
        // A missing bundle or key leaves savedLocation null.
        savedLocation = bundle?.getParcelable(Constants.SAVED_LOCATION_DETAILS)
    }

    protected open fun setupUI() {
        title = dictionaryRepository.getString("google_map_add_new_location")
        findViewById<TextView>(R.id.tvLocationPrivacy).text = dictionaryRepository.getString("location_privacy")
        getButtonView().text = dictionaryRepository.getString("maps_continue_btn")
        setupListeners()
    }

    protected open fun onBindData(view: View) {

    }

    protected open fun onSetupViewModel() {
        viewModel = ViewModelProviders.of(
                this,
                MapsViewModelFactory(ServiceLocator.provideDictionaryRepository(true))
        ).get(MapsViewModel::class.java)
        // Loading starts on, so the progress bar shows and the button stays disabled until the
        // first geocoding result settles; LiveData delivers this value when the observers attach
        // later.
        viewModel.setLoading(true)
    }

    private fun setupListeners() {
        getButtonView().setOnClickListener {
            viewModel.onAddLocationButtonClicked()
        }
    }

    protected open fun observeResponse() {
        viewModel.navigateToLocationDetails.observe(this, Observer<SavedLocation> {
            it?.let {
                navigateToSaveLocationDetails(it)
            }
        })

        viewModel.latLong.observe(this, Observer<LatLong> {
            it?.let {
                // Loading is switched on before the reverse geocode. Through the loading
                // observer, this also disables the button.
                viewModel.setLoading(true)
                updateLocationInfo(it.lat, it.lng)
            }
        })

        // The texts are filled before the service-area check, so the isLocationValid observer can
        // then hide whichever of them is blank.
        viewModel.savedLocation.observe(this, Observer<SavedLocation> {
            it?.let {
                getSecondaryTextView().text = it.full_address
                getPrimaryTextView().text = it.location_name
                val lat = it.lat
                val lng = it.lng
                // Without both coordinates, no service-area check is made.
                if (lat != null && lng != null) {
                    callValidateServiceArea(lat, lng)
                }
            }
        })

        // Loading on shows the progress bar, hides the description and disables the button.
        // Loading off enables the button, which isLocationValid or the error observer can then
        // override.
        viewModel.loading.observe(this, Observer<Boolean> {
            getProgressBarView().visibility = if (it == true) View.VISIBLE else View.GONE
            getMapsDescriptionView().visibility = if (it == true) View.GONE else View.VISIBLE
            viewModel.setEnabledButton(it != true)
        })

        viewModel.enabledButton.observe(this, Observer<Boolean> {
            getButtonView().isEnabled = it == true
        })

        // A valid area shows the additional text and enables the button; an invalid one shows the
        // dictionary error text and disables it. Each address line is hidden when blank: for
        // example, an empty location_name hides only the primary line.
        viewModel.isLocationValid.observe(this, Observer<Boolean> {
            getMapsAdditionalTextView().visibility = if (it == true) View.VISIBLE else View.GONE
            getMapsErrorTextView().visibility = if (it == true) View.GONE else View.VISIBLE
            getMapsErrorTextView().text = if (it == true) ""
            else dictionaryRepository.getString("service_are_location_not_available")
            getSecondaryTextView().visibility = if (getSecondaryTextView().text.isNullOrBlank()) View.GONE else View.VISIBLE
            getPrimaryTextView().visibility = if (getPrimaryTextView().text.isNullOrBlank()) View.GONE else View.VISIBLE
            viewModel.setEnabledButton(it == true)
        })

        // Fires when geocoding throws an IOException; the button stays disabled until a later
        // state enables it.
        viewModel.unableToGetLocationDetails.observe(this, Observer<Unit> {
            getMapsAdditionalTextView().visibility = View.GONE
            getMapsErrorTextView().visibility = View.VISIBLE
            getMapsErrorTextView().text =
                    dictionaryRepository.getString("HTTP_RANDOM_ERROR")
            viewModel.setEnabledButton(false)
        })
    }

    private fun navigateToSaveLocationDetails(savedLocation: SavedLocation) {
        val bundle = Bundle()
        // unit_number is cleared first, so the geocoded subThoroughfare is not passed on to the
        // details screen.
        savedLocation.unit_number = ""
        bundle.putParcelable(Constants.SAVED_LOCATION_DETAILS, savedLocation)
        navigator.navigateToSaveLocationDetails(this, null, bundle)
    }

    private fun callValidateServiceArea(lat: Double, lng: Double) {
        Debounce(1000, this).execute {
            viewModel.validateServiceArea(lat, lng)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for GET_LOCATION_UPDATED_CODE is handled. The returned LOCATION is
        // copied onto this activity's own intent and returned to its caller, which closes this
        // screen. Any other result leaves the screen open.
        if (requestCode == Constants.GET_LOCATION_UPDATED_CODE
                && resultCode == Activity.RESULT_OK) {
            // The cast to Parcelable? selects the Parcelable overload of putExtra; a null data
            // intent puts a null extra.
            intent.putExtra(Constants.LOCATION, data?.extras?.getParcelable<SavedLocation>(Constants.LOCATION) as Parcelable?)
            setResult(Activity.RESULT_OK, intent)
            super.finish()
        }
    }

    protected fun updateLocationInfo(lat: Double, lng: Double) {
        // Example: two camera moves start lookups 1 and 2. If lookup 1 finishes after lookup 2 has
        // begun, 1 != 2 and its result is ignored.
        val lookup = ++lookupCount
        // getFromLocation blocks on I/O, so it runs on this plain thread, and every result is
        // posted back with runOnUiThread before touching views or state.
        Thread {
        try {
            val geocoder = Geocoder(this)
            val addresses: List<Address> = geocoder.getFromLocation(lat, lng, 1)
            runOnUiThread {
            if (lookup != lookupCount) return@runOnUiThread
            // The first result builds on the location from the intent, keeping its name and
            // address; later results start from an empty SavedLocation.
            if (isInitial.not()) {
                savedLocation = SavedLocation()
            } else {
                isInitial = false
                savedLocation = savedLocation ?: SavedLocation()
            }
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                // Only an address whose country matches the saved country is used; otherwise
                // loading stops and the location is marked invalid.
                if (address != null && !address.countryName.isNullOrEmpty() && checkRegion(address.countryName)) {
                    // An address already present, such as one from the intent on the first lookup,
                    // is kept over the geocoded line.
                    if (savedLocation?.full_address.isNullOrBlank()) {
                        savedLocation?.full_address = address.getAddressLine(0)
                    }
                    savedLocation?.street_name = address.thoroughfare
                    savedLocation?.unit_number = address.subThoroughfare
                    // Falls back to location_name when the address has no premises.
                    savedLocation?.building_name = address.premises ?: savedLocation?.location_name
                    savedLocation?.lat = address.latitude
                    savedLocation?.lng = address.longitude
                    // The view model's savedLocation observer then fills the texts and starts the
                    // service-area check.
                    viewModel.setSavedLocation(savedLocation!!)
                } else {
                    viewModel.setLoading(false)
                    viewModel.setIsLocationValid(false)
                }

            } else {
                viewModel.setLoading(false)
                viewModel.setIsLocationValid(false)
            }
            }

        } catch (e: IOException) {
            // As with results, only the newest lookup may report the failure.
            runOnUiThread { if (lookup == lookupCount) viewModel.setUnableToGetLocationDetails(Unit) }
        }
        }.start()
    }

    private fun checkRegion(countryName: String): Boolean {
        // Compares without regard to case, so a stored value in a different letter case still
        // matches the Geocoder's country name.
        val savedCountry = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_COUNTRY)
        return savedCountry.equals(countryName, true)
    }

    companion object {
        /**
         * Zoom level for the initial camera position.
         */
        const val DEFAULT_ZOOM = 17f
    }
}
