/*
 * Parcelable data class pairing a value string with a type string, written and read in the order
 * value, then type.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DistanceRequestItem(
    var value: String,
    var type: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistanceRequestItem> {
        /**
         * The read order must match the constructor's value-then-type order; a null string in the
         * parcel throws through !!.
         */
        override fun createFromParcel(dest: Parcel): DistanceRequestItem {
            return DistanceRequestItem(
                    dest.readString()!!,
                    dest.readString()!!)
        }

        override fun newArray(size: Int): Array<DistanceRequestItem?> {
            return arrayOfNulls(size)
        }
    }
}
