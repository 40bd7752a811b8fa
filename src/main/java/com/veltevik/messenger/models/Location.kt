/*
 * Serializable latitude and longitude pair; either may be null, and both default to null.
 */
package com.veltevik.messenger.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    var latitude: Float? = null,
    var longitude: Float? = null
)
