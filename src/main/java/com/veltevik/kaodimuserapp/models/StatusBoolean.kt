/*
 * Wraps a single status flag, false until set.
 */
package com.veltevik.kaodimuserapp.models

class StatusBoolean {
    var status = false
}
