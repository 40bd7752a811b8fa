/*
 * Groups the service match and request ids, optional service type details, and skip and picker
 * flags.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class ChangeDateNavigationModel(
    val serviceMatchId: String,
    val serviceRequestId: String,
    val serviceTypeName: String?,
    val serviceTypeId: String?,
    val skippable: Boolean,
    val showPicker: Boolean
)
