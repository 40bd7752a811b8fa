/*
 * Parcelable data class carrying a type, a value and a location name, written and read back in
 * that order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DistanceQuestionAnswerItem(
    var type: String,
    var value: String,
    var location_name: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(location_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<DistanceQuestionAnswerItem> {
        override fun createFromParcel(dest: Parcel): DistanceQuestionAnswerItem {
            // A null string in the parcel throws NullPointerException through !! instead of
            // building an item.
            return DistanceQuestionAnswerItem(
                    dest.readString()!!,
                    dest.readString()!!,
                    dest.readString()!!)
        }

        override fun newArray(size: Int): Array<DistanceQuestionAnswerItem?> {
            return arrayOfNulls(size)
        }
    }

}
