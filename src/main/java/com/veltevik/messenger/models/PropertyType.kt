/*
 * Each constant carries, in type, its own name in lowercase.
 */
package com.veltevik.messenger.models

enum class PropertyType(val type: String) {
    HIGHRISE("highrise"),
    LANDED("landed"),
    EMPTY("empty")
}
