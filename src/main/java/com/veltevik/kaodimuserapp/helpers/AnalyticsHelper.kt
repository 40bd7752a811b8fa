/*
 * Holds one mutable process-wide flag, starting true, shared by all callers.
 */
package com.veltevik.kaodimuserapp.helpers

object AnalyticsHelper {
    var launchAppOnCreate = true
}
