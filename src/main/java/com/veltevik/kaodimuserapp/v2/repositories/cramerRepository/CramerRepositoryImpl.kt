/*
 * Implements the recommendation fetch by asking the HTTP client's Cramer API service for a call
 * object. That call is handed to one NetworkCall, which is kept for the repository's lifetime, and
 * its LiveData goes back to the caller.
 */
package com.veltevik.kaodimuserapp.v2.repositories.cramerRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ServiceTypeCramerRecommendations
import com.veltevik.kaodimuserapp.v2.network.api.CramerAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class CramerRepositoryImpl(var httpClient: HttpClient) :
    CramerRepository {

    private val cramerRecommendationCall: NetworkCall<ServiceTypeCramerRecommendations> =
        NetworkCall()

    /**
     * This is a getter, not a stored value: each request reads httpClient afresh, so reassigning
     * the public httpClient changes the service that the next request uses.
     */
    private val apiService: CramerAPIService get() = httpClient.cramerApiService

    override fun getCramerRecommendations(
        width: Int,
        height: Int,
        cramerToken: String
    ): LiveData<Resource<ServiceTypeCramerRecommendations>> {
        // The API service takes height before width
        val call =
            apiService.getCramerRecommendations(height, width, cramerToken)
        return cramerRecommendationCall.makeCall(call)
    }
}
