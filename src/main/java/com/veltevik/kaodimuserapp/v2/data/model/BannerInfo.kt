/*
 * Banner content: title, text, icon and two links, each empty by default.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class BannerInfo {
    var title_text = ""
    var text = ""
    var icon: String = ""
    var know_more_link: String = ""
    var deeplink_url: String = ""
}
