/*
 * Maps each rating filter option to a star count key and two string ids.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class BusinessProfileRatingFilterKeyModel(
    val key: Int?,
    val shortFormId: String,
    val fullTextId: String
) {
    /**
     * Only DEFAULT has a null key, and only DEFAULT has different short and full ids; each star
     * entry reuses one id for both.
     */
    DEFAULT(null, "all_ratings", "default_all_ratings"),
    FIVE_STAR(5, "five_star", "five_star"),
    FOUR_STAR(4, "four_star", "four_star"),
    THREE_STAR(3, "three_star", "three_star"),
    TWO_STAR(2, "two_star", "two_star"),
    ONE_STAR(1, "one_star", "one_star");
}
