/*
 * Shows the picker with a Google map fragment. Once the map is ready it centres on the location
 * passed in, and every camera-idle event sends the centre point to the shared geocoding lookup.
 */
package com.veltevik.messenger.activities.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.veltevik.messenger.R
import com.veltevik.messenger.tools.Constants
import android.view.View

class GoogleMapsActivity : BaseMapsActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Wraps the bundle under ACTIVITY_BUNDLE, where onGetInputData reads the start location. A
         * given flag value replaces the intent's flags instead of adding to them.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?) = Intent(
            context,
            GoogleMapsActivity::class.java
        ).apply {
            bundle?.let {
                putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            flag?.let {
                this.flags = flag
            }
        }
    }

    private var googleMap: GoogleMap? = null

    override val layoutResource: Int
        get() = R.layout.activity_google_maps_messenger

    override val rootView: View
        get() = findViewById<RelativeLayout>(R.id.rlMapRoot)

    override val buttonView: Button
        get() = findViewById(R.id.btnAddLocation)

    override val primaryTextView: TextView
        get() = findViewById(R.id.tvPrimaryAddText)

    override val secondaryTextView: TextView
        get() = findViewById(R.id.tvSecondaryAddText)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate has set the layout, since the map fragment is looked up in
        // it.
        setupMapView(savedInstanceState)
    }

    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "onMapReady: ")
        this.googleMap = map

        // Centres at DEFAULT_ZOOM on the caller's location, which must carry lat and lng.
        moveCameraToInitial(
            savedLocation?.lat!!,
            savedLocation?.lng!!
        )

        // Fires each time the camera stops moving, so dragging the map reports its new centre. The
        // base class drops results from superseded lookups.
        map.setOnCameraIdleListener {
            Log.d(TAG, "onCameraIdleListener")
            val cameraPosition = map.cameraPosition
            val target = cameraPosition.target
            updateLocationInfo(
                target.latitude,
                target.longitude
            )
        }
    }

    override fun setupUI() {
        super.setupUI()

        val mapsTextView = findViewById<TextView>(R.id.tvMapHint)
        mapsTextView.text = dictionaryRepository.getString("kaomessenger_google_map_hint")
    }

    private fun moveCameraToInitial(
        lat: Double,
        lng: Double
    ) {
        val latLng = LatLng(lat, lng)
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
        )
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        // The fragment comes from the layout, and getMapAsync later calls onMapReady on this
        // activity.
        val googleMap = supportFragmentManager
            .findFragmentById(R.id.fragmentMap) as SupportMapFragment?
        googleMap!!.getMapAsync(this)
    }
}
