/*
 * Enum naming three validation results: no error, email, or mobile.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class UserAuthenticationValidationErrorType {
    NO_ERROR,
    EMAIL,
    MOBILE

}
