/*
 * Maps property type text to one of three constants.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class PropertyType(val type: String) {
    HIGHRISE("highrise"),
    LANDED("landed"),
    EMPTY("empty");

    companion object {
        @JvmStatic
        fun convertPropertyType(metric: String): PropertyType {
            return try {
                // Matches the upper-cased text against constant names, not the type field, so
                // "landed" gives LANDED, while text matching no name throws and yields EMPTY.
                PropertyType.valueOf(metric.toUpperCase())
            } catch (exception: IllegalArgumentException) {
                EMPTY
            }
        }
    }
}
