/*
 * Carries a checklist group between Android components by implementing Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle fields in the same order: a presence flag
 * and then the id, the title, published as an int, then the task count followed by each
 * ItemChecklist. Changing one side without the other misreads every later value.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.model.ItemChecklist

class ItemChecklistGroup(var id: Int? = null,
                         var title: String = "",
                         var published: Boolean = false,
                         var question_set_checklist_tasks: ArrayList<ItemChecklist> = ArrayList()) : Parcelable {
    /**
     * Reads back what writeToParcel wrote. For example, a null id arrives as a single 0, so the
     * next read is already the title and no id is consumed.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()!!,
            source.readInt() != 0,
            // size followed by each checklist
            source.readInt().let { count ->
                ArrayList<ItemChecklist>(count).apply {
                    repeat(count) { add(ItemChecklist.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeInt((if (published) 1 else 0))
        dest.writeInt(question_set_checklist_tasks.size)
        for (checklist in question_set_checklist_tasks) {
            checklist.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemChecklistGroup> = object : Parcelable.Creator<ItemChecklistGroup> {
            override fun createFromParcel(source: Parcel): ItemChecklistGroup = ItemChecklistGroup(source)
            override fun newArray(size: Int): Array<ItemChecklistGroup?> = arrayOfNulls(size)
        }
    }
}
