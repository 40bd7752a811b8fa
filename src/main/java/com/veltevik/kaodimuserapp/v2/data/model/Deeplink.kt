/*
 * Parcelable holder for a deeplink entry's id, image URL, description and two optional URLs,
 * written to and read from a Parcel field by field in one fixed order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class Deeplink(
    val id: String = "",
    val image_url: String = "",
    val description: String = "", // NOSONAR
    val deeplink_url: String? = null,
    val web_url: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deeplink> = object : Parcelable.Creator<Deeplink> {
            override fun newArray(size: Int): Array<Deeplink?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Deeplink {
                // Reads the strings in the order writeToParcel writes them; a null for any of the
                // first three becomes an empty string, while the two URL fields keep null.
                return Deeplink(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "", source.readString(),
                        source.readString())
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image_url)
        dest.writeString(description)
        dest.writeString(deeplink_url)
        dest.writeString(web_url)
    }

    override fun describeContents() = 0

}
