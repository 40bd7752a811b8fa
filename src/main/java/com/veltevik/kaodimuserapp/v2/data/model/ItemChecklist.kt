/*
 * Parcelable list item holding an integer id and text; every instance reports ListItem.TYPE_ITEM
 * as its view type.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.ListItem

class ItemChecklist(var id: Int, var text: String) : Parcelable, ListItem<String> {
    override val viewType: Int get() {
        return ListItem.TYPE_ITEM
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemChecklist> {
        /**
         * Reads the int, then the string, matching writeToParcel's order; a null text throws
         * NullPointerException through !!.
         */
        override fun createFromParcel(source: Parcel): ItemChecklist {
            return ItemChecklist(
                    source.readInt(),
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemChecklist?> {
            return arrayOfNulls(size)
        }
    }

}
