/*
 * Enumerates two request types; the lowercase entry names are what name() returns, for example
 * lat_lng.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class DistanceRequestType {
    lat_lng,
    place_id
}
