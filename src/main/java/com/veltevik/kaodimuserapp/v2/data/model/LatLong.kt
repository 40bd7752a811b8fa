/*
 * Carries a latitude and longitude pair through a Parcel, with CREATOR rebuilding it on the
 * receiving side.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class LatLong(
    var lat: Double,
    var lng: Double
) : Parcelable {

    /**
     * Reads lat before lng, matching the order in writeToParcel below. Swapping either side
     * silently exchanges the coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeDouble(lat)
            it.writeDouble(lng)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatLong> {
        override fun createFromParcel(parcel: Parcel): LatLong {
            return LatLong(parcel)
        }

        override fun newArray(size: Int): Array<LatLong?> {
            return arrayOfNulls(size)
        }
    }
}
