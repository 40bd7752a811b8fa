/*
 * Value type pairing a key with its display text; equality compares both.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

data class KeyDisplay(val key: String, val display_text: String)
