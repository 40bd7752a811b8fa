package com.veltevik.kaodimuserapp.v2.data.model

/**
 *  @constant DEFAULT we use the default error parsing of the app
 *  @constant NONE the default error parsing is not used
 *
 */
enum class NetworkCallErrorParser {
    DEFAULT,
    NONE
}
