/*
 * Parcelable filter option with an id, a name and a mutable selected flag, written and read in
 * that order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class FilterModel(val id: String = "",
                  val name: String = "",
                  var selected: Boolean = false) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Parcel has no boolean write here, so the flag is stored as an int: 1 for true, 0 for
        // false.
        dest.writeInt((if (selected) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = object : Parcelable.Creator<FilterModel> {
            override fun newArray(size: Int): Array<FilterModel?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): FilterModel {
                // Any nonzero int reads back as true; null id or name becomes an empty string.
                return FilterModel(source.readString() ?: "", source.readString() ?: "", source.readInt() != 0)
            }
        }
    }
}
