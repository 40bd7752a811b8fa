/*
 * Declares how payment details are requested and reported. The get... methods return nothing and
 * publish their outcome on observePaymentDetailsResponse, whose value may be null, or on
 * observePaymentDetailsError. There are separate entry points for a service request, a service
 * match, an upfront payment and a retried upfront payment. The interface also exposes the payment
 * repository and streams for deep link, web view URL, payment response and selected method
 * results.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.paymentOptionViewModel

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.models.PGResponse
import com.veltevik.kaodimuserapp.models.ServiceRequest
import com.veltevik.kaodimuserapp.v2.data.model.ServiceRequestPaymentDetails
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.paymentRepository.PaymentRepository

interface PaymentOptionPaymentDetailsViewModel {

    fun getPaymentDetails(selectedPaymentMethod: String?)
    fun getPaymentDetailsServiceRequest(serviceRequestId: String, amount: Float?, paymentMethod: String?)
    fun getPaymentDetailsForUpfrontPayment(selectedPaymentMethod: String?)
    fun getPaymentDetailsForRetryUpfrontPayment(selectedPaymentMethod: String?)
    fun getPaymentDetailsServiceMatch(serviceMatchId: String, serviceRequestId: String, amount: Float?, paymentMethod: String?, skip_session: Boolean)
    fun getServiceMatchPaymentDetails(selectedPaymentMethod: String?)
    fun observePaymentDetailsResponse() : LiveData<ServiceRequestPaymentDetails?>
    fun observePaymentDetailsError(): LiveData<ResourceError>
    fun selectPaymentOptionCash()
    fun setPaymentType(paymentType: String)
    /**
     * Hands out the repository directly, so callers can reach it outside the view model's own
     * flows.
     */
    fun getPaymentRepository(): PaymentRepository
    fun observeNavigateToPaymentDeepLink(): LiveData<String>
    fun observeNavigateToWebViewPaymentUrl(): LiveData<HashMap<String, String>>
    fun sendPaymentResponse(pgResponse: PGResponse?)
    fun observeSendPaymentResponse(): LiveData<Boolean>
    fun observeSelectPaymentMethodResponse(): LiveData<ServiceRequest>
}
