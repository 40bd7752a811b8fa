/*
 * Parcelable carrier for an origin, a destination, integer distance and duration, and their text
 * forms. writeToParcel and createFromParcel mix strings and ints in one shared sequence.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class DistanceResponse(
    var origin: String,
    var destination: String,
    var distance: Int,
    var duration: Int,
    var distance_text: String,
    var duration_text: String
) : Parcelable {

    /**
     * Strings and ints are interleaved here, so any change to this order must be made identically
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(destination)
        dest.writeInt(distance)
        dest.writeInt(duration)
        dest.writeString(distance_text)
        dest.writeString(duration_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistanceResponse> {
        /**
         * Parcel reads are sequential, so swapping a readInt with a readString would shift every
         * later field; any null string throws through !!.
         */
        override fun createFromParcel(dest: Parcel): DistanceResponse {
            return DistanceResponse(
                    dest.readString()!!,
                    dest.readString()!!,
                    dest.readInt(),
                    dest.readInt(),
                    dest.readString()!!,
                    dest.readString()!!)
        }

        override fun newArray(size: Int): Array<DistanceResponse?> {
            return arrayOfNulls(size)
        }
    }

}
