/*
 * Carries a date with its surcharge details and the selected business profile names, and can be
 * sent through a Parcel. The constructor reads the four values back in the same order that
 * writeToParcel writes them.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class ScheduledAtListItem(

		var selected_business_profile_names: String? = null,
		var localized_surcharge_amount: String? = null,
		var surcharge_amount: Float? = null,
		var date: String? = null
): Parcelable
{
	// The surcharge amount is preceded by an int flag: 1 when present, 0 when null
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() != 0) parcel.readFloat() else null,
			parcel.readString()) {
	}

	// A null surcharge_amount writes a single 0, while 2.5 writes 1 and then 2.5, so the reader
	// knows whether a float follows.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(selected_business_profile_names)
		parcel.writeString(localized_surcharge_amount)
		val surcharge_amount = this.surcharge_amount
		if (surcharge_amount != null) {
			parcel.writeInt(1)
			parcel.writeFloat(surcharge_amount)
		} else {
			parcel.writeInt(0)
		}
				parcel.writeString(date)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ScheduledAtListItem> {
		override fun createFromParcel(parcel: Parcel): ScheduledAtListItem {
			return ScheduledAtListItem(parcel)
		}

		override fun newArray(size: Int): Array<ScheduledAtListItem?> {
			return arrayOfNulls(size)
		}
	}


}
