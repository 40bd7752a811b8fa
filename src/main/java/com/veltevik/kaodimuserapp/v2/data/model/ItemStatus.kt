/*
 * Holds five string fields that Android can pass between components in a Parcel. writeToParcel
 * writes them in a fixed order, and CREATOR rebuilds the object through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class ItemStatus(
    var id: String = "",
    var label: String? = "",
    var icon: String = "",
    var type: String = "",
    var color: String = ""
) : Parcelable {

    /**
     * Reads must follow the order used in writeToParcel, or every value lands in the wrong field.
     * Only label accepts null; the other four throw through !! if null was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        label = parcel.readString()
        icon = parcel.readString()!!
        type = parcel.readString()!!
        color = parcel.readString()!!
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(id)
            it.writeString(label)
            it.writeString(icon)
            it.writeString(type)
            it.writeString(color)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemStatus> {
        override fun createFromParcel(`in`: Parcel): ItemStatus {
            return ItemStatus(`in`)
        }

        override fun newArray(size: Int): Array<ItemStatus?> {
            return arrayOfNulls(size)
        }
    }
}
