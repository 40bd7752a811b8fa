/*
 * Declares the payment operations that callers observe: pre-authorisation, payment detail lookups
 * by service match or by service request, transaction details, gateway response upload, Stripe key
 * and charge, and the GrabPay response. Every method returns LiveData wrapping a Resource, so
 * results arrive by observing that LiveData rather than as direct return values.
 */
package com.veltevik.kaodimuserapp.v2.repositories.paymentRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.classes.payment.StripeChargeBody
import com.veltevik.kaodimuserapp.classes.payment.StripeKeyBody
import com.veltevik.kaodimuserapp.models.PGResponse
import com.veltevik.kaodimuserapp.models.PaymentTransaction
import com.veltevik.kaodimuserapp.models.PreAuthBody
import com.veltevik.kaodimuserapp.models.PreAuthPayment
import com.veltevik.kaodimuserapp.models.ServiceRequestOrderDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.StripeEphemeralKeyObject
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.network.api.Resource

/**
 * Interface exposing methods to fetch data from backend
 */
interface PaymentRepository {
    fun getPreauth(serviceRequestId: String, preAuthBody: PreAuthBody): LiveData<Resource<PreAuthPayment>>
    /**
     * paymentMethod and amount are nullable and skipCharges is required here, unlike the service
     * request variant on the next line, which has no skipCharges.
     */
    fun getPaymentDetailsServiceMatch(serviceMatchId: String, paymentMethod: String?, amount: Float?, skipCharges: Boolean): LiveData<Resource<ServiceRequestPaymentDetails>>
    fun getPaymentDetailsServiceRequest(serviceRequestId: String, paymentMethod: String?, amount: Float?): LiveData<Resource<ServiceRequestPaymentDetails>>
    fun getTransactionDetails(serviceRequestId: String, requestOrderId: String): LiveData<Resource<ServiceRequestOrderDetails>>
    /**
     * pgResponse may be null and is passed on as given.
     */
    fun sendPaymentResponse(paymentTransactionId: String, pgResponse: PGResponse?): LiveData<Resource<Boolean>>
    fun getEphemeralKeyResponse(stripeKeyBody: StripeKeyBody): LiveData<Resource<StripeEphemeralKeyObject>>
    fun getInitiateStripeCharge(stripeChargeBody: StripeChargeBody): LiveData<Resource<Boolean>>
    /**
     * code and state are both nullable; the implementation packs them into one request body.
     */
    fun postGrabPayPaymentResponse(code: String?, state: String?): LiveData<Resource<PaymentTransaction>>
}
