/*
 * Carries nullable UTM campaign fields, a tracking session id and an optional click time, and
 * passes them through a Parcel. The four strings are written in a fixed order that
 * createFromParcel reads back in the same order.
 */
package com.veltevik.kaodimuserapp.models

import android.os.Parcel
import android.os.Parcelable

class TrackingMetadata(
        var utm_source: String? = null, var utm_medium: String? = null, var utm_campaign: String? = null,
        var tracking_session_id: String? = null, var timeClicked: Long? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utm_source)
        parcel.writeString(utm_medium)
        parcel.writeString(utm_campaign)
        parcel.writeString(tracking_session_id)
        // presence flag precedes the optional timestamp
        if (timeClicked != null) {
            // A flag of 1 tells the reader a Long follows; for example, timeClicked 42 is written
            // as 1 and then 42.
            parcel.writeInt(1)
            parcel.writeLong(timeClicked!!)
        } else {
            // No Long follows a 0 flag, so the reader gives null and reads nothing more.
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackingMetadata> {
        override fun createFromParcel(parcel: Parcel): TrackingMetadata {
            // Kotlin evaluates arguments left to right, so the four string reads and then the flag
            // follow the write order.
            return TrackingMetadata(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null)
        }

        override fun newArray(size: Int): Array<TrackingMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
