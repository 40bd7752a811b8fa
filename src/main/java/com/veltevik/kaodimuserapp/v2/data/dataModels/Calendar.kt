/*
 * One calendar day: its date, availability, optional prices, and surcharge, rebate and
 * price-display flags.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import java.util.Date

class Calendar(val value: Date, val available: Boolean, val price: Float?,  val total_price: Float?, val localized_total_price: String,
               val show_price:Boolean, val surchargable:Boolean, val rebatable:Boolean, val human_readable_price:String)
