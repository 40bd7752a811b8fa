/*
 * Declares how a service's question set and its supporting data are loaded. This covers the
 * question set for a location, the available calendar dates and time slots for a question, and
 * paged service items that can be filtered. Every method returns LiveData wrapping a Resource, so
 * callers observe each result instead of receiving it directly.
 */
package com.veltevik.kaodimuserapp.v2.repositories.questionSetRepository

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.v2.data.dataModels.DatesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetRequestServiceItemResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubQuestionWrapper
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.dataModels.TimesResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource

interface QuestionSetRepository {

    /**
     * Takes longitude before latitude, and implementations forward them in that order.
     */
    fun getQuestionSet(serviceTypeId: String, lng: Double, lat: Double): LiveData<Resource<SubmitRequestInstructions>>
    fun getAvailabilityCalendar(id: Int, questionId: String, month: Int, year: Int, token: String): LiveData<Resource<DatesResponse>>
    fun getAvailabilityTimeSlots(id: Int, questionId: String, date: String, token: String): LiveData<Resource<TimesResponse>>
    /**
     * query may be null, and page and per select which slice of items comes back.
     */
    fun getServiceItems(questionSetId: String, questionId: String, label: String, query: String?, page: Int, per: Int): LiveData<Resource<SubQuestionWrapper>>
    fun getServiceItemsCatalog(questionSetId: String, page: Int, per: Int, query: String?): LiveData<Resource<GetRequestServiceItemResponse>>

}
