/*
 * Parcelable name and avatar pair; the avatar defaults to a fresh ImageThumb, not null.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BusinessProfileBottomSheet (
    var name: String = "",
    var avatar: ImageThumb? = ImageThumb()
) : Parcelable
