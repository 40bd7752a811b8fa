/*
 * Holds one saved address with its label, coordinates and building details, and lets it be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: the constructor reads the fields in exactly the order they are written, so adding,
 * removing or reordering a field means changing both. mapFromPreferredLocation converts a
 * PreferredLocation into this type field by field.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default, so SavedLocation() builds an empty instance. Only
 * is_primary has an explicit JSON name; under Gson's default naming the rest map to keys that
 * match their property names.
 */
data class SavedLocation(

        var id: Int? = null,
        var label_name: String? = null,
        @SerializedName("is_primary")
        var isPrimary: Boolean = false,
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
        var isLocationValid: Boolean = true,
        var is_complete: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 1 when present, 0 when null
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    /**
     * Builds and returns a new instance instead of filling the receiver, so the object it is
     * called on is left unchanged. isLocationValid is not copied and keeps its default of true.
     */
    fun mapFromPreferredLocation(preferredLocation: PreferredLocation): SavedLocation {
        val savedLocation = SavedLocation()
        savedLocation.id = preferredLocation.id
        savedLocation.label_name = preferredLocation.label_name
        savedLocation.isPrimary = preferredLocation.is_primary
        savedLocation.lat = preferredLocation.lat.toDouble()
        savedLocation.lng = preferredLocation.lng.toDouble()
        savedLocation.location_name = preferredLocation.location_name
        savedLocation.building_name = preferredLocation.building_name
        savedLocation.full_address = preferredLocation.full_address
        savedLocation.property_type = preferredLocation.property_type
        savedLocation.unit_number = preferredLocation.unit_number
        savedLocation.block_number = preferredLocation.block_number
        // A null has_elevator becomes false because the field here is non-nullable.
        savedLocation.has_elevator = preferredLocation.has_elevator ?: false
        savedLocation.street_name = preferredLocation.street_name
        savedLocation.is_complete = preferredLocation.is_complete
        return savedLocation
    }

    /**
     * Each nullable Int, Double or Boolean is written as a presence flag followed by the value.
     * For example, id = 5 writes 1 and then 5, while id = null writes only 0. Non-nullable
     * booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(label_name)
        parcel.writeInt(if (isPrimary) 1 else 0)
        val lat = this.lat
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        val lng = this.lng
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(location_name)
        parcel.writeString(building_name)
        parcel.writeString(full_address)
        parcel.writeString(property_type)
        parcel.writeString(unit_number)
        parcel.writeString(block_number)
        parcel.writeInt(if (has_elevator) 1 else 0)
        parcel.writeString(street_name)
        // isLocationValid goes between street_name and is_complete, the position the constructor
        // reads it from.
        parcel.writeInt(if (isLocationValid) 1 else 0)
        val is_complete = this.is_complete
        if (is_complete != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_complete) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SavedLocation> {
        override fun createFromParcel(parcel: Parcel): SavedLocation {
            return SavedLocation(parcel)
        }

        override fun newArray(size: Int): Array<SavedLocation?> {
            return arrayOfNulls(size)
        }
    }

}
