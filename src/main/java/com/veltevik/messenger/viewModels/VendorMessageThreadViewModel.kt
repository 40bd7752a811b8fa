/*
 * Declares the vendor-side message-thread view model: request methods return nothing and publish
 * their outcome through the observe methods. Those give LiveData of the match, the phone numbers
 * or a cancelled PaymentRequest; failures come through the one shared observeError stream, since
 * no cancellation-specific error observer is declared.
 */
package com.veltevik.messenger.viewModels

import androidx.lifecycle.LiveData
import com.veltevik.messenger.models.PaymentRequest
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.v2.network.ResourceError

interface VendorMessageThreadViewModel {

    fun observeError(): LiveData<ResourceError>

    fun getServiceMatchProFromServiceMatchId(serviceMatchId: String)

    fun getServiceMatchProFromChannelId(channelId: String)

    /**
     * Takes the id of the payment request to cancel; the outcome comes back as a PaymentRequest on
     * observeCancelPaymentResponse.
     */
    fun cancelPayment(lastPaymentRequestId: String)

    fun getPhoneNumberProFromServiceMatchId()

    fun getPhoneNumberProForShareFromServiceMatchId()

    fun observeCancelPaymentResponse(): LiveData<PaymentRequest>

    fun observeGetPhoneNumberProResponse(): LiveData<Phone>

    fun observeGetPhoneNumberShareProResponse(): LiveData<Phone>

    fun observeGetServiceMatchProResponse(): LiveData<ServiceMatchChannelPro>
}
