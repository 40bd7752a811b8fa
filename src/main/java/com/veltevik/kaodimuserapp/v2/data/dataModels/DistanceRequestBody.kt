/*
 * Request payload with optional origin and destination items, null until set.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.v2.data.model.DistanceRequestItem

class DistanceRequestBody {
    var origin : DistanceRequestItem? = null
    var destination : DistanceRequestItem? = null
}
