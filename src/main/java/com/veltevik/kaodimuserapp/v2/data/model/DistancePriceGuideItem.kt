/*
 * Mutable pair of range and price text, both starting as empty strings.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class DistancePriceGuideItem {
    var range = ""
    var price = ""
}
