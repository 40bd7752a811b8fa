/*
 * Parcelable payment group that carries its display fields and the payment methods under it.
 * writeToParcel and CREATOR must keep the same field order. Booleans travel as 0/1 ints, and the
 * method list is a count followed by each method's own parcel record.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import android.os.Parcel
import android.os.Parcelable

class CheckoutPaymentGroup(
    var icon_url: String = "",
    var id: String = "",
    var name: String = "",
    var display: Boolean = true,
    var payment_methods: ArrayList<CheckoutPaymentMethod> = ArrayList(),
    var is_add_card: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutPaymentGroup> {
            override fun createFromParcel(`in`: Parcel): CheckoutPaymentGroup {
                val icon_url = `in`.readString()
                val id = `in`.readString()
                val name = `in`.readString()
                val display = `in`.readInt() != 0
                // The count written by writeToParcel tells the reader exactly how many method
                // records follow before is_add_card.
                val count = `in`.readInt()
                val list = ArrayList<CheckoutPaymentMethod>(count)
                repeat(count) {
                    // Each method's CREATOR consumes exactly the bytes its writeToParcel produced,
                    // so the stream stays aligned for the next record.
                    list.add(CheckoutPaymentMethod.CREATOR.createFromParcel(`in`))
                }
                val is_add_card = `in`.readInt() != 0
                return CheckoutPaymentGroup(icon_url, id, name, display, list, is_add_card)
            }

            override fun newArray(size: Int): Array<CheckoutPaymentGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon_url)
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (display) 1 else 0)
        // For example, two methods write 2 and then two full method records; an empty list writes
        // 0 and nothing else.
        out.writeInt(payment_methods.size)
        for (method in payment_methods) {
            method.writeToParcel(out, 0)
        }
        out.writeInt(if (is_add_card) 1 else 0)
    }
}
