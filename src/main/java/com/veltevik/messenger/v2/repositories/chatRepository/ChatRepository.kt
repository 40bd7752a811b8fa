/*
 * Declares the chat-side data operations, each keyed by a service match id or a channel id and
 * returning a LiveData that emits a Resource wrapping the model. Most lookups come in Pro and User
 * pairs that share the same key and result shape. These pairs cover the service match itself, its
 * phone number and a phone share. Payment cancellation and booking stand alone.
 */
package com.veltevik.messenger.v2.repositories.chatRepository

import androidx.lifecycle.LiveData

import com.veltevik.messenger.models.PaymentRequest
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.models.ServiceMatchUser
import com.veltevik.messenger.v2.network.Resource

interface ChatRepository {
    /**
     * Takes both the service match id and the id of the last payment request to cancel.
     */
    fun cancelPayment(serviceMatchId: String, lastPaymentRequestId: String): LiveData<Resource<PaymentRequest>>
    fun getServiceMatchProFromSMId(serviceMatchId: String): LiveData<Resource<ServiceMatchChannelPro>>
    fun getServiceMatchUserFromSMId(serviceMatchId: String): LiveData<Resource<ServiceMatchChannelUser>>
    fun book(serviceMatchId: String): LiveData<Resource<ServiceMatchUser>>
    fun getPhoneNumberPro(serviceMatchId: String): LiveData<Resource<Phone>>
    fun getPhoneNumberUser(serviceMatchId: String): LiveData<Resource<Phone>>
    fun getPhoneNumberSharePro(serviceMatchId: String): LiveData<Resource<Phone>>
    fun getPhoneNumberShareUser(serviceMatchId: String): LiveData<Resource<Phone>>
    fun getServiceMatchUserFromChannelId(channelId: String): LiveData<Resource<ServiceMatchChannelUser>>
    fun getServiceMatchProFromChannelId(channelId: String): LiveData<Resource<ServiceMatchChannelPro>>
}
