/*
 * Process-wide object that keeps the signup email and full name in memory only. Both start empty,
 * and clearSession resets them to empty strings.
 */
package com.veltevik.kaodimuserapp.v2.ui.utils.signupSessionManager

object BaseSignupSessionManager : SignupSessionManager {

    private var emailImpl: String = ""
    private var fullNameImpl: String = ""

    override var email: String
        get() {
            return emailImpl
        }
        set(value) {
            emailImpl = value
        }

    override var fullName: String
        get() {
            return fullNameImpl
        }
        set(value) {
            fullNameImpl = value
        }

    override fun clearSession() {
        emailImpl = ""
        fullNameImpl = ""
    }
}
