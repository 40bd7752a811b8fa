/*
 * Text label paired with a numeric value that can travel through an Android Parcel.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TextValuePair(
    var text: String,
    var value: Number,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The number is written as Serializable, so createFromParcel must read the text first and
        // then the value.
        parcel.writeSerializable(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextValuePair> {
        override fun createFromParcel(parcel: Parcel): TextValuePair {
            // The text is forced non-null, so a parcel holding a null string throws here.
            return TextValuePair(parcel.readString()!!, parcel.readSerializable() as Number)
        }

        override fun newArray(size: Int): Array<TextValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
