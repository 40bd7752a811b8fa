package com.veltevik.kaodimuserapp.v2.repositories.draftRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ArrayOfDraftRequests
import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.DraftUnreadCount
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class DraftRepositoryImpl(var httpClient: HttpClient) : DraftRepository {

    /**
     * Each endpoint keeps its own NetworkCall, so cancelling one leaves the others untouched.
     */
    private val getLastDraftCall: NetworkCall<DraftRequestDetails> = NetworkCall()
    private val getDraftUnreadCountCall: NetworkCall<DraftUnreadCount> = NetworkCall()
    private val getDraftRequestsCall: NetworkCall<ArrayOfDraftRequests> =
        NetworkCall()

    /**
     * This getter reads httpClient on every access, so a replaced httpClient applies to later
     * requests.
     */
    private val apiService: AdaAPIService get() = httpClient.adaApiService

    override fun getDraftRequests(
        page: Int,
        per: Int
    ): LiveData<Resource<ArrayOfDraftRequests>> {
        val call = apiService.getDraftRequests(page, per)
        return getDraftRequestsCall.makeCall(call)
    }

    override fun getLastDraft(
        service_type_id: Int,
        service_area_id: Int
    ): LiveData<Resource<DraftRequestDetails>> {
        val call = apiService.getLastDraft(service_type_id, service_area_id)
        return getLastDraftCall.makeCall(call)
    }

    override fun getDraftUnreadCount(): LiveData<Resource<DraftUnreadCount>> {
        val call = apiService.getDraftUnreadCount()
        return getDraftUnreadCountCall.makeCall(call)
    }

    override fun cancel() {
        getLastDraftCall.cancel()
    }

}
