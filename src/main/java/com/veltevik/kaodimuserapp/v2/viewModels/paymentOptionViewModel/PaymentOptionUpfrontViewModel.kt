/*
 * Declares the upfront payment flow: getRequestSummary and submitRequest return nothing and
 * publish to the summary response, submit response and error streams. setPaymentUpfrontPayment
 * takes an existing summary response and request body, either of which may be null.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.models.submitRequest.SubmitRequest
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.RequestSummaryPaymentResponse
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError

interface PaymentOptionUpfrontViewModel {
    fun getRequestSummary(requestSummaryBody: RequestSummaryBody)

    fun observeRequestSummaryResponse() : LiveData<RequestSummaryPaymentResponse?>
    /**
     * The three String ids are non-null, so callers must supply a value for each.
     */
    fun submitRequest(submitRequestObj: SubmitRequest, src_cs : String, draft_id : String, original_src: String)
    fun observeSubmitRequestResponse() : LiveData<ServiceRequest>
    fun observeSubmitRequestError(): LiveData<ResourceError>
    fun observeSubmitRequestForUpfrontPayment(): LiveData<Boolean>
    fun getSubmitRequestBody(): LiveData<ServiceRequest?>
    fun setPaymentUpfrontPayment(requestSummaryPayment: RequestSummaryPaymentResponse?, requestSummaryBody: RequestSummaryBody?)

}
