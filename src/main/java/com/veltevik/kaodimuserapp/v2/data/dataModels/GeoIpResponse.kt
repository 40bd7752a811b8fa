package com.veltevik.kaodimuserapp.v2.data.dataModels

/**
 * Where the device's address is, as the geo-IP lookup reports it: country_code is the two-letter
 * code, e.g. "MY" or "SG".
 */
class GeoIpResponse(val country_code: String?, val country_name: String?)
