/*
 * Immutable inputs for an email merge: a phone number, the old and new email, and two flags.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class MergeEmailInputModel(
    val mobileNumber: String = "",
    val oldEmail: String = "",
    val newEmail: String = "",
    val needsVerifyPhone: Boolean = false,
    val skippable: Boolean = false
)
