/*
 * Holds a staff member's full profile, with languages, badges, an optional status description and
 * attached documents.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Badge
import com.veltevik.kaodimuserapp.models.Image

/**
 * documents is the only var, so its list can be swapped after construction; status_description is
 * the one nullable field.
 */
data class StaffDetails(
        val age: Int,
        val avatar: Image,
        val callable: Boolean,
        val id: Int,
        val languages: List<String>,
        val name: String,
        val status_description: StatusDescription?,
        val user_profile: UserProfile,
        val badges: List<Badge>,
        var documents:List<StaffDocument>
)
