/*
 * Carries out PaymentRepository by building each request from the API service and handing it to a
 * NetworkCall kept for that one endpoint, then returning the LiveData that makeCall produces.
 * There are eight NetworkCall fields, one per method, so requests of different kinds run through
 * separate call objects. The service is read from httpClient on every request, and cancel() stops
 * only a subset of those call objects.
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
import com.veltevik.kaodimuserapp.v2.data.dataModels.GrabPayChargeBody
import com.veltevik.kaodimuserapp.v2.data.dataModels.StripeEphemeralKeyObject
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.network.api.AdaAPIService
import com.veltevik.kaodimuserapp.v2.network.api.NetworkCall
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.http.HttpClient

/**
 *
 * Implements [PaymentRepository] interface and performs payment specific operations
 * @param httpClient reference to http client
 */
class PaymentRepositoryImpl(var httpClient: HttpClient) : PaymentRepository {
    /**
     * Each field is created once with the repository and reused for every call of its method, so
     * repeated calls of one method share the same NetworkCall.
     */
    private val preauthPaymentCall = NetworkCall<PreAuthPayment>()
    private val serviceRequestPaymentDetailsServiceMatchCall = NetworkCall<ServiceRequestPaymentDetails>()
    private val serviceRequestPaymentDetailsServiceRequestCall = NetworkCall<ServiceRequestPaymentDetails>()
    private val getTransactionDetailsCall = NetworkCall<ServiceRequestOrderDetails>()
    private val sendPaymentResponseCall = NetworkCall<Boolean>()
    private val getEphemeralKeyResponseCall = NetworkCall<StripeEphemeralKeyObject>()
    private val initiateStripeChargeResponseCall = NetworkCall<Boolean>()
    private val initiateGrabChargeResponseCall = NetworkCall<PaymentTransaction>()

    /**
     * httpClient is a public var, and adaApiService is read here on each request, so a replaced
     * client is used from the next call on.
     */
    private fun getApiService(): AdaAPIService = httpClient.adaApiService

    override fun getPreauth(serviceRequestId: String, preAuthBody: PreAuthBody): LiveData<Resource<PreAuthPayment>> {
        // The API method is evaluated first to build the request, and makeCall then turns it into
        // the returned LiveData.
        return preauthPaymentCall.makeCall(getApiService().getPreAuthPayment(serviceRequestId, preAuthBody))
    }
    override fun getPaymentDetailsServiceMatch(
        serviceMatchId: String,
        paymentMethod: String?,
        amount: Float?,
        skipCharges: Boolean
    ): LiveData<Resource<ServiceRequestPaymentDetails>> {
        // The two payment detail methods share a result type but use separate NetworkCall fields,
        // which keeps service match and service request lookups apart.
        return serviceRequestPaymentDetailsServiceMatchCall.makeCall(
                getApiService()
                        .getPaymentDetailsServiceMatch(serviceMatchId, paymentMethod, amount, skipCharges)
        )
    }

    override fun getPaymentDetailsServiceRequest(
        serviceRequestId: String,
        paymentMethod: String?,
        amount: Float?
    ): LiveData<Resource<ServiceRequestPaymentDetails>> {
        return serviceRequestPaymentDetailsServiceRequestCall.makeCall(
                getApiService()
                        .getPaymentDetailsServiceRequest(serviceRequestId, paymentMethod, amount)
        )
    }

    override fun getTransactionDetails(serviceRequestId: String, requestOrderId: String): LiveData<Resource<ServiceRequestOrderDetails>> {
        return getTransactionDetailsCall.makeCall(
                getApiService().getTransactionDetails(serviceRequestId, requestOrderId)
        )
    }

    override fun sendPaymentResponse(paymentTransactionId: String, pgResponse: PGResponse?): LiveData<Resource<Boolean>> {
        return sendPaymentResponseCall.makeCall(
                getApiService().sendPaymentResponse(paymentTransactionId, pgResponse)
        )
    }

    override fun getEphemeralKeyResponse(stripeKeyBody: StripeKeyBody): LiveData<Resource<StripeEphemeralKeyObject>> {
        return getEphemeralKeyResponseCall.makeCall(
                getApiService().getStripeEphemeralKey(stripeKeyBody)
        )
    }

    /**
     * Answers only with a Boolean and uses its own NetworkCall, separate from the Boolean call
     * object used by sendPaymentResponse.
     */
    override fun getInitiateStripeCharge(stripeChargeBody: StripeChargeBody): LiveData<Resource<Boolean>> {
        return initiateStripeChargeResponseCall.makeCall(
                getApiService().initiateStripeCharge(stripeChargeBody)
        )
    }

    /**
     * Packs the nullable code and state into a GrabPayChargeBody and sends it through
     * initiateGrabPayCharge.
     */
    override fun postGrabPayPaymentResponse(code: String?, state: String?): LiveData<Resource<PaymentTransaction>> {
        return initiateGrabChargeResponseCall.makeCall(
                getApiService().initiateGrabPayCharge(GrabPayChargeBody(code, state))
        )
    }

    /**
     * Cancels the pre-auth, both payment detail, transaction detail and payment response calls;
     * the Stripe key, Stripe charge and GrabPay call objects are not touched here.
     */
    fun cancel() {
        preauthPaymentCall.cancel()
        serviceRequestPaymentDetailsServiceMatchCall.cancel()
        serviceRequestPaymentDetailsServiceRequestCall.cancel()
        getTransactionDetailsCall.cancel()
        sendPaymentResponseCall.cancel()
    }
}
