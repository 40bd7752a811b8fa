package com.veltevik.kaodimuserapp.v2.data.model

/**
 * A review of a booked vendor: a star rating, an optional comment and the picked tags.
 */
class ReviewBody(
        var rating: Int = 0,
        var comment: String? = null,
        var tags: ArrayList<String> = arrayListOf()
)
