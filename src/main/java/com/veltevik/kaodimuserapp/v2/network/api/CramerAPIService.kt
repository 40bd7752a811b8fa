/*
 * Declares a Retrofit GET that fetches service type recommendations, sending height, width and
 * token as query parameters on the GET_RECOMMENDATION path.
 */
package com.veltevik.kaodimuserapp.v2.network.api

import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CramerAPIService {
    @GET(ApiRoutes.GET_RECOMMENDATION)
    fun getCramerRecommendations(
        @Query(value = "height") height: Int,
        @Query(value = "width") width: Int,
        @Query(value = "token") token: String
    ): Call<ServiceTypeCramerRecommendations>
}
