/*
 * Holds a distance and travel time between an origin and a destination, and moves them through a
 * Parcel by hand. Each optional TextValuePair is written as an int flag, 1 when present or 0 when
 * absent, followed by the pair only when present. The Parcel constructor reads in the same order,
 * so both sides must change together.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.model.TextValuePair

class LocationDistanceResponse(var origin: String = "",
                               var destination: String = "",
                               var distance: TextValuePair? = null,
                               var duration: TextValuePair? = null) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt().let {
                if (it != 0) TextValuePair.CREATOR.createFromParcel(source) else null
            },
            source.readInt().let {
                if (it != 0) TextValuePair.CREATOR.createFromParcel(source) else null
            }
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes the Parcel the receiver for the calls inside, and the trailing Unit makes
     * the expression body return Unit to match the override.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(origin)
        writeString(destination)
        if (distance != null) {
            writeInt(1)
            distance?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (duration != null) {
            writeInt(1)
            duration?.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDistanceResponse> = object : Parcelable.Creator<LocationDistanceResponse> {
            override fun createFromParcel(source: Parcel): LocationDistanceResponse = LocationDistanceResponse(source)
            override fun newArray(size: Int): Array<LocationDistanceResponse?> = arrayOfNulls(size)
        }
    }
}
