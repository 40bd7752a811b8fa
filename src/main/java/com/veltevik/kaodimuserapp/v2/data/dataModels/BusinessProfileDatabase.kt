/*
 * Immutable snapshot of a business profile plus a timestamp, built from a
 * BusinessProfileSearchModel and passed between Android components through Parcels. writeToParcel
 * writes the nine fields in constructor order and CREATOR reads them back in that same order, so
 * the two must always change together. isChampion travels as an Int, written as 1 or 0.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.model.BusinessProfileSearchModel

data class BusinessProfileDatabase(
        val id: Int,
        val name: String,
        val reviewsCount: Int,
        val ratingAverage: Float,
        val image: String?,
        val location: String?,
        val slug: String,
        val isChampion: Boolean,
        val timestamp: Long
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, because Android's Parcelable mechanism looks it up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProfileDatabase> = object : Parcelable.Creator<BusinessProfileDatabase> {
            override fun createFromParcel(source: Parcel): BusinessProfileDatabase {
                // Reads must mirror the write order exactly; any non-zero isChampion int reads
                // back as true.
                return BusinessProfileDatabase(
                        source.readInt(),
                        source.readString(),
                        source.readInt(),
                        source.readFloat(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readLong())
            }

            override fun newArray(size: Int): Array<BusinessProfileDatabase?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies the search model's fields and adds the timestamp the caller supplies.
         */
        @JvmStatic
        fun create(model: BusinessProfileSearchModel, timestamp: Long): BusinessProfileDatabase = BusinessProfileDatabase(
                model.id, model.name, model.reviewsCount, model.ratingAverage, model.image,
                model.location, model.slug, model.isChampion, timestamp
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(reviewsCount)
        parcel.writeFloat(ratingAverage)
        parcel.writeString(image)
        parcel.writeString(location)
        parcel.writeString(slug)
        parcel.writeInt(if (isChampion) 1 else 0)
        parcel.writeLong(timestamp)
    }
}
