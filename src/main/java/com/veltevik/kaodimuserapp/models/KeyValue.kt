package com.veltevik.kaodimuserapp.models

/**
 * A keyed value, such as one translation or one answer.
 */
class KeyValue<T>(val key: String, val value: T)
