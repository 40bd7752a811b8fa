/*
 * Holds an API error payload; toString joins each entry's message with ", " into one string, or
 * returns an empty string when there are no errors.
 */
package veltevik.com.kaodesk.network.api

import veltevik.com.kaodesk.data.model.Error

class APIErrors {
    var errors = ArrayList<Error>()
    var details: String? = null
    var code = 0
    var error_description: String? = null
    override fun toString(): String {
        if (errors.isNullOrEmpty()) return ""

        var message = ""
        for (error in errors!!) {
            message = if (message.isEmpty()) error.message else "$message, ${error.message}"
        }
        return message
    }
}
