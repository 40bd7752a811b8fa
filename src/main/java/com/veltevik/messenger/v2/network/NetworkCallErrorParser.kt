/*
 * Selects which ErrorUtils parser NetworkCall uses for failed HTTP responses.
 */
package com.veltevik.messenger.v2.network

enum class NetworkCallErrorParser {
    DEFAULT, NONE
}
