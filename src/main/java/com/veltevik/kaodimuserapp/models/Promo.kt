/*
 * Holds one promotion code with its value, expiry, allowed payment methods and display texts, and
 * passes it between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order, since a Parcel is read back by position.
 */
package com.veltevik.kaodimuserapp.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every field has a default, so a bare Promo() has an empty code, the current time as expiry, zero
 * value and a payment_methods list holding only kaodimpay.
 */
data class Promo(
        var code: String = "",
        var expired_at: Date = Date(),
        var value: Float = 0f,
        var value_type: String = "",
        var value_text: String = "",
        var description: String = "",
        var only_online: Boolean = false,
        var payment_methods: List<String> = listOf("kaodimpay"),
        var code_text: String = "",
        var changeable: Boolean = false,
        var code_note_text: String = "",
        var expired_note_text: String = "",
        var terms_note_text: String = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The Date is written as a Serializable object and cast back to Date on read.
        parcel.writeSerializable(expired_at)
        parcel.writeFloat(value)
        parcel.writeString(value_type)
        parcel.writeString(value_text)
        parcel.writeString(description)
        // Booleans are stored as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if(only_online) 1 else 0)
        parcel.writeStringList(payment_methods)
        parcel.writeString(code_text)
        parcel.writeInt(if(changeable) 1 else 0)
        parcel.writeString(code_note_text)
        parcel.writeString(expired_note_text)
        parcel.writeString(terms_note_text)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR: Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo {
            return Promo(
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Promo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }



}
