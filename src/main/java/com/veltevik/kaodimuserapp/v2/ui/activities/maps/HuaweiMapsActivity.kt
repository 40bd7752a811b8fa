/*
 * Hosts a Huawei MapView on top of BaseMapsActivity, handing it the layout's views through the
 * getter overrides and passing each lifecycle callback on to the MapView. onCreate sets the API
 * key, creates the MapView with any saved state and requests the map asynchronously. onMapReady
 * then stores the map, moves the camera to savedLocation at zoom 17, and each time the camera
 * stops it passes the target coordinates to updateLocationInfo. hMap stays null until onMapReady
 * runs, so camera moves made before then do nothing.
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
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.ActivityHuaweiMapsBinding
import com.veltevik.messenger.tools.Constants

class HuaweiMapsActivity: BaseMapsActivity(), OnMapReadyCallback {

    private var hMap: HuaweiMap? = null

    override fun getRootView(): View = findViewById<RelativeLayout>(R.id.rlMapRoot)

    override fun getButtonView(): Button = findViewById<AppCompatButton>(R.id.btnAddLocation)

    override fun getPrimaryTextView(): TextView = findViewById<TextView>(R.id.tvPrimaryAddText)

    override fun getSecondaryTextView(): TextView = findViewById<TextView>(R.id.tvSecondaryAddText)

    override fun getProgressBarView(): View = findViewById<ProgressBar>(R.id.progressBar)

    override fun getMapsDescriptionView(): View = findViewById<LinearLayout>(R.id.llMapsDescription)

    override fun getMapsAdditionalTextView(): View = findViewById<LinearLayout>(R.id.llMapsAdditionalText)

    override fun getMapsErrorTextView(): TextView = findViewById<TextView>(R.id.tvMapsError)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMapView(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapView).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    /**
     * The MapView is paused before super runs, the reverse of onStart and onResume, where super
     * runs first.
     */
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

    /**
     * savedLocation and its lat and lng must be non-null by now, or the !! throws a
     * NullPointerException.
     */
    override fun onMapReady(map: HuaweiMap) {
        Log.d(TAG, "onMapReady: ")
        hMap = map
        val initialLat = savedLocation?.lat!!
        val initialLng = savedLocation?.lng!!
        moveCameraToInitial(initialLat, initialLng)

        // The listener fires after the camera settles, for example when a drag ends, and reports
        // the point at the map's centre.
        map.setOnCameraIdleListener(object : HuaweiMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                Log.d(TAG, "onCameraIdleListener")
                map.cameraPosition.target.run {
                    updateLocationInfo(this.latitude, this.longitude)
                }
            }
        })
    }

    private fun moveCameraToInitial(initialLat: Double, initialLng: Double) {
        val latLng = LatLng(initialLat, initialLng)
        // The safe call makes this a no-op if it runs before onMapReady has assigned hMap.
        hMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * A bundle exists only when state is restored; on first launch mapViewBundle stays null and
     * the MapView starts fresh. The API key is set before the MapView is created and the map is
     * requested.
     */
    private fun setupMapView(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        savedInstanceState?.let {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        MapsInitializer.setApiKey(getString(R.string.huawei_site_key))
        findViewById<MapView>(R.id.mapView).onCreate(mapViewBundle)
        findViewById<MapView>(R.id.mapView).getMapAsync(this)
    }

    /**
     * Binds the already-inflated root view. If binding returns null, both assignments are skipped.
     * The lifecycleOwner lets LiveData bound in the layout update the views.
     */
    override fun onBindData(view: View) {
        super.onBindData(view)
        val binding = DataBindingUtil.bind<ActivityHuaweiMapsBinding>(view)
        binding?.run {
            viewModel = this@HuaweiMapsActivity.viewModel
        }
        binding?.run {
            lifecycleOwner = this@HuaweiMapsActivity
        }
    }

    override fun getLayoutResource() = R.layout.activity_huawei_maps

    companion object {
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * A null bundle or flag leaves that part of the intent unset. A non-null flag replaces the
         * intent's flags rather than adding to them.
         */
        fun getCallingIntent(context: Context, flag: Int?, bundle: Bundle?): Intent {
            val intent = Intent(context, HuaweiMapsActivity::class.java)
            if (bundle != null) {
                intent.putExtra(Constants.ACTIVITY_BUNDLE, bundle)
            }
            if (flag != null) {
                intent.flags = flag
            }
            return intent
        }
    }
}
