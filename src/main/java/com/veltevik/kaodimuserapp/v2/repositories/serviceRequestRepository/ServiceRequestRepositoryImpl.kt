/*
 * Implements ServiceRequestRepository by handing each request built by the AdaAPIService to a
 * NetworkCall kept for that operation, and returns that NetworkCall's LiveData. The API service is
 * read from the HttpClient on every access, while the NetworkCall fields are created once per
 * repository and shared by all calls to the same method. Some methods first build a request body
 * from their arguments or add a time-zone offset. cancel() reaches all 21 NetworkCall fields, so a
 * new field needs a matching line there.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceRequestRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.helpers.DateTimeHelper
import com.veltevik.kaodimuserapp.models.Answer
import com.veltevik.kaodimuserapp.models.KeyMessageCancelReason
import com.veltevik.kaodimuserapp.models.KeyMessageTransferReason
import com.veltevik.kaodimuserapp.models.PromoValidationRequestBody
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
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient
import java.util.ArrayList

class ServiceRequestRepositoryImpl(var httpClient: HttpClient) :
    ServiceRequestRepository {
    /**
     * Each operation has its own NetworkCall created once with the repository. Repeated calls to
     * one method reuse the same instance, and cancel() can reach every instance through these
     * fields.
     */
    private val submitServiceRequestCall = NetworkCall<ServiceRequest>()
    private val getRequestCall = NetworkCall<ServiceRequest>()
    private val getRequestQuestionSetContentCall =
        NetworkCall<QuestionSetInclusionContent>()
    private val getRequestSummaryCall = NetworkCall<RequestSummaryPaymentResponse>()
    private val selectPaymentOptionCall = NetworkCall<ServiceRequest>()
    private val getRebookableVendorCall = NetworkCall<RebookableVendor>()
    private val getUserRequestsCall = NetworkCall<ServiceRequest.Wrapper>()
    private val getRedeemablesCall =
        NetworkCall<RedeemablesResponse>()
    /**
     * Both promo checks share the PromoWrapper type but keep separate NetworkCall fields, so
     * either one can run while the other is also running.
     */
    private val validatePromoCall =
        NetworkCall<PromoWrapper>()
    private val validatePromoServiceRequestCall =
        NetworkCall<PromoWrapper>()
    private val getRescheduleAvailabilityCalendarCall =
        NetworkCall<DatesResponse>()
    private val getRescheduleAvailabilityTimeCall =
        NetworkCall<TimesResponse>()
    /**
     * cancelJob, changeVendor, switchVendor and postMoreQuotes all yield Boolean but keep separate
     * NetworkCall fields, so none of them reuses another's.
     */
    private val cancelJobCall = NetworkCall<Boolean>()
    private val getCancelRequestReasonsCall =
        NetworkCall<Reasons>()
    private val changeVendorCall = NetworkCall<Boolean>()
    private val switchVendorCall = NetworkCall<Boolean>()
    private val getChangeVendorReasonsCall =
        NetworkCall<Reasons>()
    private val getServiceRequestServiceItemsCall =
        NetworkCall<GetRequestServiceItemResponse>()
    private val postMoreQuotesCall =
        NetworkCall<Boolean>()
    private val dateQuestionCall =
        NetworkCall<Question>()

    private val changeDateCall = NetworkCall<ServiceRequest>()
    /**
     * This getter reads httpClient on every access. Because httpClient is a var, replacing it
     * affects calls made later, but not requests already passed to a NetworkCall.
     */
    private val apiService: AdaAPIService
        get() = httpClient.adaApiService

    override fun submitServiceRequest(
        submitRequestObject: SubmitRequest
        , src_cs:String,
        draft_id:String,
        original_src:String
    ): LiveData<Resource<ServiceRequest>> {
        // The comma-separated literal goes in the second argument slot before the caller's three
        // strings. It is the same on every submit and is not built from the input.
        return submitServiceRequestCall.makeCall(
            apiService.submitRequest(
                submitRequestObject,"af,am,br,kh,brc",src_cs,draft_id,original_src
            )
        )
    }

    override fun getServiceRequest(id: String): LiveData<Resource<ServiceRequest>> {
        // A constant true is always sent as the second argument to getServiceRequest.
        return getRequestCall.makeCall(apiService.getServiceRequest(id, true))
    }

    override fun getQuestionSetContent(id: String): LiveData<Resource<QuestionSetInclusionContent>> {
        return getRequestQuestionSetContentCall.makeCall(apiService.getServiceRequestQuestionContent(id))
    }

    override fun requestSummary(requestSummaryBody: RequestSummaryBody): LiveData<Resource<RequestSummaryPaymentResponse>> {
        return getRequestSummaryCall.makeCall(apiService.requestSummary(requestSummaryBody))
    }

    override fun selectPaymentOptionCash(serviceRequestId: String, paymentMethod: String): LiveData<Resource<ServiceRequest>> {
        return selectPaymentOptionCall.makeCall(apiService.selectPaymentOptionCash(serviceRequestId, paymentMethod))
    }

    override fun getRebookableVendor(serviceRequestId: String): LiveData<Resource<RebookableVendor>> {
        return getRebookableVendorCall.makeCall(apiService.getRebookable(serviceRequestId))
    }

    override fun getUserRequests(
        filter: String, page: Int,
        per: Int
    ): LiveData<Resource<ServiceRequest.Wrapper>> {
        // The offset comes from the DateTimeHelper singleton on each call rather than being cached
        // here. It is then sent with filter, page and per.
        val dateTimeHelper = DateTimeHelper.getInstance()
        val timeZoneOffset = dateTimeHelper.timeZoneOffset
        return getUserRequestsCall.makeCall(
            apiService.getUserRequests(
                filter, page, per,
                timeZoneOffset
            )
        )
    }

    override fun getRedeemables(page: Int, per: Int): LiveData<Resource<RedeemablesResponse>> {
        return getRedeemablesCall.makeCall(apiService.getRedeemables(page, per))
    }

    override fun validatePromo(
        serviceTypeId: String,
        serviceAreaId: String,
        promoCode: String,
        scope: String?,
        answerArrayList: ArrayList<Answer>
    ): LiveData<Resource<PromoWrapper>> {
        // A new body is built on every call. Its fields are copied from the arguments, and
        // answerArrayList is attached as it is, so later changes to that list by the caller could
        // still reach this body object.
        val promoValidationRequestBody = PromoValidationRequestBody()
        promoValidationRequestBody.service_type_id = serviceTypeId
        promoValidationRequestBody.service_area_id = serviceAreaId
        promoValidationRequestBody.code = promoCode
        promoValidationRequestBody.scope = scope
        promoValidationRequestBody.answers = answerArrayList
        return validatePromoCall.makeCall(apiService.validatePromo(promoValidationRequestBody))
    }

    override fun validatePromoServiceRequest(
        serviceTypeId: String,
        serviceAreaId: String,
        promoCode: String,
        scope: String?,
        serviceRequestId: String
    ): LiveData<Resource<PromoWrapper>> {
        // This body gets the same four fields as validatePromo but no answers. The service request
        // id is passed as a separate argument to validatePromoCodeServiceRequest.
        val promoValidationRequestBody = PromoValidationRequestBody()
        promoValidationRequestBody.service_type_id = serviceTypeId
        promoValidationRequestBody.service_area_id = serviceAreaId
        promoValidationRequestBody.code = promoCode
        promoValidationRequestBody.scope = scope
        return validatePromoServiceRequestCall.makeCall(
            apiService.validatePromoCodeServiceRequest(
                serviceRequestId,
                promoValidationRequestBody
            )
        )
    }

    override fun getRescheduleAvailabilityCalendar(
        id: String, month: Int, year: Int
    ): LiveData<Resource<DatesResponse>> {
        // month and year are passed with no range check here. For example, month 13 would reach
        // the API as is.
        return getRescheduleAvailabilityCalendarCall.makeCall(
            apiService.getRescheduleAvailabilityCalendar(id, month, year)
        )
    }

    override fun getRescheduleAvailabilityTime(
        id: String, date: String
    ): LiveData<Resource<TimesResponse>> {
        // date is forwarded as the caller's string. No parsing or formatting happens in this
        // repository.
        return getRescheduleAvailabilityTimeCall.makeCall(
            apiService.getRescheduleAvailabilityTimeSlots(id, date)
        )
    }

    override fun cancelJob(
        serviceRequestId: String,
        keyMessage: KeyMessageCancelReason
    ): LiveData<Resource<Boolean>> {
        // The cancel reason object comes from the caller ready-made, unlike the vendor methods
        // below, which build their bodies here.
        return cancelJobCall.makeCall(apiService.cancelJob(serviceRequestId, keyMessage))
    }

    override fun getCancelRequestReasons(): LiveData<Resource<Reasons>> {
        // Takes no arguments, so repeated calls always send the same request through the one
        // getCancelRequestReasonsCall.
        return getCancelRequestReasonsCall.makeCall(apiService.getCancelRequestReasons())
    }

    override fun getChangeVendorReasons(): LiveData<Resource<Reasons>> {
        return getChangeVendorReasonsCall.makeCall(
            apiService.getChangeVendorReasons()
        )
    }

    override fun switchVendor(
        serviceRequestId: String,
        reasonKey: String,
        reasonMessage: String,
        serviceMatchId: String
    ): LiveData<Resource<Boolean>> {
        // switchVendor fills the two reason fields and also recipient_match_id, and it goes
        // through the switchVendor endpoint.
        val keyMessageTransferReason = KeyMessageTransferReason()
        keyMessageTransferReason.transfer_reason_message = reasonMessage
        keyMessageTransferReason.transfer_reason_key = reasonKey
        keyMessageTransferReason.recipient_match_id = serviceMatchId
        return switchVendorCall.makeCall(
            apiService.switchVendor(
                serviceRequestId,
                keyMessageTransferReason
            )
        )
    }

    override fun changeVendor(
        serviceRequestId: String,
        reasonKey: String,
        reasonMessage: String
    ): LiveData<Resource<Boolean>> {
        // changeVendor builds the same body but leaves recipient_match_id unset and calls
        // transferJob instead, so no target match is named.
        val keyMessageTransferReason = KeyMessageTransferReason()
        keyMessageTransferReason.transfer_reason_message = reasonMessage
        keyMessageTransferReason.transfer_reason_key = reasonKey
        return changeVendorCall.makeCall(
            apiService.transferJob(
                serviceRequestId,
                keyMessageTransferReason
            )
        )
    }

    override fun getRequestServiceItems(
        serviceRequestId: String,
        page: Int,
        per: Int,
        query: String?
    ): LiveData<Resource<GetRequestServiceItemResponse>> {

        // A null query is passed through unchanged, and page and per are not validated here.
        return getServiceRequestServiceItemsCall.makeCall(apiService.getServiceRequestServiceItemsCatalog(serviceRequestId, page, per, query))

    }

    override fun postMoreQuotes(serviceRequestId: String): LiveData<Resource<Boolean>> {
        // Takes only the request id and yields a Boolean through postMoreQuotesCall.
        return postMoreQuotesCall.makeCall(apiService.postMoreQuotes(serviceRequestId))
    }

    override fun getDateQuestion(serviceRequestId: String): LiveData<Resource<Question>> {
        // The returned Question is the same model type used in Answer-based flows such as
        // changeDate below.
        return dateQuestionCall.makeCall(apiService.getDateQuestion(serviceRequestId))
    }

    override fun changeDate(serviceRequestId: String, answer: Answer): LiveData<Resource<ServiceRequest>> {
        // The caller's Answer is sent as it is, and the updated ServiceRequest comes back through
        // changeDateCall.
        return changeDateCall.makeCall(apiService.changeDate(serviceRequestId, answer))
    }

    /**
     * Cancels every NetworkCall field in declaration order, one line per field, 21 in all. Any
     * NetworkCall field added above must also be cancelled here, or its requests will not be
     * stopped by cancel().
     */
    override fun cancel() {
        submitServiceRequestCall?.cancel()
        getRequestCall?.cancel()
        getRequestQuestionSetContentCall?.cancel()
        getRequestSummaryCall?.cancel()
        selectPaymentOptionCall?.cancel()
        getRebookableVendorCall?.cancel()
        getUserRequestsCall?.cancel()
        getRedeemablesCall?.cancel()
        validatePromoCall?.cancel()
        validatePromoServiceRequestCall?.cancel()
        getRescheduleAvailabilityCalendarCall?.cancel()
        getRescheduleAvailabilityTimeCall?.cancel()
        cancelJobCall?.cancel()
        getCancelRequestReasonsCall?.cancel()
        changeVendorCall?.cancel()
        switchVendorCall?.cancel()
        getChangeVendorReasonsCall?.cancel()
        getServiceRequestServiceItemsCall?.cancel()
        postMoreQuotesCall?.cancel()
        dateQuestionCall?.cancel()
        changeDateCall?.cancel()
    }
}
