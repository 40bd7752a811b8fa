/*
 * Aggregate rating figures with per-label grouped counts; all start at zero or empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class Rating {
       var rating_average: Float = 0f
       var rating_count: Int = 0
       var rating_count_grouped: ArrayList<RatingCountGrouped> = arrayListOf()
       var reviews_count: Int = 0
}
