/*
 * Declared strongest first, so REALLY_STRONG has ordinal 0 and EMPTY has the highest ordinal.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class PasswordStrength {
    REALLY_STRONG, STRONG, MEDIUM, WEAK, EMPTY
}
