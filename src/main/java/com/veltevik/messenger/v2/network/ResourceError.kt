/*
 * Holds error details from a failed call; toString joins the error messages into one line.
 */
package com.veltevik.messenger.v2.network

import com.veltevik.messenger.models.Error

class ResourceError {
    var errors = ArrayList<Error>()
    var code: Int = 0
    var error_description: String? = null
    var details: String? = null

    /**
     * Messages "a" and "b" give "a, b"; an empty list gives an empty string.
     */
    override fun toString(): String {
        if (errors.isEmpty())
            return ""
        var str = ""
        for (error in errors) {
            if (str.isEmpty())
                str = error.message
            else
                str = str + ", " + error.message
        }
        return str
    }
}
