/*
 * Carries five display strings for a job through a Parcel. writeToParcel and the Parcel
 * constructor must list the fields in the same order. CREATOR is the entry point Android uses to
 * rebuild the object.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class MiniJobDetailsModel(
    val serviceTypeName: String = "",
    val serviceRequestId: String = "",
    val location: String = "",
    val date: String = "",
    val vendorName: String = ""
) : Parcelable {
    /**
     * Reads happen in declaration order, mirroring writeToParcel. Each read uses !!, so a null
     * string in the parcel throws instead of falling back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Adding a field means adding a write here and a read in the Parcel constructor at the same
     * position. Otherwise every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceTypeName)
        parcel.writeString(serviceRequestId)
        parcel.writeString(location)
        parcel.writeString(date)
        parcel.writeString(vendorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniJobDetailsModel> {
        override fun createFromParcel(parcel: Parcel): MiniJobDetailsModel {
            return MiniJobDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<MiniJobDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
