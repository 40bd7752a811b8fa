/*
 * Holds a service request tip as a description and an image URL.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class ServiceRequestTip(val desc : String, val image_url : String)
