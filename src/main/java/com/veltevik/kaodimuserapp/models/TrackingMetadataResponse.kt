/*
 * Holds the same UTM and session fields as TrackingMetadata but no click time, and parcels the
 * four strings in a fixed order. create builds one from a TrackingMetadata by copying those fields
 * and dropping timeClicked.
 */
package com.veltevik.kaodimuserapp.models

import android.os.Parcel
import android.os.Parcelable

class TrackingMetadataResponse(
    var utm_source: String? = null,
    var utm_medium: String? = null,
    var utm_campaign: String? = null,
    var tracking_session_id: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utm_source)
        parcel.writeString(utm_medium)
        parcel.writeString(utm_campaign)
        parcel.writeString(tracking_session_id)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingMetadataResponse> {
            override fun createFromParcel(parcel: Parcel): TrackingMetadataResponse {
                return TrackingMetadataResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackingMetadataResponse?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(model: TrackingMetadata): TrackingMetadataResponse {
            return TrackingMetadataResponse(
                model.utm_source, model.utm_medium, model.utm_campaign, model.tracking_session_id
            )
        }
    }
}
