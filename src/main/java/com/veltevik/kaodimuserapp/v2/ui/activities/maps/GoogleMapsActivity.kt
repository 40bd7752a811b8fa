/*
 * Provides the Google Maps version of the location picker. It supplies the base class's views from
 * activity_google_maps and binds the view model to that layout through data binding. Once the map
 * fragment delivers its GoogleMap, the camera jumps to the saved location passed in the intent.
 * Each time the camera then comes to rest, the map centre goes through the base class's
 * reverse-geocode flow.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityGoogleMapsBinding
import com.veltevik.kaodimuserapp.v2.utils.Constants

class GoogleMapsActivity : BaseMapsActivity(), OnMapReadyCallback {
    override fun getLayoutResource(): Int {
        return R.layout.activity_google_maps
    }

    /**
     * Each getter looks up its view by id on every call.
     */
    override fun getRootView(): View = findViewById<RelativeLayout>(R.id.rlMapRoot)

    override fun getButtonView(): Button = findViewById<AppCompatButton>(R.id.btnAddLocation)

    override fun getPrimaryTextView(): TextView = findViewById<TextView>(R.id.tvPrimaryAddText)

    override fun getSecondaryTextView(): TextView = findViewById<TextView>(R.id.tvSecondaryAddText)

    override fun getProgressBarView(): View = findViewById<ProgressBar>(R.id.progressBar)

    override fun getMapsDescriptionView(): View = findViewById<LinearLayout>(R.id.llMapsDescription)

    override fun getMapsAdditionalTextView(): View = findViewById<LinearLayout>(R.id.llMapsAdditionalText)

    override fun getMapsErrorTextView(): TextView = findViewById<TextView>(R.id.tvMapsError)

    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMapView(savedInstanceState)

    }

    /**
     * Requires savedLocation to hold both lat and lng, because the !! throws otherwise. Whenever
     * the camera stops moving, the centre is reverse-geocoded through updateLocationInfo, which
     * drops results overtaken by a newer move.
     */
    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady: ")
        this.googleMap = map
        moveCameraToInitial(savedLocation?.lat!!, savedLocation?.lng!!)

        map.setOnCameraIdleListener {
            Log.d(TAG, "onCameraIdleListener")
            map.cameraPosition.target.apply {
                updateLocationInfo(latitude, longitude)
            }
        }
    }

    private fun moveCameraToInitial(lat: Double, lng: Double) {
        val location = LatLng(lat, lng)
        // The camera moves only once a map is held; onMapReady sets googleMap before calling this.
        if (googleMap != null) {
            googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(location,
                            DEFAULT_ZOOM
                    )
            )
        }
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // Runs from the base onCreate after onSetupViewModel, so viewModel is already set;
        // lifecycleOwner lets bound LiveData update the layout.
        val binding = DataBindingUtil.bind<ActivityGoogleMapsBinding>(view)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
    }

    companion object {
        /**
         * Either argument may be null. A bundle goes under ACTIVITY_BUNDLE, where onGetInputData
         * reads it, and a flag replaces the intent's flags rather than adding to them.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, GoogleMapsActivity::class.java)
            bundle?.apply {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            flag?.apply {
                intent.flags = flag
            }
            return intent
        }
    }
}
