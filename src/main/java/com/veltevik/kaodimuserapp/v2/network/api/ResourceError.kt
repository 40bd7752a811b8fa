package com.veltevik.kaodimuserapp.v2.network.api

import com.veltevik.kaodimuserapp.v2.data.model.Error

/**
 * An error answer as the server writes it; code is the HTTP status (0 when the call never got an
 * answer).
 */
class ResourceError {
    var errors = ArrayList<Error>()
    var code: Int = 0
    var error_description: String? = null
    var details: String? = null

    /**
     * The messages joined with ", ", e.g. "a, b"; no errors give "".
     */
    override fun toString(): String {
        return errors.joinToString(", ") { it.message }
    }
}
