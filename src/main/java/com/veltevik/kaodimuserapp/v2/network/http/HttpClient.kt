package com.veltevik.kaodimuserapp.v2.network.http

import com.veltevik.kaodimuserapp.api.APIServices
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.CramerAPIService
import retrofit2.Retrofit

/**
 * The app server's services (v2, v1 and the recommendations host) and the Retrofit behind them.
 */
interface HttpClient {
    val adaApiService: AdaAPIService
    val apiService: APIServices
    val cramerApiService: CramerAPIService
    val retrofitClient: Retrofit

    /**
     * Rebuilds the services on the environment's current host, e.g. after the country changed.
     */
    fun updateBaseUrl()
}
