/*
 * A review tag with checked state and active and inactive icon URLs.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class AppReviewTag {
    var id = ""
    var name = ""
    var checked = false
    var active_icon_url = ""
    var inactive_icon_url = ""

}
