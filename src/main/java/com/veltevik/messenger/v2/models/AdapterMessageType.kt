/*
 * Maps each special message kind in the adapter to its lowercase string key.
 */
package com.veltevik.messenger.v2.models

enum class AdapterMessageType(val type:String) {
    SEPARATOR("separator"),
    QUOTATION("quotation"),
    BOOKNOW("booknow"),
    MISSED_CALL("missed_call"),
    PRIVACY("privacy")
}
