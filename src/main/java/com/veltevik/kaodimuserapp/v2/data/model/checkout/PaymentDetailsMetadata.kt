/*
 * Carries the publishable API keys for payment details across Android Parcels. Writing hands off
 * to the nested keys' writeToParcel, and CREATOR reads back through the keys' own CREATOR, so the
 * two classes must keep their field order in step.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import android.os.Parcel
import android.os.Parcelable

class PaymentDetailsMetadata(var publishable_api_key: PaymentDetailsMetadataAPIKeys) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        publishable_api_key.writeToParcel(dest, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailsMetadata> = object : Parcelable.Creator<PaymentDetailsMetadata> {
            override fun createFromParcel(source: Parcel): PaymentDetailsMetadata = PaymentDetailsMetadata(PaymentDetailsMetadataAPIKeys.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<PaymentDetailsMetadata?> = arrayOfNulls(size)
        }
    }
}
