/*
 * Implements QuestionSetRepository by building each request from the API service exposed by the
 * HTTP client. Each request is handed to a NetworkCall kept for that endpoint, and the LiveData
 * that makeCall produces is returned to the caller. Each of the five endpoints has its own
 * NetworkCall for the repository's lifetime, so repeated requests to one endpoint go through the
 * same instance. cancel reaches all five, but it is declared only on this class, so callers need
 * the concrete type to use it.
 */
package com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.DatesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetRequestServiceItemResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubQuestionWrapper
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.dataModels.TimesResponse
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

class QuestionSetRepositoryImpl(var httpClient: HttpClient) : QuestionSetRepository {

    /**
     * Read through httpClient on every access and never cached, so assigning a new httpClient
     * affects every later request without rebuilding the repository.
     */
    private val apiService
        get() = httpClient.adaApiService

    private val getQuestionSetCall = NetworkCall<SubmitRequestInstructions>()
    private val getAvailabilityCalendarCall = NetworkCall<DatesResponse>()
    private val getAvailabilityTimeSlotsCall = NetworkCall<TimesResponse>()
    private val getServiceItemsCall = NetworkCall<SubQuestionWrapper>()
    private val getServiceItemsCatalogCall = NetworkCall<GetRequestServiceItemResponse>()

    override fun getQuestionSet(serviceTypeId: String, lng: Double, lat: Double): LiveData<Resource<SubmitRequestInstructions>> {
       // Passes longitude before latitude, matching this method's parameters, and adds a fixed
       // string as the fourth argument.
       return getQuestionSetCall.makeCall(apiService.getServiceQuestions(serviceTypeId,lng,lat,"am,af,br,brc"))
    }

    override fun getAvailabilityCalendar(id: Int, questionId: String, month: Int, year: Int, token: String): LiveData<Resource<DatesResponse>> {
       return getAvailabilityCalendarCall.makeCall(apiService.getAvailabilityCalendar(id, questionId, month, year, token))
    }

    override fun getAvailabilityTimeSlots(id: Int, questionId: String, date: String, token: String): LiveData<Resource<TimesResponse>> {
       return getAvailabilityTimeSlotsCall.makeCall(apiService.getAvailabilityTimeSlots(id, questionId, date, token))
    }

    override fun getServiceItems(questionSetId: String, questionId: String, label: String, query: String?, page: Int, per: Int): LiveData<Resource<SubQuestionWrapper>> {
        // query is forwarded unchanged, including when it is null.
        return getServiceItemsCall.makeCall(apiService.getServiceItems(questionSetId, questionId, label, query, page, per))
    }

    override fun getServiceItemsCatalog(questionSetId: String, page: Int, per: Int, query: String?): LiveData<Resource<GetRequestServiceItemResponse>> {
        return getServiceItemsCatalogCall.makeCall(apiService.getQuestionSetServiceItemsCatalog(questionSetId, page, per, query))
    }

    /**
     * Calls cancel on all five NetworkCall fields in declaration order, whether or not each
     * endpoint has been requested.
     */
    fun cancel(){
        getQuestionSetCall.cancel()
        getAvailabilityCalendarCall.cancel()
        getAvailabilityTimeSlotsCall.cancel()
        getServiceItemsCall.cancel()
        getServiceItemsCatalogCall.cancel()
    }
}
