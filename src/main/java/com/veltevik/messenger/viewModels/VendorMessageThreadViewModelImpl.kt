package com.veltevik.messenger.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltevik.messenger.models.PaymentRequest
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelPro
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.network.ResourceError

/**
 * The vendor's side of a thread. The calls without an id act on the service match loaded last.
 */
class VendorMessageThreadViewModelImpl : ViewModel(), VendorMessageThreadViewModel {

    private val chatRepository = ServiceLocator.provideChatRepository(true)
    private var serviceMatchId: String? = null

    private val errorLiveData = MutableLiveData<ResourceError>()
    private val cancelPaymentLiveData = MutableLiveData<PaymentRequest>()
    private val phoneNumberLiveData = MutableLiveData<Phone>()
    private val phoneNumberShareLiveData = MutableLiveData<Phone>()
    private val serviceMatchLiveData = object : MutableLiveData<ServiceMatchChannelPro>() {
        override fun setValue(value: ServiceMatchChannelPro?) {
            // A match found by its channel tells its own id, which the later calls need.
            value?.service_match_details?.id?.let { serviceMatchId = it }
            super.setValue(value)
        }
    }

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun getServiceMatchProFromServiceMatchId(serviceMatchId: String) {
        this.serviceMatchId = serviceMatchId
        chatRepository.getServiceMatchProFromSMId(serviceMatchId).deliverTo(serviceMatchLiveData, errorLiveData)
    }

    override fun getServiceMatchProFromChannelId(channelId: String) {
        chatRepository.getServiceMatchProFromChannelId(channelId).deliverTo(serviceMatchLiveData, errorLiveData)
    }

    override fun cancelPayment(lastPaymentRequestId: String) {
        val id = serviceMatchId ?: return
        chatRepository.cancelPayment(id, lastPaymentRequestId).deliverTo(cancelPaymentLiveData, errorLiveData)
    }

    override fun getPhoneNumberProFromServiceMatchId() {
        val id = serviceMatchId ?: return
        chatRepository.getPhoneNumberPro(id).deliverTo(phoneNumberLiveData, errorLiveData)
    }

    override fun getPhoneNumberProForShareFromServiceMatchId() {
        val id = serviceMatchId ?: return
        chatRepository.getPhoneNumberSharePro(id).deliverTo(phoneNumberShareLiveData, errorLiveData)
    }

    override fun observeCancelPaymentResponse(): LiveData<PaymentRequest> = cancelPaymentLiveData

    override fun observeGetPhoneNumberProResponse(): LiveData<Phone> = phoneNumberLiveData

    override fun observeGetPhoneNumberShareProResponse(): LiveData<Phone> = phoneNumberShareLiveData

    override fun observeGetServiceMatchProResponse(): LiveData<ServiceMatchChannelPro> = serviceMatchLiveData
}
