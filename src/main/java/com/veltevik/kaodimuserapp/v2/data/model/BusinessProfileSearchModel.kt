/*
 * Flat, parcelable snapshot of a business profile for search, built from a BusinessProfile or a
 * BusinessProfileDatabase by the two create overloads. Parceling is hand written, so writeToParcel
 * and CREATOR must agree on field order and types.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.BusinessProfileDatabase

data class BusinessProfileSearchModel(
    val id: Int,
    val name: String,
    val reviewsCount: Int,
    val ratingAverage: Float,
    val image: String?,
    val location: String?,
    val slug: String,
    val isChampion: Boolean
) : Parcelable {

    /**
     * Writes fields in constructor order; createFromParcel reads them back in exactly this
     * sequence, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(reviewsCount)
        parcel.writeFloat(ratingAverage)
        parcel.writeString(image)
        parcel.writeString(location)
        parcel.writeString(slug)
        // The flag travels as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isChampion) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * True for zero or any negative count, such as 0 or -1.
     */
    val isZeroReview get() = reviewsCount <= 0

    /**
     * Rounds to one decimal with the default locale; for example, 3.86f becomes "3.9", and the
     * locale decides the separator.
     */
    val ratingAverageInString: String
        get() = String.format("%.1f", ratingAverage)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessProfileSearchModel> {
            override fun createFromParcel(parcel: Parcel): BusinessProfileSearchModel {
                // name and slug are asserted non-null, so a null string at those positions throws;
                // image and location may stay null.
                return BusinessProfileSearchModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BusinessProfileSearchModel?> {
                return arrayOfNulls(size)
            }
        }

        // Copies field by field, taking the avatar's thumb as the image.
        @JvmStatic
        fun create(model: BusinessProfile): BusinessProfileSearchModel {
            return BusinessProfileSearchModel(
                model.id,
                model.name,
                model.reviews_count,
                model.rating_average,
                model.avatar.thumb,
                model.location,
                model.slug,
                model.is_champion
            )
        }

        @JvmStatic
        fun create(model: BusinessProfileDatabase): BusinessProfileSearchModel {
            return BusinessProfileSearchModel(
                model.id,
                model.name,
                model.reviewsCount,
                model.ratingAverage,
                model.image,
                model.location,
                model.slug,
                model.isChampion
            )
        }

    }
}
