/*
 * Holds display-ready text for one service item and parcels it as five strings in a fixed order.
 * createServiceItemModel fills it from a ServiceItem: the name, the quantity joined with the
 * localized unit, the preformatted total price string, the localized category and the description.
 * The nested Creator is exposed as a static CREATOR field for unmarshalling.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable

class ServiceItemModel(
        var itemTitle: String? = "",
        var costType: String? = "",
        var priceText: String? = "",
        var category: String? = "",
        var description: String? = ""
) : Parcelable {

        /**
         * Reads the five strings in the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(itemTitle)
                parcel.writeString(costType)
                parcel.writeString(priceText)
                parcel.writeString(category)
                parcel.writeString(description)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<ServiceItemModel> {
                override fun createFromParcel(parcel: Parcel): ServiceItemModel {
                        return ServiceItemModel(parcel)
                }

                override fun newArray(size: Int): Array<ServiceItemModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ServiceItemModel> = Creator()

                /**
                 * costType comes from a string template, so quantity 2 with unit "hours" gives "2
                 * hours", while a null quantity or unit appears as the literal text "null".
                 */
                fun createServiceItemModel(serviceItem: ServiceItem): ServiceItemModel {
                        return ServiceItemModel(
                                serviceItem.name,
                                "${serviceItem.quantity} ${serviceItem.localized_unit_of_measure}",
                                serviceItem.total_price_string,
                                serviceItem.localized_category,
                                serviceItem.description
                        )
                }
        }

}
