/*
 * Holds the recommendation types offered on the app rating form, starting empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class AppRatingForm {
    var app_recommend_types = ArrayList<AppReviewType>()
}
