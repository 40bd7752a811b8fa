/*
 * Implements ChatRepository by turning each method into one request on the injected APIServices
 * and handing that request to a NetworkCall, which produces the returned LiveData. Each method has
 * its own NetworkCall field of the matching result type. Repeated calls to the same method go
 * through the same instance, and no two methods share one. The API call object is built first as
 * the argument and then passed to makeCall.
 */
package com.veltevik.messenger.v2.repositories.chatRepository

import androidx.lifecycle.LiveData

import com.veltevik.messenger.api.APIServices
import com.veltevik.messenger.models.PaymentRequest
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.models.ServiceMatchUser
import com.veltevik.messenger.v2.network.NetworkCall
import com.veltevik.messenger.v2.network.Resource

/**
 * Because apiService is a var, replacing it affects only requests built by later method calls.
 * Requests already passed to a NetworkCall keep the service they were built with.
 */
class ChatRepositoryImpl(var apiService: APIServices) : ChatRepository {

    override fun cancelPayment(serviceMatchId: String, lastPaymentRequestId: String):
            LiveData<Resource<PaymentRequest>> {
        return cancelPaymentCall.makeCall(apiService.cancelPayment(serviceMatchId, lastPaymentRequestId))
    }

    override fun getServiceMatchProFromSMId(serviceMatchId: String): LiveData<Resource<ServiceMatchChannelPro>> {
        return getServiceMatchProFromSMIdCall.makeCall(apiService.getServiceMatchProFromServiceMatchId(serviceMatchId))
    }

    override fun getServiceMatchUserFromSMId(serviceMatchId: String): LiveData<Resource<ServiceMatchChannelUser>> {
        // The user-side lookups and book send this same fixed second argument, which also appears
        // in book and getServiceMatchUserFromChannelId. The pro-side and phone calls send only the
        // id.
        return getServiceMatchUserFromSMIdCall.makeCall(apiService.getServiceMatchUserFromServiceMatchId(
                serviceMatchId, "am,af,kh,br"))
    }

    override fun book(serviceMatchId: String): LiveData<Resource<ServiceMatchUser>> {
        return getBookCall.makeCall(apiService.book(serviceMatchId, "am,af,kh,br"))
    }

    override fun getPhoneNumberPro(serviceMatchId: String): LiveData<Resource<Phone>> {
        return getPhoneNumberProCall.makeCall(apiService.getServiceMatchPhonePro(serviceMatchId))
    }

    override fun getPhoneNumberUser(serviceMatchId: String): LiveData<Resource<Phone>> {
        return getPhoneNumberUserCall.makeCall(apiService.getServiceMatchPhoneUser(serviceMatchId))
    }

    /**
     * These fields sit below methods that use them without harm, because Kotlin runs all property
     * initializers during construction, so every NetworkCall exists before any method can be
     * invoked.
     */
    private val getBookCall = NetworkCall<ServiceMatchUser>()
    private val getPhoneNumberProCall = NetworkCall<Phone>()
    private val getPhoneNumberUserCall = NetworkCall<Phone>()
    private val getPhoneNumberShareProCall = NetworkCall<Phone>()
    private val getPhoneNumberShareUserCall = NetworkCall<Phone>()
    private val getServiceMatchProFromChannelIdCall = NetworkCall<ServiceMatchChannelPro>()
    private val getServiceMatchUserFromChannelIdCall = NetworkCall<ServiceMatchChannelUser>()

    override fun getPhoneNumberSharePro(serviceMatchId: String): LiveData<Resource<Phone>> {
        return getPhoneNumberShareProCall.makeCall(apiService.getServiceMatchPhoneSharePro(serviceMatchId))
    }

    override fun getPhoneNumberShareUser(serviceMatchId: String): LiveData<Resource<Phone>> {
        return getPhoneNumberShareUserCall.makeCall(apiService.getServiceMatchPhoneShareUser(serviceMatchId))
    }

    override fun getServiceMatchUserFromChannelId(channelId: String): LiveData<Resource<ServiceMatchChannelUser>> {
        return getServiceMatchUserFromChannelIdCall
                .makeCall(apiService.getServiceMatchUserFromChannelId(channelId, "am,af,kh,br"))
    }

    override fun getServiceMatchProFromChannelId(channelId: String): LiveData<Resource<ServiceMatchChannelPro>> {
        return getServiceMatchProFromChannelIdCall.makeCall(apiService.getServiceMatchProFromChannelId(channelId))
    }


    /**
     * These are declared last but used by the first three methods, and the same construction-order
     * rule applies.
     */
    private val cancelPaymentCall = NetworkCall<PaymentRequest>()
    private val getServiceMatchProFromSMIdCall = NetworkCall<ServiceMatchChannelPro>()
    private val getServiceMatchUserFromSMIdCall = NetworkCall<ServiceMatchChannelUser>()
}
