/*
 * Request payload that names one business profile by its integer id.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class FavouriteBusinessProfileRequest(val id: Int)
