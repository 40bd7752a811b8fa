/*
 * Drives a location picker screen: subclasses supply the layout, the views and a map, and they
 * report each point where the camera stops. Each stop starts a reverse-geocoding lookup on a
 * worker thread. Its result is applied on the UI thread only if no newer lookup has started and
 * the address is in the session's country. The continue button returns the picked location to the
 * caller.
 */
package com.veltevik.messenger.activities.maps

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.veltevik.messenger.R
import com.veltevik.messenger.activities.BaseBackButtonActivity
import com.veltevik.messenger.models.SavedLocation
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager
import java.io.IOException

abstract class BaseMapsActivity : BaseBackButtonActivity() {

    companion object {
        const val DEFAULT_ZOOM = 17f
    }

    /**
     * Starts as the location passed in by the caller and is kept for the first applied lookup.
     * Each later lookup replaces it with a new SavedLocation filled from the geocoder.
     */
    protected var savedLocation: SavedLocation? = null
    private var isInitial = true
    private var lookupCount = 0

    protected abstract val layoutResource: Int
    protected abstract val rootView: View
    protected abstract val buttonView: Button
    protected abstract val primaryTextView: TextView
    protected abstract val secondaryTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The abstract view properties call findViewById, so the layout must be set before the
        // steps below. Input is read first so that setupUI and the subclasses see savedLocation.
        setContentView(layoutResource)

        onGetInputData()
        onBindData(rootView)
        setupUI()
        observeResponse()
    }

    protected open fun onBindData(view: View) {

    }

    protected open fun observeResponse() {
    }

    protected open fun onGetInputData() {
        savedLocation = intent.getBundleExtra(Constants.ACTIVITY_BUNDLE)
            ?.getParcelable(Constants.SAVED_LOCATION_DETAILS)
    }

    protected open fun setupUI() {
        title = dictionaryRepository.getString("kaomessenger_find_a_location")
        buttonView.text = dictionaryRepository.getString("kaomessenger_maps_messenger_continue")
        val privacyTextView = findViewById<TextView>(R.id.tvLocationPrivacy)
        privacyTextView.text = dictionaryRepository.getString("kaomessenger_location_privacy")
        setupListeners()
    }

    private fun setupListeners() {
        // Returns the current location under the keys lat, lng and location_name, the last taking
        // full_address. With no location, all three values are null.
        buttonView.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("lat", savedLocation?.lat)
                putExtra("lng", savedLocation?.lng)
                putExtra("location_name", savedLocation?.full_address)
            }
            setResult(RESULT_OK, resultIntent)
            super.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a screen started with GET_LOCATION_UPDATED_CODE succeeds, this screen finishes with
        // OK and hands back its own launching intent, not the returned data.
        if (requestCode == Constants.GET_LOCATION_UPDATED_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            super.finish()
        }
    }

    protected fun updateLocationInfo(
        lat: Double,
        lng: Double
    ) {

        // Example: two camera stops give lookups 1 and 2. If the answer to lookup 1 arrives after
        // lookup 2 was issued, lookupCount is 2 and that answer is dropped.
        val lookup = ++lookupCount
        Thread {
        try {
            val addresses: List<Address> = Geocoder(this).getFromLocation(
                lat,
                lng,
                1
            )
            runOnUiThread {
            if (lookup != lookupCount) return@runOnUiThread
            // The first applied result keeps the caller's location, so its name and full address
            // survive. Later results start from a new SavedLocation.
            if (!isInitial) {
                savedLocation =
                    SavedLocation()
            } else {
                isInitial = false
            }
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                val country = address.countryName
                if (checkRegion(country)) {
                    if (savedLocation?.full_address.isNullOrBlank()) {
                        savedLocation?.full_address = address.getAddressLine(0)
                    }
                    savedLocation?.street_name = address.thoroughfare
                    savedLocation?.unit_number = address.subThoroughfare
                    savedLocation?.building_name = address.premises
                    savedLocation?.lat = address.latitude
                    savedLocation?.lng = address.longitude
                    secondaryTextView.text = savedLocation?.full_address
                    primaryTextView.text = savedLocation?.location_name
                    secondaryTextView.visibility =
                        if (secondaryTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    primaryTextView.visibility =
                        if (primaryTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
            }
        } catch (e: IOException) {

        }
        }.start()
    }

    private fun checkRegion(country: String): Boolean {
        // Matches the geocoded country against the session's country, ignoring case. A missing
        // session or country gives false, so the address is not applied.
        if (MessengerSessionManager.getInstance()?.country?.equals(country, true) == true) {
            return true
        }
        return false
    }
}
