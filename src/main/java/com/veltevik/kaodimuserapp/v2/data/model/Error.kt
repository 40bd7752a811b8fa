/*
 * Plain mutable pair of a key and a message string.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class Error(
        var key: String,
        var message: String
) {}
