/*
 * Shows another member's location message on an embedded Huawei map, following the same flow as
 * the Google map holder. init creates the map and requests it asynchronously. bind parses the JSON
 * location, saves it in parsedLocation, and draws it at once if hMap is ready; otherwise
 * onMapReady draws it when the map arrives. The location link and click handler are set only when
 * parsing succeeds.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.veltevik.messenger.R
import com.veltevik.messenger.models.Location
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class OtherHuaweiMapMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) : OtherMessageViewHolder<UserMessageModel>(itemView, dictionaryRepository), OnMapReadyCallback {
    private var map: MapView? = null
    protected val tvViewOnMap = itemView.findViewById<TextView>(R.id.tvViewOnMap)
    protected val tvLocationName = itemView.findViewById<TextView>(R.id.tvLocationName)
    private var parsedLocation : Location? = null
    private var hMap : HuaweiMap? = null

    /**
     * onCreate gets no saved state, and getMapAsync(this) makes onMapReady run once the map is
     * available.
     */
    init {
        map = itemView.findViewById(R.id.map)
        map?.let {
            it.onCreate(null)
            it.getMapAsync(this)
        }
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        MapsInitializer.initialize(context)
        this.hMap = huaweiMap
        if (parsedLocation != null) {
            // Null coordinates fall back to 0.0, so the marker is placed at 0,0.
            val latitude = parsedLocation!!.latitude?.toDouble() ?: 0.0
            val longitude = parsedLocation!!.longitude?.toDouble() ?: 0.0
            huaweiMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            hMap?.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
        }

    }

    fun bind(message: UserMessageModel, unreadMemberCount: Int, isContinuous: MessagePositionView, gson: Gson, onClick: (String) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvViewOnMap.text = dictionaryRepository.getString("kaomessenger_view_on_map")
        tvLocationName.text = message.message
        var location : Location? = null
        // A parse failure is swallowed and leaves location null, which skips the link and marker
        // below.
        try {
            location = gson.fromJson(message.data, Location::class.java)
        } catch (ex: Exception) {
        }
        // Stored even when null, so a map that arrives late never shows a stale location.
        parsedLocation = location
        // Clears the previous message's marker and bubble click, because holders are reused across
        // rows.
        hMap?.clear()
        rlBubble?.setOnClickListener(null)
        if (location != null) {
            val locationUrl = "http://maps.google.com/maps?q=loc:${location.latitude},${location.longitude}"
            // The bubble is clickable only when a location was parsed.
            rlBubble?.setOnClickListener {
                onClick(locationUrl)
            }

            val latitude = location.latitude?.toDouble() ?: 0.0
            val longitude = location.longitude?.toDouble() ?: 0.0

            // These calls do nothing until hMap is set; the same point is then drawn by onMapReady
            // from parsedLocation.
            hMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            hMap?.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
        }
    }

}
