/*
 * Describes a pricing guide for a question, with unit text and a list of unit items, and moves it
 * through a Parcel by hand. The order is fixed: presence flag and question id, title, unit
 * description, item count with each PricingGuideUnitItem, then unit title. The reader and the
 * writer must match.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.model.PricingGuideUnitItem

class PriceGuide(var question_id: Int? = null,
                 var title: String = "",
                 var unit_desc: String = "",
                 var unit_items: List<PricingGuideUnitItem> = ArrayList(),
                 var unit_title: String = "") : Parcelable {
    /**
     * A null question_id is written as one 0, so the reader skips the id. With two unit items, it
     * reads the count 2 and then two items before unit_title.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()!!,
            source.readString()!!,
            // size followed by each unit item
            source.readInt().let { count ->
                ArrayList<PricingGuideUnitItem>(count).apply {
                    repeat(count) { add(PricingGuideUnitItem.CREATOR.createFromParcel(source)) }
                }
            },
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val questionId = question_id
        if (questionId != null) {
            writeInt(1)
            writeInt(questionId)
        } else {
            writeInt(0)
        }
        writeString(title)
        writeString(unit_desc)
        writeInt(unit_items.size)
        for (item in unit_items) {
            item.writeToParcel(this, 0)
        }
        writeString(unit_title)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceGuide> = object : Parcelable.Creator<PriceGuide> {
            override fun createFromParcel(source: Parcel): PriceGuide = PriceGuide(source)
            override fun newArray(size: Int): Array<PriceGuide?> = arrayOfNulls(size)
        }
    }
}
