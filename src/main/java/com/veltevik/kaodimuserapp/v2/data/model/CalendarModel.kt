/*
 * Holds one day or time slot a user can pick: its date, whether it is available, its optional
 * prices with their display text, and surcharge and rebate flags. `create` builds it from the
 * `Calendar` data model. `writeToParcel` and the `Parcel` constructor pass it between Android
 * components, so both must handle the fields in the same order.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.general.DateFormatter
import com.veltevik.kaodimuserapp.v2.data.dataModels.Calendar
import java.util.Date

class CalendarModel(
    val value: Date,
    val available: Boolean,
    val price: Float?,
    val totalPrice: Float?,
    val priceText: String,
    val totalPriceText: String,
    val showPriceText: Boolean,
    val surchargable: Boolean,
    val rebatable: Boolean
) : Parcelable {

    /**
     * Recomputed from `value` on every access, using an hour, minute and AM/PM pattern.
     */
    val displayTime: String
        get() = DateFormatter.convertDateToString(value, "h:mmaa")

    /**
     * Recomputed on each access as a full timestamp with milliseconds and zone offset.
     */
    val dateTimeInString: String
        get() = DateFormatter.convertDateToString(value, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

    /**
     * Reads the fields in exactly the order `writeToParcel` writes them. Each nullable price is
     * preceded by a flag int, and a flag of 0 means no float follows, so the price is restored as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            parcel.readFloat()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readFloat()
        } else {
            null
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
        parcel.writeInt(if (available) 1 else 0)
        // A set price writes flag 1 and then the float; a null price writes only flag 0, so the
        // reader knows whether to consume a float.
        price?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        totalPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        // The text fields are non-null here, which is what the constructor's `!!` on `readString`
        // depends on.
        parcel.writeString(priceText)
        parcel.writeString(totalPriceText)
        parcel.writeInt(if (showPriceText) 1 else 0)
        parcel.writeInt(if (surchargable) 1 else 0)
        parcel.writeInt(if (rebatable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * `DatePickerModel` also uses this creator to rebuild each day of a month.
     */
    class Creator : Parcelable.Creator<CalendarModel> {
        override fun createFromParcel(parcel: Parcel): CalendarModel {
            return CalendarModel(parcel)
        }

        override fun newArray(size: Int): Array<CalendarModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarModel> = Creator()

        /**
         * Maps the response fields by position: `human_readable_price` becomes `priceText`,
         * `localized_total_price` becomes `totalPriceText` and `show_price` becomes
         * `showPriceText`.
         */
        @JvmStatic
        fun create(calendar: Calendar) =
            CalendarModel(
                calendar.value,
                calendar.available,
                calendar.price,
                calendar.total_price,
                calendar.human_readable_price,
                calendar.localized_total_price,
                calendar.show_price,
                calendar.surchargable,
                calendar.rebatable
            )
    }
}
