/*
 * Bundles one page of reviews with its pagination meta and aggregate ratings.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.PaginationMeta

class RatingAndReview {
    var reviews: ArrayList<Review> = arrayListOf()
    var meta: PaginationMeta = PaginationMeta()
    var ratings: Rating = Rating()
}
