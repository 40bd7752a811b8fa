/*
 * Holds the summary of one staff member: avatar, id, name, gender, age, badge count and a service
 * match id.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Image

data class Staff(
    val avatar: Image,
    val id: Int,
    val name: String,
    val service_match_id: Int,
    val gender: String,
    val age: Int,
    val badge_count: Int
)
