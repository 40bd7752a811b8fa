/*
 * Pairs a color string with a message describing a staff member's status.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

data class StatusDescription(
        val color: String,
        val message: String
)
