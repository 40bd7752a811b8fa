/*
 * Holds the payment summary for a service request and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order, putting a 1/0 presence flag before each
 * nullable field and a size before each collection. Creator.createFromParcel reads the same
 * sequence back and passes each value by position to the constructor. The two methods must change
 * together, because any change to the order or to a flag shifts every later read.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.Payment
import com.veltevik.kaodimuserapp.v2.data.model.ScheduledAtListItem
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.PaymentDetailsMetadata

/**
 * Every property has a default, so the class can be built with no arguments; payment and
 * promo_code then hold new objects rather than null.
 */
data class RequestSummaryPaymentResponse(var payment: Payment? = Payment(),
                                        var promo_code: Promo? = Promo(),
                                        var analytics: HashMap<String, Any?>? = null,
                                        var localized_upcoming_session_price: String = "",
                                        var benefits: List<Deeplink>? = null,
                                        var scheduled_at_list: List<ScheduledAtListItem> = listOf(),
                                        var upcoming_session_price_note: String = "",
                                        var payment_method_groups: ArrayList<CheckoutPaymentGroup> = ArrayList(),
                                        var metadata: PaymentDetailsMetadata? = null,
                                        var has_service_items: Boolean = false) : Parcelable {

    /**
     * Nested objects are always written with flags 0, whatever flags this call receives.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The local copy lets Kotlin smart-cast the mutable property to non-null.
            val payment = payment
            if(payment != null) {
                writeInt(1)
                payment.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            val promo = promo_code
            if(promo != null) {
                writeInt(1)
                promo.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            val analytics = analytics
            if(analytics != null) {
                writeInt(1)
                // The size follows the flag, so the reader can preallocate and loop; for example,
                // a map with two entries writes 1, 2, key, value, key, value.
                writeInt(analytics.size)
                analytics.forEach { map ->
                    writeString(map.key)
                    // writeValue tags each value with its type so that readValue can rebuild it; a
                    // value of a type Parcel cannot write makes this call throw.
                    writeValue(map.value)
                }
            } else {
                writeInt(0)
            }
            // No presence flag is written because the property is non-null, and the reader relies
            // on that with !!.
            writeString(localized_upcoming_session_price)
            val benefits = benefits
            if(benefits != null) {
                writeInt(1)
                writeInt(benefits.size)
                benefits.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            // This non-null list gets no presence flag, so an empty list writes only 0 and reads
            // back as an empty list, not null.
            writeInt(scheduled_at_list.size)
            scheduled_at_list.forEach {
                it.writeToParcel(this, 0)
            }
            writeString(upcoming_session_price_note)
            writeInt(payment_method_groups.size)
            payment_method_groups.forEach {
                it.writeToParcel(this, 0)
            }
            val metadata = metadata
            if(metadata != null) {
                writeInt(1)
                metadata.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeInt(if(has_service_items) 1 else 0)
        }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each argument below consumes exactly the values that the matching step of writeToParcel
     * produced, in the same order.
     */
    class Creator : Parcelable.Creator<RequestSummaryPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): RequestSummaryPaymentResponse {
            return RequestSummaryPaymentResponse(
                    parcel.readInt().let { if(it != 0) Payment.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt().let { if(it != 0) Promo.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt().let {
                        if(it != 0) {
                            // a presence flag precedes the entry count
                            val size = parcel.readInt()
                            val resultMap = HashMap<String, Any?>(size)
                            repeat(size) {
                                // Keys were written from a HashMap with non-null String keys, so
                                // !! holds for data written by writeToParcel.
                                resultMap[parcel.readString()!!] = parcel.readValue(Any::class.java.classLoader)
                            }
                            resultMap
                        } else {
                            null
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt().let {
                        if(it != 0) {
                            val size = parcel.readInt()
                            val resultList = ArrayList<Deeplink>(size)
                            repeat(size) {
                                resultList.add(Deeplink.CREATOR.createFromParcel(parcel) as Deeplink)
                            }
                            resultList
                        } else {
                            null
                        }
                    },
                    parcel.readInt().let {
                        // Here it is the element count, used as both capacity and loop count; a
                        // count of 0 gives an empty list.
                        val resultList = ArrayList<ScheduledAtListItem>(it)
                        repeat(it) {
                            resultList.add(ScheduledAtListItem.CREATOR.createFromParcel(parcel))
                        }
                        resultList
                    },
                    parcel.readString()!!,
                    parcel.readInt().let {
                        val resultList = ArrayList<CheckoutPaymentGroup>(it)
                        repeat(it) {
                            resultList.add(CheckoutPaymentGroup.CREATOR.createFromParcel(parcel) as CheckoutPaymentGroup)
                        }
                        resultList
                    },
                    parcel.readInt().let {
                        if(it != 0) PaymentDetailsMetadata.CREATOR.createFromParcel(parcel) as PaymentDetailsMetadata else null
                    },
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RequestSummaryPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestSummaryPaymentResponse> = Creator()
    }
}
