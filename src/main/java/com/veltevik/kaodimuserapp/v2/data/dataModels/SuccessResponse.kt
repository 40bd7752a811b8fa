/*
 * Carries a single success flag, fixed once the object is constructed.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class SuccessResponse(val success: Boolean)
