package com.veltevik.kaodimuserapp.v2.data.model

/**
 * A notice shown on the review form for the star ratings listed in rating (e.g. the guarantee for
 * low ratings).
 */
class Banner {
    var title: String? = null
    var description: String? = null
    var icon_url: String? = null
    var rating: List<Int>? = null
}
