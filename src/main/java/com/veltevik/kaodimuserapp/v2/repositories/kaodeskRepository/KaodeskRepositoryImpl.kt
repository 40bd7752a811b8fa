/*
 * Fetches recent service requests from the HTTP client's Ada API service, either as a page or as
 * one request's details by id. Each kind of request has its own NetworkCall, held for the
 * repository's lifetime, which receives the built call and supplies the returned LiveData. cancel
 * forwards to both of them.
 */
package com.veltevik.kaodimuserapp.v2.repositories.kaodeskRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RecentServiceRequestWrapper
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import com.veltevik.kaodimuserapp.v2.network.repositories.kaodeskRepository.KaodeskRepository

class KaodeskRepositoryImpl(var httpClient: HttpClient) : KaodeskRepository {

    /**
     * Public and mutable, so outside code can swap in another NetworkCall; the swap affects later
     * requests and cancel.
     */
    var getRecentServiceRequestsCall: NetworkCall<RecentServiceRequestWrapper> = NetworkCall()
    var getRecentServiceRequestDetailsCall: NetworkCall<RecentServiceRequestBody> = NetworkCall()

    /**
     * Read through httpClient on every access, so a replaced httpClient is used from the next
     * request on.
     */
    private val apiService: AdaAPIService get() = httpClient.adaApiService

    override fun getRecentServiceRequests(
        page: Int,
        per: Int
    ): LiveData<Resource<RecentServiceRequestWrapper>> {
        val call = apiService.getRecentServiceRequests(page, per)
        return getRecentServiceRequestsCall.makeCall(call)
    }

    override fun getRecentServiceRequestDetails(id: String): LiveData<Resource<RecentServiceRequestBody>> {
        val call = apiService.getRecentServiceRequestsDetails(id)
        return getRecentServiceRequestDetailsCall.makeCall(call)
    }

    override fun cancel() {
        getRecentServiceRequestsCall.cancel()
        getRecentServiceRequestDetailsCall.cancel()
    }

}
