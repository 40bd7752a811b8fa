/*
 * Parcelable data class wrapping one nullable thumb string, which defaults to empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImageThumb(var thumb: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageThumb> {
        override fun createFromParcel(dest: Parcel): ImageThumb {
            // The read string is passed straight through, so a null written to the parcel comes
            // back as null, not as the empty default.
            return ImageThumb(
                    dest.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageThumb?> {
            return arrayOfNulls(size)
        }
    }

}
