/*
 * Surcharge and rebate flags that apply to a whole dates response.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class CalendarMeta(val surchargable:Boolean, val rebatable:Boolean)
