package com.veltevik.messenger.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltevik.messenger.models.Phone
import com.veltevik.messenger.models.ServiceMatchChannelUser
import com.veltevik.messenger.models.ServiceMatchUser
import com.veltevik.messenger.v2.di.ServiceLocator
import com.veltevik.messenger.v2.network.ResourceError

/**
 * The customer's side of a thread. The calls without an id act on the service match loaded last.
 */
class UserMessageThreadViewModelImpl : ViewModel(), UserMessageThreadViewModel {

    private val chatRepository = ServiceLocator.provideChatRepository(true)
    private var serviceMatchId: String? = null

    private val errorLiveData = MutableLiveData<ResourceError>()
    private val bookErrorLiveData = MutableLiveData<ResourceError>()
    private val bookLiveData = MutableLiveData<ServiceMatchUser>()
    private val phoneNumberLiveData = MutableLiveData<Phone>()
    private val phoneNumberShareLiveData = MutableLiveData<Phone>()
    private val serviceMatchLiveData = object : MutableLiveData<ServiceMatchChannelUser>() {
        override fun setValue(value: ServiceMatchChannelUser?) {
            // A match found by its channel tells its own id, which the later calls need.
            value?.service_match_details?.id?.let { serviceMatchId = it }
            super.setValue(value)
        }
    }

    override fun observeError(): LiveData<ResourceError> = errorLiveData

    override fun getServiceMatchUserFromServiceMatchId(serviceMatchId: String) {
        this.serviceMatchId = serviceMatchId
        chatRepository.getServiceMatchUserFromSMId(serviceMatchId).deliverTo(serviceMatchLiveData, errorLiveData)
    }

    override fun getServiceMatchUserFromChannelId(channelId: String) {
        chatRepository.getServiceMatchUserFromChannelId(channelId).deliverTo(serviceMatchLiveData, errorLiveData)
    }

    override fun getPhoneNumberUserFromServiceMatchId() {
        val id = serviceMatchId ?: return
        chatRepository.getPhoneNumberUser(id).deliverTo(phoneNumberLiveData, errorLiveData)
    }

    override fun getPhoneNumberUserForShareFromServiceMatchId() {
        val id = serviceMatchId ?: return
        chatRepository.getPhoneNumberShareUser(id).deliverTo(phoneNumberShareLiveData, errorLiveData)
    }

    override fun book() {
        val id = serviceMatchId ?: return
        chatRepository.book(id).deliverTo(bookLiveData, bookErrorLiveData)
    }

    override fun observeBookErrorResponse(): LiveData<ResourceError> = bookErrorLiveData

    override fun observeBookResponse(): LiveData<ServiceMatchUser> = bookLiveData

    override fun observeGetPhoneNumberUserResponse(): LiveData<Phone> = phoneNumberLiveData

    override fun observeGetPhoneNumberShareUserResponse(): LiveData<Phone> = phoneNumberShareLiveData

    override fun observeGetServiceMatchUserResponse(): LiveData<ServiceMatchChannelUser> = serviceMatchLiveData
}
