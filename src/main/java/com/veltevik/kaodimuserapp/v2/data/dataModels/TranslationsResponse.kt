/*
 * Wraps translation entries as string KeyValue pairs; the list itself may be null.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.KeyValue

class TranslationsResponse(val translations: List<KeyValue<String>>?)
