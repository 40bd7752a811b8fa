/*
 * Parcelable view model for a related service group, built from the data-layer group by keeping
 * its name and each item's name.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcelable
import com.veltevik.kaodimuserapp.v2.data.dataModels.RelatedServiceGroup
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RelatedServiceGroupModel(
    val title: String,
    val serviceTypes: List<String>
) : Parcelable {
    companion object {
        fun create(model: RelatedServiceGroup): RelatedServiceGroupModel {
            return RelatedServiceGroupModel(
                title = model.name,
                serviceTypes = model.items.map { it.name }
            )
        }
    }

    /**
     * Derived from the list, so it always matches serviceTypes.
     */
    val serviceTypesCount: Int
        get() = serviceTypes.size
}
