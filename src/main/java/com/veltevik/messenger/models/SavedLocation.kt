/*
 * Holds one saved address with coordinates and building details, and implements Parcelable by hand
 * so instances can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so the two must always change together.
 */
package com.veltevik.messenger.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys straight to these property names; only isPrimary is renamed, read from the
 * "is_primary" key.
 */
data class SavedLocation(
        var id: Int? = null,
        var label_name: String? = null,
        @SerializedName("is_primary") var isPrimary: Boolean = false,
        var lat: Double? = 0.0,
        var lng: Double? = 0.0,
        var location_name: String? = null,
        var building_name: String? = null,
        var full_address: String? = null,
        var property_type: String? = null,
        var unit_number: String? = null,
        var block_number: String? = null,
        var has_elevator: Boolean = false,
        var street_name: String? = null,
        var isLocationValid:Boolean = true,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as a presence flag followed by the value only when
        // present, so id=null writes just 0 and id=7 writes 1 then 7.
        if (id != null){
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(label_name)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as any non-zero
        // value meaning true.
        parcel.writeInt(if(isPrimary) 1 else 0)

        if (lat != null){
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }else{
            parcel.writeInt(0)
        }

        if (lng != null){
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(location_name)
        parcel.writeString(building_name)
        parcel.writeString(full_address)
        parcel.writeString(property_type)
        parcel.writeString(unit_number)
        parcel.writeString(block_number)
        parcel.writeInt(if(has_elevator) 1 else 0)
        parcel.writeString(street_name)
        parcel.writeInt(if(isLocationValid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SavedLocation> {
        override fun createFromParcel(parcel: Parcel): SavedLocation {
            return SavedLocation(
                if(parcel.readInt() != 0)parcel.readInt() else null,parcel.readString(),parcel.readInt() != 0,
                if(parcel.readInt() != 0) parcel.readDouble() else null,
                if(parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt() != 0,parcel.readString(),parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SavedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
