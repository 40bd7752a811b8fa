/*
 * Holds one selectable review tag, with its checked state and separate active and inactive icon
 * URLs.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class ReviewTag {
    var id: String = ""
    var name: String = ""
    var checked: Boolean = false
    var active_icon_url: String = ""
    var inactive_icon_url: String = ""
}
