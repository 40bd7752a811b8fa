/*
 * Immutable pair of an integer id and a BusinessProfile, both required.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.BusinessProfile

class RemindableNotifiedMatches(
    val id: Int,
    val business_profile: BusinessProfile) {

}
