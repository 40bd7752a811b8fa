/*
 * Holds a message's attachment type, an empty string until it is set.
 */
package com.veltevik.messenger.v2.models

class MessageData {
    var attachment_type = ""
}
