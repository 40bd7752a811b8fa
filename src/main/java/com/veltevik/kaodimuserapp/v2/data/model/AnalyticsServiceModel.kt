/*
 * Keeps one property map per analytics target, each starting as an empty HashMap.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class AnalyticsServiceModel {
    var brazeProperties: Map<String, Any>
    var amplitudeProperties: Map<String, Any>
    var firebaseProperties: Map<String, Any> = HashMap()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Runs after the firebaseProperties initializer, so that property is assigned a second, fresh
     * map.
     */
    init {
        brazeProperties = HashMap()
        amplitudeProperties = HashMap()
        firebaseProperties = HashMap()
    }
}
