/*
 * Holds one pricing guide row, a price text and an item text. As a ListItem its viewType is always
 * TYPE_ITEM, which sets it apart from the header row. As a Parcelable it writes both strings and
 * reads them back in the same order through CREATOR.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.veltevik.kaodimuserapp.models.ListItem

data class PricingGuideUnitItem(var unit_item_price_text: String, var unit_item_text: String) : ListItem<String>, Parcelable {

    override val viewType: Int get() {
        return ListItem.TYPE_ITEM
    }

    /**
     * Reads the price text first and then the item text, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit_item_price_text)
        parcel.writeString(unit_item_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricingGuideUnitItem> {
        override fun createFromParcel(parcel: Parcel): PricingGuideUnitItem {
            return PricingGuideUnitItem(parcel)
        }

        override fun newArray(size: Int): Array<PricingGuideUnitItem?> {
            return arrayOfNulls(size)
        }
    }

}
