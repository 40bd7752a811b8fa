/*
 * Holds the Stripe publishable key and makes it parcelable. Exactly one nullable string is written
 * and read, and a null key comes back as null rather than the constructor default.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import android.os.Parcel
import android.os.Parcelable

class PaymentDetailsMetadataAPIKeys(var stripe: String?="") : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stripe)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailsMetadataAPIKeys> = object : Parcelable.Creator<PaymentDetailsMetadataAPIKeys> {
            override fun createFromParcel(source: Parcel): PaymentDetailsMetadataAPIKeys = PaymentDetailsMetadataAPIKeys(source.readString())
            override fun newArray(size: Int): Array<PaymentDetailsMetadataAPIKeys?> = arrayOfNulls(size)
        }
    }
}
