/*
 * Shows the picker with a Huawei MapView, whose lifecycle this activity drives by forwarding each
 * of its own callbacks to the view. The view is created with any saved map state, after the API
 * key from the session has been set. Once the map is ready, it centres on the caller's location
 * and reports each camera stop to the shared geocoding lookup.
 */
package com.veltevik.messenger.activities.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.veltevik.messenger.R
import com.veltevik.messenger.tools.Constants
import com.veltevik.messenger.tools.MessengerSessionManager

class HuaweiMapsActivity : BaseMapsActivity(), OnMapReadyCallback {

    private var hMap: HuaweiMap? = null

    companion object {
        /**
         * Key for the map view's own state inside the activity's saved instance bundle.
         */
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
        /**
         * Wraps the bundle under ACTIVITY_BUNDLE for onGetInputData. A given flag value replaces
         * the intent's flags.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?) = Intent(
            context, HuaweiMapsActivity::class.java
        ).apply {
            bundle?.let {
                putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            flag?.let {
                this.flags = flag
            }
        }
    }

    override val layoutResource: Int
        get() = R.layout.activity_huawei_maps_messenger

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
        setupMapView(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Start and resume are forwarded after the activity's own callback, and pause, stop and
        // destroy before it. This keeps the view running only while the activity is active.
        findViewById<MapView>(R.id.mapView).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        findViewById<MapView>(R.id.mapView).onPause()
        super.onPause()
    }

    override fun onStop() {
        findViewById<MapView>(R.id.mapView).onStop()
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.mapView).onDestroy()
        super.onDestroy()
    }

    override fun setupUI() {
        super.setupUI()
        val tvMapHint = findViewById<TextView>(R.id.tvMapHint)
        tvMapHint.text = dictionaryRepository.getString("kaomessenger_google_map_hint")
    }

    override fun onMapReady(map: HuaweiMap) {
        Log.d(TAG, "onMapReady: ")
        this.hMap = map
        // Centres at DEFAULT_ZOOM on the caller's location, which must carry lat and lng.
        moveCameraToInitial(
            savedLocation?.lat!!,
            savedLocation?.lng!!
        )

        // Each camera stop sends the new centre to updateLocationInfo, which ignores results of
        // superseded lookups.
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

    private fun moveCameraToInitial(
        lat: Double,
        lng: Double
    ) {
        val latLng = LatLng(lat, lng)
        hMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                DEFAULT_ZOOM
            )
        )
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        savedInstanceState?.let {
            // Map state is restored only when the activity is being recreated; on a first start
            // the view gets null.
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        val huaweiApiKey = MessengerSessionManager.getInstance()?.huaweiApiKey ?: ""
        // The key has to be set before the MapView is created on the next lines.
        MapsInitializer.setApiKey(huaweiApiKey)

        findViewById<MapView>(R.id.mapView).onCreate(mapViewBundle)
        findViewById<MapView>(R.id.mapView).getMapAsync(this)
    }
}
