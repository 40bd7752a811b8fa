/*
 * Holds one priced service line item and carries it across Android Parcels. writeToParcel and the
 * Parcel constructor must stay in lockstep. Each nullable Int, Boolean, Float and the nested
 * item_status is written as a 1/0 presence flag, followed by the value only when the flag is 1.
 * Strings and BigDecimals go in directly. The CREATOR companion rebuilds instances through the
 * Parcel constructor. getTotalPrice prices a caller-given quantity against unit_price.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class ServiceItem(
        var id: Int? = null,
        var name: String? = "",
        var localized_category: String? = "",
        var category: String? = "",
        var unit_of_measure: String? = "",
        var localized_unit_of_measure: String? = "",
        var unit_price_upper: BigDecimal?= null,
        var unit_price_lower: BigDecimal?= null,
        var unit_price: BigDecimal? = null,
        var quantity: Int? = null,
        var description: String? = "",
        var fixed_price: Boolean? = null,
        var total_price: Float? = null,
        var total_price_string: String? = "",
        var total_price_upper: Float? = null,
        var total_price_lower: Float? = null,
        var item_status: ItemStatus? = null
) : Parcelable {

    /**
     * Uses the quantity argument, not the stored quantity field; for example, unit_price 12.50
     * with quantity 3 gives 37.5f, and a null in either gives 0f.
     */
    fun getTotalPrice(quantity: Int?): Float {
        return if (quantity != null && unit_price != null) {
            // Multiplies in BigDecimal and converts to Float only once at the end, so only the
            // final conversion can round.
            unit_price!!.multiply(BigDecimal(quantity)).toFloat()
        } else {
            0f
        }
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them. Each "readInt() != 0" consumes
     * a presence flag and reads the value only when the flag is set. Reordering either side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) ItemStatus.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag, which the constructor reads back as null without
        // consuming a value.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(localized_category)
        parcel.writeString(category)
        parcel.writeString(unit_of_measure)
        parcel.writeString(localized_unit_of_measure)
        // writeSerializable accepts null, so the BigDecimal prices need no presence flag, unlike
        // the Int and Float fields.
        parcel.writeSerializable(unit_price_upper)
        parcel.writeSerializable(unit_price_lower)
        parcel.writeSerializable(unit_price)
        quantity?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?:  parcel.writeInt(0)
        parcel.writeString(description)
        // A Boolean is stored as the flag 1 followed by 1 or 0 as an int, and is restored by
        // comparing that int to zero.
        fixed_price?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        total_price?.also {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(total_price_string)

        total_price_upper?.also {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        total_price_lower?.also {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        // The nested status is written by its own writeToParcel and read back through
        // ItemStatus.CREATOR, so its own read and write order must also match.
        item_status?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            return ServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
