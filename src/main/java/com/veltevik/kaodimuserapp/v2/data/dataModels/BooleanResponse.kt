/*
 * Wraps a single mutable valid flag.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class BooleanResponse(var valid: Boolean)
