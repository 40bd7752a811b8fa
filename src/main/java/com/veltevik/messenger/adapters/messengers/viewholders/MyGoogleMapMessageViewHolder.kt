/*
 * Renders a sent location message as a small Google map with a marker and a tappable bubble. The
 * MapView is created in the constructor, and its GoogleMap arrives later through onMapReady.
 * Meanwhile bind parses the message data into a Location. Both paths read the shared gMap and
 * parsedLocation fields, so whichever one runs second places the camera and the marker. Tapping
 * the bubble passes a maps query URL, built from the coordinates, to the caller's onClick.
 */
package com.veltevik.messenger.adapters.messengers.viewholders

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.veltevik.messenger.R
import com.veltevik.messenger.models.Location
import com.veltevik.messenger.v2.models.message.UserMessageModel
import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository

class MyGoogleMapMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) :
    MyMessageViewHolder<UserMessageModel>
        (itemView, dictionaryRepository), OnMapReadyCallback {
    protected val tvViewOnMap: TextView = itemView.findViewById(R.id.tvViewOnMap)
    protected val tvLocationName: TextView = itemView.findViewById(R.id.tvLocationName)
    private var map: MapView? = null

    private var gMap: GoogleMap? = null
    private var parsedLocation: Location? = null

    init {
        // If the layout has no map view, all map work is skipped. Otherwise onCreate gets null
        // saved state, and getMapAsync registers this holder to receive onMapReady.
        map = itemView.findViewById(R.id.map)
        map?.let {
            it.onCreate(null)
            it.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(context)
        gMap = googleMap
        // If bind ran before the map was ready, the stored location is applied now. A missing
        // latitude or longitude falls back to 0.0.
        parsedLocation?.let {
            gMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
            gMap?.addMarker(MarkerOptions().position(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
        }

    }

    fun bind(
        message: UserMessageModel,
        unreadMemberCount: Int,
        isContinuous: MessagePositionView,
        gson: Gson,
        onClick: (String) -> Unit
    ) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvViewOnMap.text = dictionaryRepository.getString("kaomessenger_view_on_map")
        tvLocationName.text = message.message
        try {
            // Data that fails to parse leaves parsedLocation null, so no marker or click listener
            // is set for this message.
            parsedLocation = gson.fromJson(message.data, Location::class.java)
        } catch (e: Exception) {
            parsedLocation = null
        }

        // Holders are reused, so the old listener and markers are cleared first. Without this, a
        // recycled holder would keep the previous message's marker and link.
        rlBubble?.setOnClickListener(null)
        gMap?.clear()
        parsedLocation?.let {
            // For example, latitude 1.5 and longitude 2.5 give a query ending in loc:1.5,2.5. A
            // null coordinate is written into the URL as the text null.
            val geoLocation = "http://maps.google.com/maps?q=loc:${it.latitude},${it.longitude}"
            rlBubble?.setOnClickListener { onClick(geoLocation) }
            // Before the map is ready, gMap is null and these calls are skipped. onMapReady
            // applies the location later.
            gMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
            gMap?.addMarker(MarkerOptions().position(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))

        }
    }
}
