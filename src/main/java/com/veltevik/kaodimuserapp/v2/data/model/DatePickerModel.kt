/*
 * Builds the date picker's data: the picker flags, an optional preselected date/time, and a list
 * of months, each holding its `CalendarModel` days. The data goes through `Parcel` as nested
 * structures. `DatePickerModel` writes its month count and then each month, and each month writes
 * its day count and then each day. The readers mirror that order exactly.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.dataModels.DatesResponse
import java.util.Date

class DatePickerModel(
    val showTimePicker: Boolean,
    val selectedDateTime: Date?,
    val surchargable: Boolean,
    val rebatable: Boolean,
    val models: List<CalendarMonthModel>
) : Parcelable {

    /**
     * This and the other three getters call `first()` or `last()`, which throw
     * `NoSuchElementException` when `models` is empty.
     */
    fun getStartingMonth() = models.first().month

    fun getLastMonth() = models.last().month

    fun getStartingYear() = models.first().year

    fun getLastYear() = models.last().year

    /**
     * Reads the values in the order `writeToParcel` wrote them. The month list is filled last
     * because its length comes right after the flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        arrayListOf<CalendarMonthModel>().apply {
            // The count is read once, when the range is built, and each iteration then consumes
            // one complete month, including its days.
            for (index in 0 until parcel.readInt()) {
                add(CalendarMonthModel.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showTimePicker) 1 else 0)
        // The date can be null, which the nullable cast on read accepts.
        parcel.writeSerializable(selectedDateTime)
        parcel.writeInt(if (surchargable) 1 else 0)
        parcel.writeInt(if (rebatable) 1 else 0)
        // The size goes ahead of the items, so the reader knows how many months to create. Writing
        // 3 months puts 3 in the parcel, followed by three month blocks.
        parcel.writeInt(models.size)
        models.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DatePickerModel> {
        override fun createFromParcel(parcel: Parcel): DatePickerModel {
            return DatePickerModel(parcel)
        }

        override fun newArray(size: Int): Array<DatePickerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerModel> = Creator()

        @JvmStatic
        fun create(
            showTimePicker: Boolean,
            selectedDateTime: Date?,
            surchargable: Boolean,
            rebatable: Boolean,
            models: List<DatesResponse.CalendarMonth>
        ) = DatePickerModel(
            showTimePicker, selectedDateTime, surchargable, rebatable, models.map {
                CalendarMonthModel.create(it)
            }
        )
    }

    /**
     * One calendar month identified by `month` and `year`, with its own surcharge and rebate flags
     * and its list of days.
     */
    class CalendarMonthModel(
        val month: Int,
        val year: Int,
        val surchargable: Boolean,
        val rebatable: Boolean,
        val days: List<CalendarModel>
    ) : Parcelable {

        /**
         * Mirrors `writeToParcel`: month, year, two flags, then a day count and that many
         * `CalendarModel` entries.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            arrayListOf<CalendarModel>().apply {
                for (index in 0 until parcel.readInt()) {
                    add(CalendarModel.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(month)
            parcel.writeInt(year)
            parcel.writeInt(if (surchargable) 1 else 0)
            parcel.writeInt(if (rebatable) 1 else 0)
            // The day count leads the day entries so the constructor can read back the same
            // number.
            parcel.writeInt(days.size)
            days.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CalendarMonthModel> {
            override fun createFromParcel(parcel: Parcel): CalendarMonthModel {
                return CalendarMonthModel(parcel)
            }

            override fun newArray(size: Int): Array<CalendarMonthModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CalendarMonthModel> = Creator()

            /**
             * Builds each day with `CalendarModel.create`, keeping the response's day order.
             */
            @JvmStatic
            fun create(calendar: DatesResponse.CalendarMonth) = CalendarMonthModel(
                calendar.month, calendar.year, calendar.surchargable, calendar.rebatable, calendar.days.map { day -> CalendarModel.create(day) }
            )
        }
    }
}
