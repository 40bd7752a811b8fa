/*
 * Carries one payment breakdown line (id, label, optional amount, display texts, color and
 * optional Deeplink) across Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable amount or
 * Deeplink is preceded by an int flag.
 */
package com.veltevik.kaodimuserapp.models

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink

data class PaymentBreakdown(
    var item_id: String = "",
    var item_label: String = "",
    var item_amount: Float?,
    var item_sublabel: String? = null,
    var item_amount_text : String = "",
    var payable_amount_label: String? = "",
    var color: String? = null,
    var item_info: Deeplink? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBreakdown> =
            object : Parcelable.Creator<PaymentBreakdown> {
                override fun createFromParcel(parcel: Parcel): PaymentBreakdown {
                    return PaymentBreakdown(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        if (parcel.readInt() != 0) parcel.readFloat() else null,
                        parcel.readString(),
                        parcel.readString() ?: "",
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) Deeplink.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<PaymentBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(item_id)
        parcel.writeString(item_label)
        // A flag of 1 or 0 comes first, so the reader knows whether a float follows.
        if(item_amount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(item_amount!!)
        } else parcel.writeInt(0)
        parcel.writeString(item_sublabel)
        parcel.writeString(item_amount_text)
        parcel.writeString(payable_amount_label)
        parcel.writeString(color)
        if(item_info != null) {
            parcel.writeInt(1)
            item_info!!.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

}
