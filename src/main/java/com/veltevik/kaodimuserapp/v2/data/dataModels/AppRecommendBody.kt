/*
 * Mutable holder for an app recommendation submission: a yes/no recommendation, review text,
 * review tags, and app, OS and device details.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import java.util.ArrayList

class AppRecommendBody {

    var recommend: Boolean = false
    var review: String = ""
    var app_version: String = ""
    var os: String = ""
    var os_version: String = ""
    var device_manufacturer: String = ""
    var device_model: String = ""
    var review_tags: ArrayList<String> = ArrayList()
}
