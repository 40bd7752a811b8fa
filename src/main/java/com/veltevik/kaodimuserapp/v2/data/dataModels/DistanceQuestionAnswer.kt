/*
 * Holds an origin, a destination, a distance and its text, and lets Android pass them between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable

import com.veltevik.kaodimuserapp.v2.data.model.DistanceQuestionAnswerItem

data class DistanceQuestionAnswer(var origin : DistanceQuestionAnswerItem?, var destination : DistanceQuestionAnswerItem?,
                                  var distance : Int?, var distance_text : String? ) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order. Each nullable field except the text is preceded
     * by an int flag: 0 means null, and any other value means a payload follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) DistanceQuestionAnswerItem.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DistanceQuestionAnswerItem.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 0 ) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val originElement = origin
        if(  originElement != null){
            parcel.writeInt(1)
            originElement.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        val destinationElement = destination
        if(  destinationElement != null){
            parcel.writeInt(1)
            destinationElement.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        // For example, a distance of 1500 is written as 1 then 1500, while null writes only 0. A
        // real distance of 0 writes 1 then 0, so it reads back as 0, not null.
        val dataElement = distance
        if(  dataElement != null){
            parcel.writeInt(1)
            parcel.writeInt(dataElement)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(distance_text)
    }

    companion object CREATOR : Parcelable.Creator<DistanceQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): DistanceQuestionAnswer {
            return DistanceQuestionAnswer(parcel)
        }


        override fun newArray(size: Int): Array<DistanceQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
