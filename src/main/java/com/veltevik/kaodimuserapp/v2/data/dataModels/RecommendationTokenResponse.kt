/*
 * Holds a single token string as its only immutable property.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class RecommendationTokenResponse(val token: String)
