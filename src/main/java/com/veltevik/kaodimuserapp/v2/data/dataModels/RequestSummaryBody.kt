/*
 * Mutable data class of four string ids, an Answer list and a nullable payment_method, made
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.Answer

data class RequestSummaryBody(
        var policy_id: String = "",
        var service_type_id: String = "",
        var service_area_id: String = "",
        var code: String = "",
        var answers: ArrayList<Answer> = ArrayList(),
        var payment_method: String?=""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policy_id)
        parcel.writeString(service_type_id)
        parcel.writeString(service_area_id)
        parcel.writeString(code)
        // The count goes first so the reader knows how many Answers follow, e.g. 2, then two
        // parcelables.
        parcel.writeInt(answers.size)
        for (answer in answers) {
            parcel.writeParcelable(answer, flags)
        }
        parcel.writeString(payment_method)
    }

    /**
     * Zero marks no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestSummaryBody> {
        override fun createFromParcel(parcel: Parcel): RequestSummaryBody {
            // Reads fields in write order; the !! calls hold because those four properties are
            // non-null when written.
            return RequestSummaryBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<Answer>().apply {
                        repeat(parcel.readInt()) {
                            // Passes this class's loader so Answer's creator can be found.
                            add(parcel.readParcelable(RequestSummaryBody::class.java.classLoader))
                        }
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestSummaryBody?> {
            return arrayOfNulls(size)
        }
    }
}
