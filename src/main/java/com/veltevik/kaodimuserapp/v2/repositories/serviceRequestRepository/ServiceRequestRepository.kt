/*
 * Declares every operation the app performs on a service request: submitting, fetching, pricing,
 * payment choice, promo checks, rescheduling, cancelling, changing the vendor and changing the
 * date. Each operation returns a LiveData of Resource, so callers observe the outcome instead of
 * receiving it from the call. cancel() takes nothing and returns nothing; in
 * ServiceRequestRepositoryImpl it cancels the call behind every other method.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.PromoWrapper
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.Reasons
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.DatesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.GetRequestServiceItemResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.QuestionSetInclusionContent
import com.veltevik.kaodimuserapp.v2.data.dataModels.RebookableVendor
import com.veltevik.kaodimuserapp.v2.data.dataModels.RedeemablesResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.data.dataModels.TimesResponse
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import java.util.ArrayList

interface ServiceRequestRepository {

    /**
     * src_cs, draft_id and original_src are plain strings that the implementation passes to the
     * API unchanged, in this order.
     */
    fun submitServiceRequest(
        submitRequest: SubmitRequest,
        src_cs: String,
        draft_id: String,
        original_src: String
    ): LiveData<Resource<ServiceRequest>>

    fun getServiceRequest(id: String): LiveData<Resource<ServiceRequest>>

    fun getQuestionSetContent(id: String): LiveData<Resource<QuestionSetInclusionContent>>

    fun requestSummary(requestSummaryBody: RequestSummaryBody): LiveData<Resource<RequestSummaryPaymentResponse>>

    fun selectPaymentOptionCash(serviceRequestId: String, paymentMethod: String): LiveData<Resource<ServiceRequest>>

    fun getRebookableVendor(serviceRequestId: String): LiveData<Resource<RebookableVendor>>

    /**
     * page and per select a slice of the catalogue; query is nullable and the implementation
     * forwards a null as it is.
     */
    fun getRequestServiceItems(serviceRequestId: String, page: Int, per: Int, query: String?): LiveData<Resource<GetRequestServiceItemResponse>>

    fun getUserRequests(
        filter: String, page: Int,
        per: Int
    ): LiveData<Resource<ServiceRequest.Wrapper>>

    fun getRedeemables(page: Int, per: Int): LiveData<Resource<RedeemablesResponse>>

    /**
     * validatePromo checks a code against a list of answers, while validatePromoServiceRequest
     * checks it against a service request id and sends no answers.
     */
    fun validatePromo(
        serviceTypeId: String,
        serviceAreaId: String,
        promoCode: String,
        scope: String?,
        answerArrayList: ArrayList<Answer>
    ): LiveData<Resource<PromoWrapper>>

    fun validatePromoServiceRequest(
        serviceTypeId: String,
        serviceAreaId: String,
        promoCode: String,
        scope: String?,
        serviceRequestId: String
    ): LiveData<Resource<PromoWrapper>>

    /**
     * month and year pick one calendar page of dates, and getRescheduleAvailabilityTime then
     * narrows this to the slots of a single date string.
     */
    fun getRescheduleAvailabilityCalendar(
        id: String, month: Int, year: Int
    ): LiveData<Resource<DatesResponse>>

    fun getRescheduleAvailabilityTime(
        id: String, date: String
    ): LiveData<Resource<TimesResponse>>

    fun cancelJob(serviceRequestId: String, keyMessage: KeyMessageCancelReason): LiveData<Resource<Boolean>>

    fun getCancelRequestReasons(): LiveData<Resource<Reasons>>

    fun getChangeVendorReasons(): LiveData<Resource<Reasons>>

    /**
     * switchVendor names a target through serviceMatchId, while changeVendor sends only the reason
     * key and message.
     */
    fun switchVendor(serviceRequestId: String, reasonKey: String, reasonMessage: String, serviceMatchId: String): LiveData<Resource<Boolean>>

    fun changeVendor(serviceRequestId: String, reasonKey: String, reasonMessage: String): LiveData<Resource<Boolean>>

    fun postMoreQuotes(serviceRequestId: String): LiveData<Resource<Boolean>>

    fun getDateQuestion(serviceRequestId: String): LiveData<Resource<Question>>

    fun changeDate(serviceRequestId: String, answer: Answer): LiveData<Resource<ServiceRequest>>

    /**
     * Has no result; callers use it to stop the work behind every method above.
     */
    fun cancel()

}
