/*
 * Mutable email and full name kept during signup, with a reset.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.signupSessionManager

interface SignupSessionManager {

    var email: String
    var fullName: String
    fun clearSession()
}
