/*
 * Describes one staff document with raw and localized date strings, and makes it Parcelable so it
 * can pass between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same constructor order, so any field added or moved must change in both. Only the
 * two expiry strings may be null.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.Attachment

data class StaffDocument(
        val id: Int,
        val document_type: String,
        val issued_at: String,
        val created_at: String,
        val expired_at: String?,
        val description: String,
        val document_proof: Attachment,
        val localized_document_type: String,
        val localized_created_at: String,
        val localized_issued_at: String,
        val localized_expired_at: String?
) : Parcelable {

    /**
     * writeString accepts null, so the optional expiry strings are written as they are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(document_type)
        parcel.writeString(issued_at)
        parcel.writeString(created_at)
        parcel.writeString(expired_at)
        parcel.writeString(description)
        // The attachment is nested as a Parcelable; createFromParcel reads it back using this
        // class's loader.
        parcel.writeParcelable(document_proof, flags)
        parcel.writeString(localized_document_type)
        parcel.writeString(localized_created_at)
        parcel.writeString(localized_issued_at)
        parcel.writeString(localized_expired_at)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffDocument> {
        /**
         * Each non-null field is read with !!, so a null string or attachment in the parcel throws
         * instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): StaffDocument {
            return StaffDocument(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(StaffDocument::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Supplies the empty array Android needs when a Parcelable array is unparceled.
         */
        override fun newArray(size: Int): Array<StaffDocument?> {
            return arrayOfNulls(size)
        }
    }
}
