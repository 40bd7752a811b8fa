/*
 * Holds a payment method super group and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Booleans travel as ints, and each
 * nullable CheckoutPaymentMethod is preceded by a 1/0 presence flag.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentMethod

data class PaymentMethodSuperGroup(
    var id: String = "",
    var name: String = "",
    var display: Boolean = true,
    var enabled: Boolean = true,
    var has_payment_method_groups: Boolean = true,
    var image_url: String? = null,
    var promoted_method: CheckoutPaymentMethod? = null,
    var selected_sub_method:CheckoutPaymentMethod? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so adding, removing or reordering a field
     * must change both methods together; a null id or name comes back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) CheckoutPaymentMethod.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CheckoutPaymentMethod.CREATOR.createFromParcel(parcel) else null

    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Any non-zero int reads back as true, so 1 and 0 round-trip as true and false.
        parcel.writeInt(if (display) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (has_payment_method_groups) 1 else 0)
        parcel.writeString(image_url)
        // The flag must come before the nested object so the reader knows whether to call
        // CheckoutPaymentMethod.CREATOR or to return null.
        if (promoted_method != null) {
            parcel.writeInt(1)
            promoted_method!!.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (selected_sub_method != null) {
            parcel.writeInt(1)
            selected_sub_method!!.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodSuperGroup> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodSuperGroup {
            return PaymentMethodSuperGroup(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodSuperGroup?> {
            return arrayOfNulls(size)
        }
    }
}
