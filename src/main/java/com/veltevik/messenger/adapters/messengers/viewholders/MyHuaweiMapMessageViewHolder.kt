/*
 * Shows a sent location message on a Huawei map with a marker and a clickable bubble. The
 * constructor starts the MapView and asks for the HuaweiMap asynchronously, while bind parses the
 * message data into a Location. The hMap and parsedLocation fields connect the two, so whichever
 * arrives last moves the camera and adds the marker. The click target is a maps query URL made
 * from the coordinates and handed to onClick.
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

class MyHuaweiMapMessageViewHolder(itemView: View, dictionaryRepository: DictionaryRepository) :
    MyMessageViewHolder<UserMessageModel>
        (itemView, dictionaryRepository), OnMapReadyCallback{
    protected val tvViewOnMap: TextView = itemView.findViewById(R.id.tvViewOnMap)
    protected val tvLocationName: TextView = itemView.findViewById(R.id.tvLocationName)
    private var map: MapView? = null

    private var hMap: HuaweiMap? = null
    private var parsedLocation: Location? = null

    init {
        // A layout without the map view skips all map setup. Otherwise onCreate receives no saved
        // state, and this holder becomes the ready callback.
        map = itemView.findViewById(R.id.map)
        map?.let {
            it.onCreate(null)
            it.getMapAsync(this)
        }
    }


    override fun onMapReady(huaweiMap: HuaweiMap) {
        MapsInitializer.initialize(context)
        this.hMap = huaweiMap
        // This covers bind having run first, and null coordinates become 0.0.
        parsedLocation?.let {
            this.hMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
            this.hMap?.addMarker(MarkerOptions().position(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
        }
    }

    fun bind(message: UserMessageModel, unreadMemberCount: Int, isContinuous: MessagePositionView,
             gson: Gson ,onClick: (String) -> Unit) {
        super.bind(message, unreadMemberCount, isContinuous)
        tvViewOnMap.text = dictionaryRepository.getString("kaomessenger_view_on_map")
        tvLocationName.text = message.message
        try {
            // On a parse exception, parsedLocation is reset to null, so no marker or link survives
            // from an earlier bind.
            parsedLocation = gson.fromJson(message.data, Location::class.java)
        } catch (e: Exception) {
            parsedLocation = null
        }
        // A recycled holder must drop the previous marker and click action before applying the new
        // message.
        hMap?.clear()
        rlBubble?.setOnClickListener(null)
        parsedLocation?.let {
            // The coordinates are interpolated as they are, so a null value appears literally as
            // null in the link.
            val geoLocation = "http://maps.google.com/maps?q=loc:${it.latitude},${it.longitude}"
            rlBubble?.setOnClickListener { onClick(geoLocation) }
            // These calls do nothing while hMap is still null; onMapReady repeats them once the
            // map exists.
            hMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
            hMap?.addMarker(MarkerOptions().position(LatLng(it.latitude?.toDouble() ?: 0.toDouble(), it.longitude?.toDouble() ?: 0.toDouble())))
        }
    }
}
