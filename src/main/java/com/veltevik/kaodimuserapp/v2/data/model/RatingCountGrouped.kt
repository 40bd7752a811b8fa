/*
 * One rating label paired with how many ratings carry it.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RatingCountGrouped {
    var rating_text: String = ""
    var count: Int = 0
}
