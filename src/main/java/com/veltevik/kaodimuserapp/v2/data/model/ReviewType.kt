/*
 * Names the two review sources. SerializedName makes Gson read and write each constant as the same
 * string its type property holds.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.google.gson.annotations.SerializedName

enum class ReviewType(val type: String) {
    @SerializedName("service_type")
    SERVICE_TYPE("service_type"),
    @SerializedName("service_type_group")
    SERVICE_TYPE_GROUP("service_type_group")
}
