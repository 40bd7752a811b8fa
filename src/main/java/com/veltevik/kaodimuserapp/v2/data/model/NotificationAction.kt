/*
 * Mutable holder for a notification action's text, type and mobile and web target URLs, all empty
 * by default.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class NotificationAction {

    var mobile_target_url: String = ""

    var text: String = ""

    var type: String = ""

    var web_target_url: String = ""
}
