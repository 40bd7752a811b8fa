package com.veltevik.kaodimuserapp.v2.data.dataModels

/**
 * What the GrabPay page hands back after the user approves a charge.
 */
class GrabPayChargeBody(val code: String?, val state: String?)
