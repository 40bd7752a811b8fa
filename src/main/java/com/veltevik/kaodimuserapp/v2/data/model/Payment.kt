/*
 * Payment carries the amounts, labels, notes, payment methods and breakdown items for a payment,
 * and can be passed through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order into a Payment built from the
 * defaults. Each list is written as its size followed by its elements. Breakdown items and super
 * groups are written and read by their own classes. The two methods must stay in step, since a
 * Parcel has no field names to realign a shifted read.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.PaymentBreakdown

/**
 * Every parameter has a default, which gives the no-argument constructor that createFromParcel
 * starts from.
 */
data class Payment(
    var payment_mode: String = "",
    var payment_methods: ArrayList<String> = ArrayList(),
    var payment_note_text: String = "",
    var payment_note_url: String? = "",
    var warning_note_text: String = "",
    var warning_note_url: String? = "",
    var payable_amount: Float = 0.0F,
    var payable_amount_text: String = "",
    var original_payable_amount_text: String = "",
    var original_payable_amount: Float? = 0.0F,
    var payable_amount_label: String = "",
    var items: ArrayList<PaymentBreakdown> = ArrayList(),
    var selected_payment_method: String = "",
    var payment_method_super_groups: ArrayList<PaymentMethodSuperGroup> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.payment_mode)
        // The size goes first so the reader knows how many strings to read before the next field.
        parcel.writeInt(this.payment_methods.size)
        this.payment_methods.forEach { parcel.writeString(it) }
        parcel.writeString(this.payment_note_text)
        parcel.writeString(this.payment_note_url)
        parcel.writeString(this.warning_note_text)
        parcel.writeString(this.warning_note_url)
        parcel.writeFloat(this.payable_amount)
        parcel.writeString(this.payable_amount_text)
        parcel.writeString(this.original_payable_amount_text)
        // presence flag (1/0), followed by the value only when present
        original_payable_amount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.payable_amount_label)
        parcel.writeInt(this.items.size)
        // Each item writes itself with flags 0, and is read back one by one by
        // PaymentBreakdown.CREATOR.
        this.items.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(this.selected_payment_method)
        parcel.writeInt(this.payment_method_super_groups.size)
        this.payment_method_super_groups.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // Adding, removing or reordering a field in writeToParcel needs the same change here,
            // or every later read picks up the wrong value.
            val payment = Payment()
            // Non-null string fields read a null as "", but the two note URLs keep a null as it
            // was written.
            payment.payment_mode = parcel.readString() ?: ""
            var size = parcel.readInt()
            payment.payment_methods = ArrayList(size)
            for (index in 0 until size) {
                payment.payment_methods.add(parcel.readString() ?: "")
            }
            payment.payment_note_text = parcel.readString() ?: ""
            payment.payment_note_url = parcel.readString()
            payment.warning_note_text = parcel.readString() ?: ""
            payment.warning_note_url = parcel.readString()
            payment.payable_amount = parcel.readFloat()
            payment.payable_amount_text = parcel.readString() ?: ""
            payment.original_payable_amount_text = parcel.readString() ?: ""
            // A written 1 then 12.5 reads back as 12.5, while a written 0 gives null and reads no
            // float.
            payment.original_payable_amount = if (parcel.readInt() != 0) parcel.readFloat() else null
            payment.payable_amount_label = parcel.readString() ?: ""
            size = parcel.readInt()
            payment.items = ArrayList(size)
            for (index in 0 until size) {
                payment.items.add(PaymentBreakdown.CREATOR.createFromParcel(parcel))
            }
            payment.selected_payment_method = parcel.readString() ?: ""
            size = parcel.readInt()
            payment.payment_method_super_groups = ArrayList(size)
            for (index in 0 until size) {
                payment.payment_method_super_groups.add(PaymentMethodSuperGroup.CREATOR.createFromParcel(parcel))
            }
            return payment
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

}
