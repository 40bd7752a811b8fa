/*
 * Immutable id-and-type pair; as a data class it compares by value.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

data class AssociatedObject(
        val id: String,
        val type: String
)
