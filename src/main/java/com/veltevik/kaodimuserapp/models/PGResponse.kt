/*
 * Holds a payment gateway result as nineteen nullable strings that can be written to and rebuilt
 * from an Android Parcel. writeToParcel writes every field in constructor order, and CREATOR reads
 * them back in that same order into the positional constructor. The two lists must stay aligned.
 * Adding, removing or reordering a field in only one of them shifts every later value into the
 * wrong property.
 */
package com.veltevik.kaodimuserapp.models

import android.os.Parcel
import android.os.Parcelable

class PGResponse(
    var ref_no: String? = null,
    var trans_id: String? = null,
    var amount: String? = null,
    var remark: String? = null,
    var auth_code: String? = null,
    var err_desc: String? = null,
    var action_type: String? = null,
    var token_id: String? = null,
    var cc_name: String? = null,
    var cc_no: String? = null,
    var sbank_name: String? = null,
    var scountry: String? = null,
    var bindcard_err_desc: String? = null,
    var client_status: String? = null,
    var payment_id: String? = null,
    var signature: String? = null,
    var code: String? = null,
    var state: String? = null,
    var gateway: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags argument is not used. Null fields are written as null strings and come back as
     * null.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        with(parcel) {
            writeString(ref_no)
            writeString(trans_id)
            writeString(amount)
            writeString(remark)
            writeString(auth_code)
            writeString(err_desc)
            writeString(action_type)
            writeString(token_id)
            writeString(cc_name)
            writeString(cc_no)
            writeString(sbank_name)
            writeString(scountry)
            writeString(bindcard_err_desc)
            writeString(client_status)
            writeString(payment_id)
            writeString(signature)
            writeString(code)
            writeString(state)
            writeString(gateway)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PGResponse> = object : Parcelable.Creator<PGResponse> {
            override fun createFromParcel(source: Parcel): PGResponse {
                // The arguments are positional, so the nth readString call fills the nth
                // constructor parameter.
                return PGResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<PGResponse?> = arrayOfNulls(size)
        }
    }
}
