/*
 * Parcelable vendor summary: an id, a business profile and an optional requested amount, null by
 * default.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BottomSheetVendorInfo(
    var id: String = "",
    var business_profile: BusinessProfileBottomSheet,
    var requested_amount: Float? = null
) : Parcelable
